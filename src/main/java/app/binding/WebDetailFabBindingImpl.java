/*
 * Binds the detail layout whose action view is a FloatingActionButton, and attaches one click
 * listener to it and to the image view. The constructor maps eleven slots, clears the binding tags
 * on the action view, the image view and the RelativeLayout root, and schedules a first bind.
 * setClickListener sets bit 0x1 and schedules another bind. executeBindings swaps the flags out
 * under the lock and applies the listener to both views when bit 0x1 or 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pribezo.herbalhealthcare.R;

public final class WebDetailFabBindingImpl extends WebDetailBinding {
    /**
     * 0x1 means a new listener and 0x2 a pending first bind. The -1 start value is replaced in the
     * constructor.
     */
    public long dirtyFlags = -1L;


    /**
     * Ids fill slots 3 to 10. Slots 0 to 2 come from binding tags on the root, the image view and
     * the action view.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.llMainContent, 3);
        VIEW_ID_MAP.put(R.id.relTitle, 4);
        VIEW_ID_MAP.put(R.id.tvTitle, 5);
        VIEW_ID_MAP.put(R.id.cardDetail, 6);
        VIEW_ID_MAP.put(R.id.web, 7);
        VIEW_ID_MAP.put(R.id.bannerContainerAds, 8);
        VIEW_ID_MAP.put(R.id.llProgress, 9);
        VIEW_ID_MAP.put(R.id.tvPer, 10);
    }

    public WebDetailFabBindingImpl(androidx.databinding.DataBindingComponent  bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 11, VIEW_ID_MAP));
    }

    private WebDetailFabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bannerContainerAds in slot 8 becomes bannerContainer and slot 7 the WebView. Slots 3, 4
        // and 6 are mapped but not kept.
        super(bindingComponent, root, (FrameLayout) bindings[8], (View) bindings[2], (AppCompatImageView) bindings[1], (LinearLayout) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5],(WebView) bindings[7]);
        this.actionView.setTag(null);
        // The root in slot 0 must be a RelativeLayout for the cast on the next line.
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Makes sure the first pass applies the listener, which may still be null.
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
        // For example, the flags 0x2 from construction give 0x2 & 3 = 2, so both views are wired.
        // Slot 2 must be a FloatingActionButton for the cast below.
        if ((dirtyFlags & 3L) != 0) {
            ((FloatingActionButton) this.actionView).setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while either bit is still pending.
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
        // No observable fields were registered, so no field change can need a rebind.
        return false;
    }
}
