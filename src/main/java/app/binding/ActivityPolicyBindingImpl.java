/*
 * Binds the activity_policy layout and copies clickListener onto the icon whenever a pass finds
 * bit 1 or 2 set in dirtyFlags. The constructor maps the views once, passes five of them to
 * ActivityPolicyBinding and leaves bit 2 pending. setClickListener() stores the listener, sets bit
 * 1, notifies property listeners and requests a rebind. executeBindings() takes and clears the
 * flags under the lock before touching the view. hasPendingBindings() reports any set bit, and
 * onFieldChange always answers false.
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

public final class ActivityPolicyBindingImpl extends ActivityPolicyBinding {
    /**
     * Maps view ids to array slots 2 to 8; mapBindings sizes the array at 9. The constructor reads
     * slot 8 as the progress bar, 7 as the web view and 4 as the title.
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

    public ActivityPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 9, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private ActivityPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (ProgressBar) bindings[8], (AppCompatTextView) bindings[4], (WebView) bindings[7]);
        this.dirtyFlags = -1L;
        MaterialCardView cardContactUs = (MaterialCardView) bindings[5];
        LinearLayout llMainContent = (LinearLayout) bindings[2];
        RelativeLayout relContactUs = (RelativeLayout) bindings[6];
        RelativeLayout relTitle = (RelativeLayout) bindings[3];
        this.mainLayout.setTag(null);
        this.icon.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be found again from that
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the first pass, so the next executeBindings() sets the listener on the
            // icon even while it is still null.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The snapshot and reset happen in one locked step. Bits set by a concurrent setter either
        // land in this pass or remain for the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Bit 1 comes from setClickListener() and bit 2 from the constructor, so the mask 3
        // catches either. For example, dirty 3 sets the listener once.
        if ((dirty & 3) != 0) {
            this.icon.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // After the constructor this stays true until the first executeBindings() clears the
            // flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 1 makes the next executeBindings() hand the new listener, or null, to the icon.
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
