/*
 * Binds a view tree whose root is a BrowseFrameLayout to the HerbsListBinding fields and attaches
 * one click listener to the image view. The constructor maps views into a nine-slot array, hands
 * the slots to the base class and schedules a first bind. setClickListener stores the listener,
 * sets a dirty bit and schedules another bind. executeBindings takes the bits under the object
 * lock and applies the listener only when one of them is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pribezo.herbalhealthcare.R;

public final class HerbsFocusBindingImpl extends HerbsListBinding {
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means the first bind is still due. The -1
     * initializer is replaced by 0x2 in the constructor.
     */
    public long dirtyFlags = -1L;


    /**
     * Maps view ids to array slots for mapBindings. Slots 0 and 1 are not listed here and are
     * filled from the binding tags on the root and the image view.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.llMainContent, 2);
        VIEW_ID_MAP.put(R.id.relTitle, 3);
        VIEW_ID_MAP.put(R.id.tvTitle, 4);
        VIEW_ID_MAP.put(R.id.recHerbs, 5);
        VIEW_ID_MAP.put(R.id.bannerAdsContainer, 6);
        VIEW_ID_MAP.put(R.id.llProgress, 7);
        VIEW_ID_MAP.put(R.id.tvPer, 8);
    }

    public HerbsFocusBindingImpl(androidx.databinding.DataBindingComponent  bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, VIEW_ID_MAP));
    }

    private HerbsFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 must be a BrowseFrameLayout or this cast fails. Slots 2 and 3 are
        // mapped but not kept.
        super(bindingComponent, root, (FrameLayout) bindings[6], (BrowseFrameLayout) bindings[0], (AppCompatImageView) bindings[1], (LinearLayout) bindings[7], (RecyclerView) bindings[5], (AppCompatTextView) bindings[8],(AppCompatTextView) bindings[4]);
        this.focusLayout.setTag(null);
        this.imageView.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the first bind as pending, so the scheduled pass sets the listener even if
            // setClickListener is never called.
            this.dirtyFlags = 0x2L;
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
        // Mask 3 covers both bits. For example, flags 0x1 after setClickListener give 0x1 & 3 = 1,
        // so the listener is applied; a later pass with flags 0 does nothing.
        if ((dirtyFlags & 3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void setClickListener( View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int variableId, Object object) {
        // The base class was given zero observable fields, so there is no field change to react
        // to.
        return false;
    }
}
