/*
 * Holds the views shared by the two herbs-list bindings and the click listener that both variants
 * attach to their image view. Subclasses fill the final view fields from their mapped arrays and
 * implement setClickListener to store the listener and schedule a rebind. inflate casts what
 * inflateInternal produces for activity_herbs to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pribezo.herbalhealthcare.R;

public abstract class HerbsListBinding extends ViewDataBinding {

    public final FrameLayout bannerAdsContainer;
    public final AppCompatImageView imageView;
    public final LinearLayout progressLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView perText;
    /**
     * Null in HerbsListBindingImpl, whose root is a ConstraintLayout; only HerbsFocusBindingImpl
     * sets it.
     */
    public final BrowseFrameLayout focusLayout;
    public final AppCompatTextView titleText;
    public HerbsListBinding(Object bindingComponent, View root, FrameLayout bannerAdsContainer, BrowseFrameLayout focusLayout, AppCompatImageView imageView, LinearLayout progressLayout, RecyclerView recyclerView, AppCompatTextView perText,AppCompatTextView titleText) {
        // Zero observable local fields, which matches the subclasses' onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.bannerAdsContainer = bannerAdsContainer;
        this.imageView = imageView;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.perText = perText;
        this.focusLayout= focusLayout;
        this.titleText= titleText;
    }

    public static HerbsListBinding inflate(LayoutInflater layoutInflater) {
        return (HerbsListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_herbs, null, null);
    }

    /**
     * Written by the subclasses' setClickListener and read in executeBindings. Assigning it
     * directly sets no dirty bit, so no rebind follows.
     */
    public View.OnClickListener clickListener ;

    public abstract void setClickListener( View.OnClickListener clickListener);
}
