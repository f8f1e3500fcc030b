/*
 * Binds the tips layout that also has contact, rate and title rows, and attaches the same click
 * listener to five container views. The constructor maps twenty-six slots, leaves backgroundImage
 * null, clears the binding tags on the tagged views and schedules a first bind. setClickListener
 * sets bit 0x2 and schedules a rebind. executeBindings takes and clears the flags under the lock
 * before setting the listener on the containers.
 */
package app.binding;

import android.util.SparseIntArray;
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

public final class TipsSettingsBindingImpl extends TipsBinding {
    /**
     * Bit 0x2 marks a new listener and bit 0x4 the pending first bind. The -1 initializer is
     * replaced in the constructor.
     */
    public long dirtyFlags = -1L;

    /**
     * Ids map to slots 6 to 25. Slots 0 to 5 are the root and five containers found through
     * binding tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.ivBcakground, 6);
        VIEW_ID_MAP.put(R.id.llMainContent, 7);
        VIEW_ID_MAP.put(R.id.relTitle, 8);
        VIEW_ID_MAP.put(R.id.tvTitleTips, 9);
        VIEW_ID_MAP.put(R.id.cardTips, 10);
        VIEW_ID_MAP.put(R.id.ivTips, 11);
        VIEW_ID_MAP.put(R.id.llTips, 12);
        VIEW_ID_MAP.put(R.id.tvTipsName, 13);
        VIEW_ID_MAP.put(R.id.llReadMor, 14);
        VIEW_ID_MAP.put(R.id.tvTipsDesc, 15);
        VIEW_ID_MAP.put(R.id.tvTipsDescReadMor, 16);
        VIEW_ID_MAP.put(R.id.tvContactUs, 17);
        VIEW_ID_MAP.put(R.id.tvRateUs, 18);
        VIEW_ID_MAP.put(R.id.tvPrivacy, 19);
        VIEW_ID_MAP.put(R.id.tvDisclaimer, 20);
        VIEW_ID_MAP.put(R.id.tvTitleCategory, 21);
        VIEW_ID_MAP.put(R.id.recCategory, 22);
        VIEW_ID_MAP.put(R.id.bannerContainer, 23);
        VIEW_ID_MAP.put(R.id.llProgress, 24);
        VIEW_ID_MAP.put(R.id.tvPer, 25);
    }

    public TipsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 26, VIEW_ID_MAP));
    }

    private TipsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 become relTitleLayout, contentLayout, rateLayout, contactLayout and
        // tipsLayout, and cardLayout is the cardTips view in slot 10. Each of slots 0 to 5 must be
        // present and of its cast type, because the lines below dereference them.
        super(bindingComponent, root, (FrameLayout) bindings[23], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (View) bindings[10], (RelativeLayout) bindings[1], (ConstraintLayout) bindings[0], null, (AppCompatImageView) bindings[11], (LinearLayout) bindings[24], (RecyclerView) bindings[22], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[9]);
        // Clears the binding tags left on the six tagged views once they are captured.
        this.contentLayout.setTag(null);
        this.tipsLayout.setTag(null);
        this.contactLayout.setTag(null);
        this.rateLayout.setTag(null);
        this.relTitleLayout.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // On the first pass 0x4 & 0x6 = 4, so the listener is applied even if it was never
            // set.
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
        // Read after the flags are cleared, so a listener set later raises a new bit and gets
        // another pass.
        View.OnClickListener clickListener = this.clickListener;
        // Either bit gives all five containers the same listener. cardLayout and tipsImage receive
        // none here.
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
            this.tipsLayout.setOnClickListener(clickListener);
            this.contactLayout.setOnClickListener(clickListener);
            this.rateLayout.setOnClickListener(clickListener);
            this.relTitleLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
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
        // Zero observable fields were registered, so false is the only outcome.
        return false;
    }
}
