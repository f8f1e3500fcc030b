/*
 * Binds the activity_policy layout and keeps the icon's click listener in step with clickListener.
 * Mapped views go to ActivityPolicyBinding as the root layout, icon, progress bar, title and web
 * view. The constructor and setClickListener() set bits in dirtyFlags under the object lock, then
 * call requestRebind(). A later executeBindings() swaps the flags for zero and, when bit 1 or 2
 * was set, gives the current listener to the icon. No field is observed, so onFieldChange always
 * returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pribezo.herbalhealthcare.R;

public final class ActivityPolicyBindingAltImpl extends ActivityPolicyBinding {
    /**
     * Places the listed view ids in slots 2 through 8 of the nine-slot array from mapBindings.
     * Slots 0 and 1, read as the root layout and the icon, are not in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llMainContent, 2);
        sparseIntArray.put(R.id.relTitle, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.cardContactUs, 5);
        sparseIntArray.put(R.id.relContactUs, 6);
        sparseIntArray.put(R.id.webView, 7);
        sparseIntArray.put(R.id.progressBar, 8);
    }

    public ActivityPolicyBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 9, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private ActivityPolicyBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (ProgressBar) bindings[8], (AppCompatTextView) bindings[4], (WebView) bindings[7]);
        this.dirtyFlags = -1L;
        MaterialCardView cardContactUs = (MaterialCardView) bindings[5];
        LinearLayout llMainContent = (LinearLayout) bindings[2];
        RelativeLayout relContactUs = (RelativeLayout) bindings[6];
        RelativeLayout relTitle = (RelativeLayout) bindings[3];
        this.mainLayout.setTag(null);
        this.icon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces the first executeBindings() to set the icon's listener even though none
            // was given yet.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are read and cleared under the same lock the setter uses. A setClickListener()
        // call from another thread in between is therefore not lost: its bit 1 stays for the next
        // pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // After the constructor, dirty is 2 and 2 & 3 = 2, so the icon gets the listener, which is
        // null until one is set. After setClickListener(), dirty is 1 and 1 & 3 = 1. With dirty 0
        // the icon is left alone.
        if ((dirty & 3) != 0) {
            this.icon.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 1 records the listener change for the next executeBindings().
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localId, int fieldId, Object object) {
        return false;
    }
}
