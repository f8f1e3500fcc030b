/*
 * Binds a herb row. Only the title comes from herb; executeBindings never touches image, so
 * whoever fills the picture must do so on each recycled row.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pribezo.herbalhealthcare.R;

import model.Herb;

public class RowHerbsBindingImpl extends RowHerbsBinding {
    public RowHerbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root (row), 1 the image, 2 the title; no id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 3, null));
    }

    private RowHerbsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.row.setTag(null);
        this.image.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    // Adapters write herb directly on a recycled row, so every pass rebinds it.
    @Override
    public final void executeBindings() {
        Herb herb = this.herb;
        // A null herb clears the title, so a recycled row never keeps the previous herb's name.
        this.titleView.setText(herb == null ? null : herb.name);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always true, so no pass is skipped.
        return true;
    }

    @Override
    public final void setHerb(Herb herb) {
        this.herb = herb;
        notifyPropertyChanged(1);
        // Stores the herb, notifies observers and schedules a rebind. Calling
        // executePendingBindings afterwards applies the name at once.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localId, int fieldId, Object object) {
        return false;
    }
}
