/*
 * On back press, HerbsActivity passes its sha and shar to requestReviewIfDue, then finishes.
 */
package app.listeners

import androidx.activity.OnBackPressedCallback
import com.pribezo.herbalhealthcare.activity.HerbsActivity

class HerbsBackCallback(val activity: HerbsActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.requestReviewIfDue(activity.sha, activity.shar)
        activity.finish()
    }
}
