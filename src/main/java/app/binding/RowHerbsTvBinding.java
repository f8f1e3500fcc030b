/*
 * Adds nothing: the constructor passes straight through, so binding is that of
 * RowHerbsBindingImpl.
 */
package app.binding;

import android.view.View;

/**
 * The television variant: the same views as RowHerbsBindingImpl, from layout-television.
 */
public final class RowHerbsTvBinding extends RowHerbsBindingImpl {
    public RowHerbsTvBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
