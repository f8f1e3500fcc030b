/*
 * Binds the detail layout whose action view is a RelativeLayout, and attaches one click listener
 * to it and to the image view. Apart from that cast it follows WebDetailFabBindingImpl: eleven
 * mapped slots, tags cleared on the three tagged views, bit 0x2 set for the first bind and bit 0x1
 * for each setClickListener. executeBindings clears the flags under the lock before applying the
 * listener.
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

import com.pribezo.herbalhealthcare.R;

public final class WebDetailRelativeBindingImpl extends WebDetailBinding {
    /**
     * 0x1 means a new listener and 0x2 a pending first bind. The -1 initializer is overwritten in
     * the constructor.
     */
    public long dirtyFlags = -1L;


    /**
     * Ids fill slots 3 to 10. Slots 0 to 2 are the root, the image view and the action view found
     * through binding tags.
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

    public WebDetailRelativeBindingImpl(androidx.databinding.DataBindingComponent  bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 11, VIEW_ID_MAP));
    }

    private WebDetailRelativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes actionView and slot 1 imageView. Slots 3, 4 and 6 are mapped but not
        // passed on.
        super(bindingComponent, root, (FrameLayout) bindings[8], (View) bindings[2], (AppCompatImageView) bindings[1], (LinearLayout) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5],(WebView) bindings[7]);
        this.actionView.setTag(null);
        // The root in slot 0 must be a RelativeLayout for the cast on the next line.
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets the first-bind bit, so the scheduled pass wires the listener even before
            // setClickListener runs.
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
        // For example, after setClickListener the flags 0x1 give 0x1 & 3 = 1, so both views get
        // the listener. The action view must be a RelativeLayout for the cast below.
        if ((dirtyFlags & 3L) != 0) {
            ((RelativeLayout) this.actionView).setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings has consumed every pending bit.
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
        // Zero observable fields were registered, so nothing here triggers a rebind.
        return false;
    }
}
