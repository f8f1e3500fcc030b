/*
 * Routes a category tap by download state and connectivity. Missing content is fetched when
 * online. When offline, a dialog offers retry through MainAdCallback.
 */
package app.listeners

import adapter.CategoryGridAdapter
import app.dialog.AppUtils
import com.pribezo.herbalhealthcare.activity.MainActivity
import model.Category

class MainItemListener(val activity: MainActivity) : CategoryGridAdapter.OnCategoryClickListener {

    override fun onCategoryClick(position: Int, item: Category) {
        if ((!AppUtils.isContentDownloaded(activity)) && (AppUtils.isNetworkConnected(activity))) {
            activity.loadContent(position, item)
        } else if ((!AppUtils.isContentDownloaded(activity)) && (!AppUtils.isNetworkConnected(activity))) {
            AppUtils.showExitDialog(activity, false, MainAdCallback(activity, position, item))
        } else {
            // Reached whenever content is already downloaded, whatever the connectivity.
            activity.openCategory(item)
        }
    }
}
