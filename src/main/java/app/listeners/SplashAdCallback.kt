/*
 * Handles the splash screen's dialog. Retry sets MyGetDataService.failureStatus to 0 before
 * restarting loading, and cancel closes the splash.
 */
package app.listeners

import app.dialog.CustomAlertCallback
import com.pribezo.herbalhealthcare.activity.SplashScreen
import com.pribezo.herbalhealthcare.service.MyGetDataService

class SplashAdCallback(val screen: SplashScreen) : CustomAlertCallback {

    override fun onRetry() {
        MyGetDataService.failureStatus.value = 0
        screen.startLoading()
    }

    override fun onCancel() {
        screen.finish()
    }
}
