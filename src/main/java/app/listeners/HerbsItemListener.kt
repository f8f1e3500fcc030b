/*
 * Routes a herb tap by download state and connectivity. If content is not downloaded and the
 * device is online, it is fetched. If content is not downloaded and the device is offline, a retry
 * dialog appears.
 */
package app.listeners

import app.dialog.AppUtils
import adapter.HerbsAdapter
import com.pribezo.herbalhealthcare.activity.HerbsActivity
import model.Herb

class HerbsItemListener(val activity: HerbsActivity) : HerbsAdapter.OnHerbClickListener {

    override fun onHerbClick(position: Int, herb: Herb) {
        if ((!AppUtils.isContentDownloaded(activity)) && (AppUtils.isNetworkConnected(activity))) {
            activity.loadContent(position, herb)
        } else if ((!AppUtils.isContentDownloaded(activity)) && (!AppUtils.isNetworkConnected(activity))) {
            AppUtils.showExitDialog(activity, false, HerbsAdCallback(activity, position, herb))
        } else {
            // Reached whenever content is already downloaded, online or not.
            activity.openDetail(herb)
        }
    }
}
