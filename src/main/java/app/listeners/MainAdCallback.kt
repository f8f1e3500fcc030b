/*
 * Handles the offline dialog from the category grid. Retry reloads content for the tapped position
 * and category, and cancel does nothing.
 */
package app.listeners

import app.dialog.CustomAlertCallback
import com.pribezo.herbalhealthcare.activity.MainActivity
import model.Category

class MainAdCallback(val activity: MainActivity, val index: Int?, val item: Category?) : CustomAlertCallback {

    override fun onRetry() {
        activity.loadContent(index, item)
    }

    override fun onCancel() {

    }
}
