/*
 * Binds the activity_splash_screen layout without any variables. The constructor maps four view
 * slots, passes slot 3 to AppInfoItemBinding as percentView and sets dirtyFlags to 1 before
 * requesting a rebind. That first executeBindings() only clears the flags. After it,
 * hasPendingBindings() returns false and nothing sets the flags again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pribezo.herbalhealthcare.R;

public final class AppInfoItemBindingImpl extends AppInfoItemBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        // The three ids fill slots 1 to 3 of the four-slot array; slot 0 is read as the root
        // ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivAppIcon, 1);
        sparseIntArray.put(R.id.tvAppName, 2);
        sparseIntArray.put(R.id.tvPer, 3);
    }

    public AppInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 4, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private AppInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // percentView is slot 3, the id placed there by the table above.
        super(bindingComponent, view, (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        AppCompatImageView ivAppIcon = (AppCompatImageView) bindings[1];
        AppCompatTextView tvAppName = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 leaves one pending pass, so the binding starts out with pending bindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With no variables, a pass only clears the flags, after which hasPendingBindings()
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localId, int fieldId, Object object) {
        return false;
    }
}
