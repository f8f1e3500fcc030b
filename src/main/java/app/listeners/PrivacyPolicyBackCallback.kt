/*
 * Back press walks back through the WebView's history one page at a time. The activity closes only
 * when no earlier page remains.
 */
package app.listeners

import androidx.activity.OnBackPressedCallback
import com.pribezo.herbalhealthcare.activity.PrivacyPolicyActivity

class PrivacyPolicyBackCallback(val activity: PrivacyPolicyActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (activity.binding.webView.canGoBack()) {
            activity.binding.webView.goBack()
        } else {
            activity.finish()
        }
    }
}
