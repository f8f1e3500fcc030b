/*
 * Only the value 1 acts; any other value is ignored. index and item pass unchanged, possibly null,
 * to MainAdCallback.
 */
package callbacks

import androidx.lifecycle.Observer
import app.dialog.AppUtils
import app.listeners.MainAdCallback
import com.pribezo.herbalhealthcare.activity.MainActivity
import model.Category

/**
 * Watches the home screen's download: a failure (1) brings up the retry dialog, which loads the
 * same category again.
 */
class RetryCallback(val kind: Int, val activity: MainActivity, val index: Int?, val item: Category?) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (value == 1) {
            AppUtils.showExitDialog(activity, false, MainAdCallback(activity, index, item))
        }
    }
}
