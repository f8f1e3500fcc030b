/*
 * Holds the settings screen's logo image and eight clickable rows, plus one click listener that a
 * concrete binding attaches to all nine. inflate() builds the activity_settings layout through
 * ViewDataBinding.inflateInternal and casts it to this type. The view fields are final and set
 * only through the constructor; the listener is applied through setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pribezo.herbalhealthcare.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * The listener is kept here by the subclass's setter. It reaches the views only on the next
     * executeBindings().
     */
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

    public ActivitySettingsBinding(Object bindingComponent, View view, AppCompatImageView logoImage, RelativeLayout rowLang, RelativeLayout rowContactUs, RelativeLayout rowShareApp, RelativeLayout rowRateUs, RelativeLayout rowAbout, RelativeLayout rowMoreApp, RelativeLayout rowPrivacy, RelativeLayout rowDisclaimer) {
        // The 0 means no local fields are observed.
        super(bindingComponent, view, 0);
        this.logoImage = logoImage;
        this.rowLang = rowLang;
        this.rowContactUs = rowContactUs;
        this.rowShareApp = rowShareApp;
        this.rowRateUs = rowRateUs;
        this.rowAbout = rowAbout;
        this.rowMoreApp = rowMoreApp;
        this.rowPrivacy = rowPrivacy;
        this.rowDisclaimer = rowDisclaimer;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater layoutInflater) {
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_settings, null, null);
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

}
