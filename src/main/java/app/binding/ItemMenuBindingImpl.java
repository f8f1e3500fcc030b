/*
 * Binds a menu row to a Category, filling the title from name and the icon from imageRes. Views
 * are mapped once by position, and bit 2 is left pending so the first pass runs. setItem() and the
 * constructor mark dirtyFlags under the lock and call requestRebind(). executeBindings() swaps the
 * flags for zero and writes both views only when bit 1 or 2 was set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pribezo.herbalhealthcare.R;

import model.Category;

public final class ItemMenuBindingImpl extends ItemMenuBinding {

    public long dirtyFlags;

    public final AppCompatImageView iconView;

    public ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The null table means every slot comes from its position alone: 0 is the divider, 1 the
        // icon and 2 the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 3, null));
    }

    // Maps the layout's views once and hands them to the base binding.
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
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
        // When no bit is set, iconRes is 0 but no view is written. When the item is null, both
        // views are written with a null title and resource id 0.
        if (changed == 0 || category == null) {
            iconRes = 0;
        } else {
            iconRes = category.imageRes;
            title = category.name;
        }
        if (changed != 0) {
            // Both views are written together, so the title and the icon of a row always come from
            // the same item.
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
            // Bit 1 tells the next executeBindings() to reread item, even when it is null.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localId, int fieldId, Object object) {
        return false;
    }
}
