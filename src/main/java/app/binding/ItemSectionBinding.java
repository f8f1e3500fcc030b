/*
 * Holds a section row's icon, row container and title, plus the HerbItem that a concrete binding
 * shows in them through setSection.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import model.HerbItem;

public abstract class ItemSectionBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public final RelativeLayout row;

    public final TextView titleView;

    public HerbItem section;

    public ItemSectionBinding(Object bindingComponent, View view, AppCompatImageView icon, RelativeLayout row, TextView titleView) {
        // Unlike the other bindings here, it passes 1, so ViewDataBinding keeps room for one
        // observed local field.
        super(bindingComponent, view, 1);
        this.icon = icon;
        this.row = row;
        this.titleView = titleView;
    }

    public abstract void setSection(HerbItem section);
}
