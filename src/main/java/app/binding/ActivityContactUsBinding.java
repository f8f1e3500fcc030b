/*
 * Maps the contact screen's tagged views into ContactUsBinding and gives one click listener to
 * both icon and sendCard. Every rebind reapplies the listener, so one set before or after
 * inflation reaches both views.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pribezo.herbalhealthcare.R;

public class ActivityContactUsBinding extends ContactUsBinding {
    public ActivityContactUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Slots 1 to 7 are tagged binding_1 to binding_7; there is no id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 8, null));
    }

    /**
     * The plain tags held only the markers used for mapping, so they are cleared. The binding is
     * then stored under R.id.dataBinding so the view can find it again, and a first rebind is
     * scheduled.
     */
    private ActivityContactUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3],
                (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5], (MaterialCardView) bindings[6], (ProgressBar) bindings[7]);
        for (Object binding : bindings) {
            ((View) binding).setTag(null);
        }
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    // Callers write clickListener directly, so every pass applies the current value.
    @Override
    public final void executeBindings() {
        this.icon.setOnClickListener(this.clickListener);
        this.sendCard.setOnClickListener(this.clickListener);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always true, so each executePendingBindings call runs executeBindings instead of being
        // skipped.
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
