/*
 * Holds the views of the activity_policy layout and a click listener slot that a concrete binding
 * applies to the icon. inflate() builds the layout through ViewDataBinding.inflateInternal and
 * casts the result to this type. Subclasses fill the final view fields through the constructor and
 * implement setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pribezo.herbalhealthcare.R;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;

    public final AppCompatImageView icon;

    public final ProgressBar progressBar;

    public final AppCompatTextView titleView;

    public final WebView webView;

    public ActivityPolicyBinding(Object bindingComponent, View view, ConstraintLayout mainLayout, AppCompatImageView icon, ProgressBar progressBar,
                                 AppCompatTextView titleView, WebView webView) {
        // The 0 tells ViewDataBinding that no local fields are observed, so subclasses have
        // nothing to handle in onFieldChange.
        super(bindingComponent, view, 0);
        this.mainLayout = mainLayout;
        this.icon = icon;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webView = webView;
    }

    public static ActivityPolicyBinding inflate(LayoutInflater layoutInflater) {
        return (ActivityPolicyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_policy, null, null);
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public final ConstraintLayout mainLayout;
}
