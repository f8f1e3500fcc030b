package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.pribezo.herbalhealthcare.R;

/**
 * Base type for the settings screen: a logo and eight rows that the subclass wires to one shared
 * clickListener.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * Assigned in a static block rather than at its declaration, so it is not a compile-time
     * constant and is read at run time.
     */
    public static final int DEFAULT_VALUE;

    public View.OnClickListener clickListener;

    public final AppCompatImageView logoImage;

    public final RelativeLayout rowLang;

    public final RelativeLayout rowContactUs;

    public final RelativeLayout rowShareApp;

    public final RelativeLayout rowRateUs;

    public final RelativeLayout rowAbout;

    public final RelativeLayout rowMoreApp;

    public final RelativeLayout rowPrivacy;

    public final RelativeLayout rowDisclaimer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments become fields purely by position; the subclass passes slots out of order, so
     * swapping two parameters silently swaps rows.
     */
    public ActivitySettingsBinding(Object obj, View view, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8) {
        super(obj, view, 0);
        this.logoImage = appCompatImageView;
        this.rowLang = relativeLayout;
        this.rowContactUs = relativeLayout2;
        this.rowShareApp = relativeLayout3;
        this.rowRateUs = relativeLayout4;
        this.rowAbout = relativeLayout5;
        this.rowMoreApp = relativeLayout6;
        this.rowPrivacy = relativeLayout7;
        this.rowDisclaimer = relativeLayout8;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_settings, null, null);
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

}
