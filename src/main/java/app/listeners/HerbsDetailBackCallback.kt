/*
 * On back press, HerbsDetailActivity first offers the review prompt with its sha and shar, then
 * finishes.
 */
package app.listeners

import androidx.activity.OnBackPressedCallback
import com.pribezo.herbalhealthcare.activity.HerbsDetailActivity

class HerbsDetailBackCallback(val activity: HerbsDetailActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.requestReviewIfDue(activity.sha, activity.shar)
        activity.finish()
    }
}
