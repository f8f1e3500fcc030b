package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import model.HerbItem;

/**
 * Base for a section row bound to a HerbItem, holding an icon, the row layout and a title.
 */
public abstract class ItemSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView icon;

    public final RelativeLayout row;

    public final TextView titleView;

    public HerbItem section;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSectionBinding(Object obj, View view, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, TextView textView) {
        // Passes 1 as the last argument where every other binding in this package passes 0.
        super(obj, view, 1);
        this.icon = appCompatImageView;
        this.row = relativeLayout;
        this.titleView = textView;
    }

    public abstract void setSection(HerbItem herbItem);
}
