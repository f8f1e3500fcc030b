/*
 * Exposes the text view in percentView from a layout inflated from activity_splash_screen.
 * inflate() uses ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pribezo.herbalhealthcare.R;

public abstract class AppInfoItemBinding extends ViewDataBinding {
    public final AppCompatTextView percentView;

    public AppInfoItemBinding(Object bindingComponent, View view, AppCompatTextView percentView) {
        // The 0 means no local fields are observed.
        super(bindingComponent, view, 0);
        this.percentView = percentView;
    }

    public static AppInfoItemBinding inflate(LayoutInflater layoutInflater) {
        return (AppInfoItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_splash_screen, null, null);
    }

}
