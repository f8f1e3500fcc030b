/*
 * Declares the views of the herb detail screen, including a WebView, and the click listener that
 * the subclasses attach to the action view and the image view. The subclasses pass mapped slots in
 * constructor order and differ only in the type that actionView must have. inflate casts the
 * binding that inflateInternal gives for activity_herbs_detail to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pribezo.herbalhealthcare.R;

public abstract class WebDetailBinding extends ViewDataBinding {

    public final FrameLayout bannerContainer;
    /**
     * Typed as View because WebDetailFabBindingImpl casts it to FloatingActionButton and
     * WebDetailRelativeBindingImpl casts it to RelativeLayout.
     */
    public final View actionView;
    public final AppCompatImageView imageView;
    public final LinearLayout progressLayout;
    public final WebView webView;
    public final AppCompatTextView perText;
    public final AppCompatTextView titleText;
    public WebDetailBinding(Object bindingComponent, View root, FrameLayout bannerContainer,View actionView,AppCompatImageView imageView, LinearLayout progressLayout, AppCompatTextView perText, AppCompatTextView titleText, WebView webView) {
        // Registers no observable fields, so the subclasses' onFieldChange never has work.
        super(bindingComponent, root, 0);
        this.bannerContainer = bannerContainer;
        this.actionView = actionView;
        this.imageView = imageView;
        this.progressLayout = progressLayout;
        this.perText = perText;
        this.titleText= titleText;
        this.webView= webView;

    }

    public static WebDetailBinding inflate(LayoutInflater layoutInflater) {
        return (WebDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_herbs_detail, null, null);
    }

    /**
     * Set through setClickListener; a direct assignment marks nothing dirty.
     */
    public View.OnClickListener clickListener ;

    public abstract void setClickListener( View.OnClickListener clickListener);
}
