/*
 * Holds the title text view and divider of a menu row, plus the Category that a concrete binding
 * shows in them through setItem.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import model.Category;

public abstract class ItemMenuBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;

    public final View divider;

    public Category item;

    public ItemMenuBinding(Object bindingComponent, View view, AppCompatTextView titleView, View divider) {
        // The 0 means no local fields are observed.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.divider = divider;
    }

    public abstract void setItem(Category category);
}
