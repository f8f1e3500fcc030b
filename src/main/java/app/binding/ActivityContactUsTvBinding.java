/*
 * Adds nothing: the constructor passes straight through, so mapping, listener wiring and rebinding
 * are those of ActivityContactUsBinding.
 */
package app.binding;

import android.view.View;

/**
 * The television variant: the same views as ActivityContactUsBinding, from layout-television.
 */
public final class ActivityContactUsTvBinding extends ActivityContactUsBinding {
    public ActivityContactUsTvBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
