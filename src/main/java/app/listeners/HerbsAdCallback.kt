/*
 * Handles the offline dialog from the herbs list. Retry reloads content for the tapped position
 * and herb, and cancel does nothing.
 */
package app.listeners

import app.dialog.CustomAlertCallback
import com.pribezo.herbalhealthcare.activity.HerbsActivity
import model.Herb

class HerbsAdCallback(val activity: HerbsActivity, val index: Int?, val herb: Herb?) : CustomAlertCallback {

    override fun onRetry() {
        activity.loadContent(index, herb)
    }

    override fun onCancel() {

    }
}
