/*
 * Maps the disclaimer layout's single tagged view into DisclaimerBinding. Each rebind gives that
 * view the stored click listener, so the listener may be set at any time.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pribezo.herbalhealthcare.R;

public class ActivityDisclaimerBinding extends DisclaimerBinding {
    public ActivityDisclaimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 2, null));
    }

    private ActivityDisclaimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1]);
        // Clears the mapping markers on the control and the root, stores the binding under
        // R.id.dataBinding and schedules the first rebind.
        this.agreeButton.setTag(null);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    // Callers write clickListener directly, so every pass applies the current value.
    @Override
    public final void executeBindings() {
        this.agreeButton.setOnClickListener(this.clickListener);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always true, so no pending-bindings pass is skipped.
        return true;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localId, int fieldId, Object object) {
        return false;
    }
}
