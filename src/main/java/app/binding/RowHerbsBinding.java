/*
 * Declares the herb row's three views and its herb, which adapters may write directly or through
 * setHerb. The subclass decides what a rebind does with it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import model.Herb;

/**
 * Herb list row: row is the root, image the herb picture and titleView shows herb.name.
 */
public abstract class RowHerbsBinding extends ViewDataBinding {
    public final View row;

    public final AppCompatImageView image;

    public final AppCompatTextView titleView;

    /**
     * Public and mutable, so a direct write shows only after the next rebind.
     */
    public Herb herb;

    public RowHerbsBinding(Object bindingComponent, View view, View row, AppCompatImageView image, AppCompatTextView titleView) {
        super(bindingComponent, view, 0);
        this.row = row;
        this.image = image;
        this.titleView = titleView;
    }

    public abstract void setHerb(Herb herb);
}
