/*
 * Handles the dialog on the herb detail screen. Retry calls loadData again, and cancel does
 * nothing.
 */
package app.listeners

import app.dialog.CustomAlertCallback
import com.pribezo.herbalhealthcare.activity.HerbsDetailActivity

class HerbsDetailAdCallback(
    val activity: HerbsDetailActivity
) : CustomAlertCallback {

    override fun onRetry() {
        activity.loadData()
    }

    override fun onCancel() {}
}
