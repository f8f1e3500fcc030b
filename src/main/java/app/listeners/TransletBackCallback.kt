/*
 * Back press on TransletActivity simply finishes it, without the review prompt the herb screens
 * use.
 */
package app.listeners

import androidx.activity.OnBackPressedCallback
import com.pribezo.herbalhealthcare.activity.TransletActivity

class TransletBackCallback(val activity: TransletActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.finish()
    }
}
