/*
 * Binds the simpler tips layout, rooted in a ConstraintLayout, and attaches one click listener to
 * both the card view and the background image. The constructor maps seventeen slots, leaves the
 * four settings-only views null, clears the binding tags and schedules a first bind.
 * setClickListener sets bit 0x2 and schedules a rebind. executeBindings swaps the flags out under
 * the lock and sets the listener on both views when the listener bit or the initial bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pribezo.herbalhealthcare.R;

public final class TipsBindingImpl extends TipsBinding {
    /**
     * Bit 0x2 marks a new listener and bit 0x4 the pending first bind; bit 0x1 is not used here.
     * The -1 initializer is replaced in the constructor.
     */
    public long dirtyFlags = -1L;

    /**
     * Ids map to slots 3 to 16. Slots 0 to 2 come from binding tags on the root, the background
     * image and the card.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.ivBcakground, 3);
        VIEW_ID_MAP.put(R.id.llMainContent, 4);
        VIEW_ID_MAP.put(R.id.relTitle, 5);
        VIEW_ID_MAP.put(R.id.tvTitleTips, 6);
        VIEW_ID_MAP.put(R.id.ivTips, 7);
        VIEW_ID_MAP.put(R.id.tvTipsName, 8);
        VIEW_ID_MAP.put(R.id.llReadMor, 9);
        VIEW_ID_MAP.put(R.id.tvTipsDesc, 10);
        VIEW_ID_MAP.put(R.id.tvTipsDescReadMor, 11);
        VIEW_ID_MAP.put(R.id.tvTitleCategory, 12);
        VIEW_ID_MAP.put(R.id.recCategory, 13);
        VIEW_ID_MAP.put(R.id.bannerContainer, 14);
        VIEW_ID_MAP.put(R.id.llProgress, 15);
        VIEW_ID_MAP.put(R.id.tvPer, 16);
    }

    public TipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 17, VIEW_ID_MAP));
    }

    private TipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a ConstraintLayout and slots 1 and 7 must be AppCompatImageViews, or
        // these casts throw ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[14], (LinearLayout) bindings[4], null, null, null, (View) bindings[2], null, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7], (LinearLayout) bindings[15], (RecyclerView) bindings[13], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6]);
        this.cardLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.backgroundImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask, so the first pass sets the listener, which is null if
            // none has been given yet.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // For example, after setClickListener the flags are 0x2, and 0x2 & 0x6 = 2, so both views
        // get the listener; a pass with flags 0 skips them. The card must be a MaterialCardView
        // for the cast below.
        if ((dirtyFlags & 0x6L) != 0) {
            ((MaterialCardView) this.cardLayout).setOnClickListener(clickListener);
            this.backgroundImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setClickListener until the next pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variableId, Object object) {
        // No observable fields exist, so there is never a field change to act on.
        return false;
    }
}
