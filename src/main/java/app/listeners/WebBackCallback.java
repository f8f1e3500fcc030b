package app.listeners;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.internal.Intrinsics;

import com.pribezo.herbalhealthcare.activity.TransletActivity;

/**
 * OnBackInvokedCallback exists only from API level 33, so this class can be used only on those
 * devices.
 */
public final class WebBackCallback implements OnBackInvokedCallback {
    public final TransletActivity activity;

    public WebBackCallback(TransletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackInvoked() {
        TransletActivity activity = this.activity;
        int i = TransletActivity.DEFAULT_LANGUAGE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Navigate back inside the web view before closing the screen
        if (activity.getBinding().webView.canGoBack()) {
            activity.getBinding().webView.goBack();
        } else {
            activity.finish();
        }
    }
}
