package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import model.Category;

/**
 * Menu row bound to a Category; subclasses copy its title and icon into the views.
 */
public abstract class ItemMenuBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatTextView titleView;

    /**
     * Filled from slot 0, the row's root view.
     */
    public final View divider;

    public Category item;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemMenuBinding(Object obj, View view, AppCompatTextView appCompatTextView, View view2) {
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.divider = view2;
    }

    public abstract void setItem(Category category);
}
