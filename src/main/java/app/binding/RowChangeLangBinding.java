/*
 * Binds a language row from its HerbItem: the title shows the item's name, and the selection icon
 * shows only for a chosen item.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pribezo.herbalhealthcare.R;

import model.HerbItem;

public class RowChangeLangBinding extends ItemSectionBinding {
    public RowChangeLangBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root (row), 1 the selection icon, 2 the title; no id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 3, null));
    }

    private RowChangeLangBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        this.icon.setTag(null);
        this.row.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    // Adapters write section directly and selection changes in place, so every pass rebinds.
    @Override
    public final void executeBindings() {
        HerbItem section = this.section;
        // A null section clears the title, so a recycled row never keeps the previous language's
        // text.
        this.titleView.setText(section == null ? null : section.name);
        // A null section, or one with selection.selected false, hides the icon with GONE so it
        // takes no space; only true shows it.
        this.icon.setVisibility(section != null && section.selection.selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always true, so executePendingBindings after flipping selection still reruns
        // executeBindings.
        return true;
    }

    @Override
    public final void setSection(HerbItem section) {
        this.section = section;
        // Notifies observers, then schedules a rebind. A caller that needs the row current at once
        // calls executePendingBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localId, int fieldId, Object object) {
        return false;
    }
}
