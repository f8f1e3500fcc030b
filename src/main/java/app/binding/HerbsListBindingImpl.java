/*
 * Binds a view tree rooted in a ConstraintLayout to HerbsListBinding, leaves focusLayout null, and
 * attaches the click listener to the image view. Apart from the root type it works like
 * HerbsFocusBindingImpl. The constructor maps nine slots, passes them to the base class and
 * schedules a first bind. setClickListener sets bit 0x1 and schedules another bind, and
 * executeBindings clears the bits under the lock before applying the listener.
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

import com.pribezo.herbalhealthcare.R;

public final class HerbsListBindingImpl extends HerbsListBinding {
    /**
     * Bit 0x1 marks a new listener and bit 0x2 the pending first bind. The -1 start value is
     * overwritten in the constructor.
     */
    public long dirtyFlags = -1L;


    /**
     * Same id-to-slot table as the focus variant. Slots 0 and 1 come from binding tags rather than
     * ids.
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

    public HerbsListBindingImpl(androidx.databinding.DataBindingComponent  bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 9, VIEW_ID_MAP));
    }

    private HerbsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed on, so focusLayout stays null in this variant.
        super(bindingComponent, root, (FrameLayout) bindings[6], null, (AppCompatImageView) bindings[1], (LinearLayout) bindings[7], (RecyclerView) bindings[5], (AppCompatTextView) bindings[8],(AppCompatTextView) bindings[4]);
        // Clears the binding tags that mapBindings used to find the image view and the root. The
        // root in slot 0 must be a ConstraintLayout for the cast on the next line.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Makes sure the first scheduled pass applies the listener, even if it is still null.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the flags under the lock means a setClickListener that runs
            // after this point sets a fresh bit and gets its own pass.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Both a new listener (0x1) and the first bind (0x2) pass mask 3; with flags 0 no view is
        // touched.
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
        // No observable fields were registered, so no field change can require a rebind.
        return false;
    }
}
