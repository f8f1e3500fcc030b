/*
 * Returns a context themed by the materialThemeOverlay attribute resolved from the view's
 * attributes and default style. It returns the given context when no overlay is set or when that
 * context already wraps that overlay. When it wraps, it also applies the android:theme or app
 * theme set on the view on top of the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.pribezo.herbalhealthcare.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Utility class that wraps a {@link Context} in order to apply the theme overlay given by the view attributes.
 */
public final class ThemeWrapper {

    public static final int[] themeAttrs = new int[]{
            android.R.attr.theme,
            R.attr.theme
    };

    public static final int[] overlayAttrs = new int[]{
            R.attr.materialThemeOverlay
    };

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayResourceId = ta.getResourceId(0, 0);
        ta.recycle();

        // Skipping an identical wrapper avoids nesting the same overlay twice when views pass an
        // already wrapped context.
        boolean wrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResourceId;

        if (themeOverlayResourceId != 0 && !wrapped) {
            Context themedContext = new ContextThemeWrapper(context, themeOverlayResourceId);
            // The theme attributes are read from the original context.
            ta = context.obtainStyledAttributes(attrs, themeAttrs);
            int themeResourceId = ta.getResourceId(0, 0);
            int appThemeResourceId = ta.getResourceId(1, 0);
            ta.recycle();
            // android:theme wins over the app theme attribute; the app one is used only when the
            // first is 0.
            if (themeResourceId == 0) {
                themeResourceId = appThemeResourceId;
            }
            if (themeResourceId != 0) {
                themedContext.getTheme().applyStyle(themeResourceId, true);
            }
            return themedContext;
        }
        return context;
    }
}
