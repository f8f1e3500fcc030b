/*
 * Holds the disclaimer screen's one control for its concrete binding. clickListener is a plain
 * field applied to that control on each rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pribezo.herbalhealthcare.R;

/**
 * Base type for activity_disclaimer. agreeButton is the back icon (R.id.ivBack), its one control.
 */
public abstract class DisclaimerBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;

    public final AppCompatImageView agreeButton;

    public DisclaimerBinding(Object bindingComponent, View view, AppCompatImageView agreeButton) {
        super(bindingComponent, view, 0);
        this.agreeButton = agreeButton;
    }

    public static DisclaimerBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent. The cast needs the layout to map to a DisclaimerBinding
        // subclass.
        return (DisclaimerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_disclaimer, null, null);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
