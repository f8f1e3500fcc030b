/*
 * Binds the activity_settings layout so that one click listener serves the logo and the eight
 * rows. The constructor maps the 37 view slots, passes ten views to ActivitySettingsBinding and
 * leaves bit 2 set in dirtyFlags. setClickListener() stores the listener, sets bit 1, notifies
 * property listeners and calls requestRebind(). executeBindings() swaps the flags for zero under
 * the lock and, if bit 1 or 2 was set, gives the same listener to all nine views. Nothing is
 * observed, so onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pribezo.herbalhealthcare.R;

public final class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
    /**
     * The cards, icons and texts of the rows, with the content and title containers, go to slots
     * 10 through 36. Slots 0 to 9 are not listed here; the constructor reads them by position as
     * the root and the nine clickable views.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llMainContent, 10);
        sparseIntArray.put(R.id.relTitle, 11);
        sparseIntArray.put(R.id.tvTitle, 12);
        sparseIntArray.put(R.id.cardLang, 13);
        sparseIntArray.put(R.id.imgLang, 14);
        sparseIntArray.put(R.id.tvLang, 15);
        sparseIntArray.put(R.id.cardContactUs, 16);
        sparseIntArray.put(R.id.imgContactUs, 17);
        sparseIntArray.put(R.id.tvContactUs, 18);
        sparseIntArray.put(R.id.cardShareApp, 19);
        sparseIntArray.put(R.id.imgShareApp, 20);
        sparseIntArray.put(R.id.tvShareApp, 21);
        sparseIntArray.put(R.id.cardRateUs, 22);
        sparseIntArray.put(R.id.imgRateUs, 23);
        sparseIntArray.put(R.id.tvRateUs, 24);
        sparseIntArray.put(R.id.cardAbout, 25);
        sparseIntArray.put(R.id.imgAbout, 26);
        sparseIntArray.put(R.id.tvAbout, 27);
        sparseIntArray.put(R.id.cardMoreApp, 28);
        sparseIntArray.put(R.id.imgMoreApp, 29);
        sparseIntArray.put(R.id.tvMoreApp, 30);
        sparseIntArray.put(R.id.cardPrivacy, 31);
        sparseIntArray.put(R.id.imgPrivacy, 32);
        sparseIntArray.put(R.id.tvPrivacy, 33);
        sparseIntArray.put(R.id.cardDisclaimer, 34);
        sparseIntArray.put(R.id.imgDisclaimer, 35);
        sparseIntArray.put(R.id.tvDisclaimer, 36);
    }

    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 37, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order. Slot 1 is the logo, 6 rowLang, 3 rowContactUs, 9
        // rowShareApp, 2 rowRateUs, 7 rowAbout, 8 rowMoreApp, 5 rowPrivacy and 4 rowDisclaimer.
        // Swapping two indices here would wire a click to the wrong row.
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[6], (RelativeLayout) bindings[3], (RelativeLayout) bindings[9], (RelativeLayout) bindings[2], (RelativeLayout) bindings[7], (RelativeLayout) bindings[8], (RelativeLayout) bindings[5], (RelativeLayout) bindings[4]);
        this.dirtyFlags = -1L;
        MaterialCardView cardAbout = (MaterialCardView) bindings[25];
        MaterialCardView cardContactUs = (MaterialCardView) bindings[16];
        MaterialCardView cardDisclaimer = (MaterialCardView) bindings[34];
        MaterialCardView cardLang = (MaterialCardView) bindings[13];
        MaterialCardView cardMoreApp = (MaterialCardView) bindings[28];
        MaterialCardView cardPrivacy = (MaterialCardView) bindings[31];
        MaterialCardView cardRateUs = (MaterialCardView) bindings[22];
        MaterialCardView cardShareApp = (MaterialCardView) bindings[19];
        AppCompatImageView imgAbout = (AppCompatImageView) bindings[26];
        AppCompatImageView imgContactUs = (AppCompatImageView) bindings[17];
        AppCompatImageView imgDisclaimer = (AppCompatImageView) bindings[35];
        AppCompatImageView imgLang = (AppCompatImageView) bindings[14];
        AppCompatImageView imgMoreApp = (AppCompatImageView) bindings[29];
        AppCompatImageView imgPrivacy = (AppCompatImageView) bindings[32];
        AppCompatImageView imgRateUs = (AppCompatImageView) bindings[23];
        AppCompatImageView imgShareApp = (AppCompatImageView) bindings[20];
        LinearLayout llMainContent = (LinearLayout) bindings[10];
        RelativeLayout relTitle = (RelativeLayout) bindings[11];
        AppCompatTextView tvAbout = (AppCompatTextView) bindings[27];
        AppCompatTextView tvContactUs = (AppCompatTextView) bindings[18];
        AppCompatTextView tvDisclaimer = (AppCompatTextView) bindings[36];
        AppCompatTextView tvLang = (AppCompatTextView) bindings[15];
        AppCompatTextView tvMoreApp = (AppCompatTextView) bindings[30];
        AppCompatTextView tvPrivacy = (AppCompatTextView) bindings[33];
        AppCompatTextView tvRateUs = (AppCompatTextView) bindings[24];
        AppCompatTextView tvShareApp = (AppCompatTextView) bindings[21];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[12];
        // Tags are cleared on the root and the nine bound views after they have been mapped.
        this.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rowLang.setTag(null);
        this.rowContactUs.setTag(null);
        this.rowShareApp.setTag(null);
        this.rowRateUs.setTag(null);
        this.rowAbout.setTag(null);
        this.rowMoreApp.setTag(null);
        this.rowPrivacy.setTag(null);
        this.rowDisclaimer.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from that
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first executeBindings() set the listener on all nine views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a listener change made by
            // another thread for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // The nine views always receive the same listener in one pass, so the listener must tell
        // the views apart itself. If the stored listener is null, all nine are cleared together.
        if ((dirty & 3) != 0) {
            this.logoImage.setOnClickListener(onClickListener);
            this.rowLang.setOnClickListener(onClickListener);
            this.rowContactUs.setOnClickListener(onClickListener);
            this.rowShareApp.setOnClickListener(onClickListener);
            this.rowRateUs.setOnClickListener(onClickListener);
            this.rowAbout.setOnClickListener(onClickListener);
            this.rowMoreApp.setOnClickListener(onClickListener);
            this.rowPrivacy.setOnClickListener(onClickListener);
            this.rowDisclaimer.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction because of bit 2, and after any setClickListener()
            // until a pass runs.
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
