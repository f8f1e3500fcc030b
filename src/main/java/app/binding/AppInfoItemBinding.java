package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.pribezo.herbalhealthcare.R;

/**
 * Exposes only percentView, taken from slot 3; the other row views stay local to the subclass.
 */
public abstract class AppInfoItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatTextView percentView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AppInfoItemBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.percentView = appCompatTextView;
    }

    public static AppInfoItemBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
        return (AppInfoItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_splash_screen, null, null);
    }

}
