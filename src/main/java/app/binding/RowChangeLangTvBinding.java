/*
 * Adds nothing: the constructor passes straight through, so binding is that of
 * RowChangeLangBinding.
 */
package app.binding;

import android.view.View;

/**
 * The television variant: the same views as RowChangeLangBinding, from layout-television.
 */
public final class RowChangeLangTvBinding extends RowChangeLangBinding {
    public RowChangeLangTvBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
