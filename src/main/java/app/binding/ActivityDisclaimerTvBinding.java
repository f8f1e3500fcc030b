/*
 * Adds nothing: the constructor passes straight through, so mapping, listener wiring and rebinding
 * are those of ActivityDisclaimerBinding.
 */
package app.binding;

import android.view.View;

/**
 * The television variant: the same views as ActivityDisclaimerBinding, from layout-television.
 */
public final class ActivityDisclaimerTvBinding extends ActivityDisclaimerBinding {
    public ActivityDisclaimerTvBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
