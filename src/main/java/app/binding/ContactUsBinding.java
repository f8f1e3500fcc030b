/*
 * Holds the contact screen's views for the concrete binding classes. clickListener is a plain
 * public field that subclasses read when they rebind, and inflate returns whichever subclass data
 * binding creates for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pribezo.herbalhealthcare.R;

/**
 * Base type for activity_contact_us. progressBar and progressView are one view.
 */
public abstract class ContactUsBinding extends ViewDataBinding {
    /**
     * Public and writable, so a direct write reaches the views only at the next rebind.
     * setClickListener also schedules one.
     */
    public View.OnClickListener clickListener;

    public final AppCompatImageView icon;

    public final AppCompatEditText edtName;

    public final AppCompatEditText edtEmail;

    public final AppCompatEditText edtSubject;

    public final AppCompatEditText edtMessage;

    public final MaterialCardView sendCard;

    public final ProgressBar progressBar;

    public final ProgressBar progressView;

    public ContactUsBinding(Object bindingComponent, View view, AppCompatImageView icon, AppCompatEditText edtName, AppCompatEditText edtEmail,
                            AppCompatEditText edtSubject, AppCompatEditText edtMessage, MaterialCardView sendCard, ProgressBar progressBar) {
        // Registers no observable fields, so rebinds come only from requestRebind calls.
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.edtName = edtName;
        this.edtEmail = edtEmail;
        this.edtSubject = edtSubject;
        this.edtMessage = edtMessage;
        this.sendCard = sendCard;
        this.progressBar = progressBar;
        this.progressView = progressBar;
    }

    public static ContactUsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root has no layout params from a container until it is
        // attached, for example by setContentView.
        return (ContactUsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_contact_us, null, null);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
