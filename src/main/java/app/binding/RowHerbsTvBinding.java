package app.binding;

import android.view.View;

/**
 * The television variant: the same views as RowHerbsBinding2, from layout-television.
 */
public final class RowHerbsTvBinding extends RowHerbsBinding2 {
    public RowHerbsTvBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
