/*
 * Shows a Category in a menu row, with its name in the title view and its image resource in the
 * icon view. The constructor maps three view slots with no id table, leaves bit 2 set and requests
 * a rebind. setItem() stores the item, sets bit 1, notifies property listeners and requests
 * another pass. executeBindings() reads item only when bit 1 or 2 was set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pribezo.herbalhealthcare.R;

import model.Category;

public final class ItemMenuBindingAltImpl extends ItemMenuBinding {

    public long dirtyFlags;

    public final AppCompatImageView iconView;

    public ItemMenuBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // With no id table, the three slots are read by position: 0 as the divider, 1 as the icon
        // and 2 as the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 3, null));
    }

    // Maps the layout's views once and hands them to the base binding.
    private ItemMenuBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[2], (View) bindings[0]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.divider.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int iconRes;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Category category = this.item;
        String title = null;
        long changed = dirty & 3;
        // A null item still updates the views, with text null and resource id 0. With dirty 1 and
        // an item whose name is n and imageRes r, the pass shows n and sets r. With dirty 0
        // neither view changes.
        if (changed == 0 || category == null) {
            iconRes = 0;
        } else {
            iconRes = category.imageRes;
            title = category.name;
        }
        if (changed != 0) {
            this.titleView.setText(title);
            this.iconView.setImageResource(iconRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setItem(Category category) {
        this.item = category;
        synchronized (this) {
            // Bit 1 makes the next executeBindings() reread item, null included.
            this.dirtyFlags |= 1L;
        }
        // Property listeners are notified and a rebind is requested after the bit is set, so the
        // scheduled pass sees it.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localId, int fieldId, Object object) {
        return false;
    }
}
