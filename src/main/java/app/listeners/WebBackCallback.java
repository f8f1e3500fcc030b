/*
 * Handles the system back gesture on the translate screen: it steps back through the web view's
 * history one page per press and finishes the screen only when there is no earlier page.
 */
package app.listeners;

import android.window.OnBackInvokedCallback;

import com.pribezo.herbalhealthcare.activity.TransletActivity;

public final class WebBackCallback implements OnBackInvokedCallback {
    public final TransletActivity activity;

    public WebBackCallback(TransletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackInvoked() {
        // Navigate back inside the web view before closing the screen
        if (activity.getBinding().webView.canGoBack()) {
            activity.getBinding().webView.goBack();
        } else {
            activity.finish();
        }
    }
}
