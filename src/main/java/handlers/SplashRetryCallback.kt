/*
 * Only the value 1 acts; other values are ignored. screen both hosts the dialog and is passed to
 * SplashAdCallback.
 */
package handlers

import androidx.lifecycle.Observer
import app.dialog.AppUtils
import app.listeners.SplashAdCallback
import com.pribezo.herbalhealthcare.activity.SplashScreen

/**
 * Watches the first download: a failure (1) brings up the dialog whose Retry loads again and
 * whose Exit closes the app.
 */
class SplashRetryCallback(val kind: Int, val screen: SplashScreen) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (value == 1) {
            AppUtils.showExitDialog(screen, true, SplashAdCallback(screen))
        }
    }
}
