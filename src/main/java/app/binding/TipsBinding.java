/*
 * Declares the views shared by the tips screens and the click listener they attach, while each
 * subclass decides which of these views exist and which receive the listener. The subclass
 * constructors cast slots from their mapped arrays into these final fields in the parameter order
 * below. A field therefore holds whatever slot is passed in its position, not necessarily the view
 * its name suggests. inflate casts the binding that inflateInternal yields for activity_main to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribezo.herbalhealthcare.R;

/**
 * Shared view holder for the tips layouts. Each subclass passes null for views its layout lacks.
 * TipsBindingImpl leaves tipsLayout, contactLayout, rateLayout and relTitleLayout null, and
 * TipsSettingsBindingImpl leaves backgroundImage null, so callers must null-check these
 * before use.
 */
public abstract class TipsBinding extends ViewDataBinding {

    public final FrameLayout bannerContainer;
    public final LinearLayout contentLayout;
    public final LinearLayout tipsLayout;
    public final LinearLayout contactLayout;
    public final LinearLayout rateLayout;
    /**
     * Typed as View. TipsBindingImpl casts it to MaterialCardView when setting the listener, so in
     * that layout it must be one.
     */
    public final View cardLayout;
    public final RelativeLayout relTitleLayout;
    /**
     * Slot 0, the root of the mapped tree, in both subclasses.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView tipsImage;
    public final LinearLayout progressLayout;
    public final RecyclerView categoryRecycler;
    public final AppCompatTextView titleCategoryText;
    public final AppCompatTextView tipsNameText;
    public final AppCompatTextView perText;
    public final AppCompatTextView tipsDescText;

    /**
     * Arguments are assigned by position. Both subclasses pass the tvPer view as
     * titleCategoryText, tvTipsDesc as tipsNameText, tvTipsName as perText and tvTitleTips as
     * tipsDescText.
     */
    public TipsBinding(Object bindingComponent, View root, FrameLayout bannerContainer, LinearLayout contentLayout, LinearLayout tipsLayout, LinearLayout contactLayout, LinearLayout rateLayout, View cardLayout, RelativeLayout relTitleLayout, ConstraintLayout rootLayout, AppCompatImageView backgroundImage, AppCompatImageView tipsImage, LinearLayout progressLayout, RecyclerView categoryRecycler, AppCompatTextView titleCategoryText, AppCompatTextView tipsNameText, AppCompatTextView perText, AppCompatTextView tipsDescText) {
        // Zero observable fields, which is why the subclasses' onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.bannerContainer = bannerContainer;
        this.contentLayout = contentLayout;
        this.tipsLayout = tipsLayout;
        this.contactLayout = contactLayout;
        this.rateLayout = rateLayout;
        this.cardLayout= cardLayout;
        this.relTitleLayout = relTitleLayout;
        this.rootLayout= rootLayout;
        this.backgroundImage = backgroundImage;
        this.tipsImage = tipsImage;
        this.progressLayout = progressLayout;
        this.categoryRecycler = categoryRecycler;
        this.titleCategoryText = titleCategoryText;
        this.tipsNameText = tipsNameText;
        this.perText = perText;
        this.tipsDescText = tipsDescText;
    }

    public static TipsBinding inflate(LayoutInflater layoutInflater) {
        return (TipsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, null);
    }

    /**
     * Set by setClickListener in each subclass. Assigning it directly marks nothing dirty and
     * triggers no rebind.
     */
    public View.OnClickListener clickListener ;

    public abstract void setClickListener( View.OnClickListener clickListener);
}
