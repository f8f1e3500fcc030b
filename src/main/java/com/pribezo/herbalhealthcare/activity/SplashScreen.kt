/*
 * Startup screen that waits for the content download or, when content already exists, moves on to
 * MainActivity. startLoading checks for the content folder. If it is missing and the device is
 * online, it observes MyGetDataService's progress and failure LiveData and starts the service; if
 * offline, it shows the exit dialog; otherwise it opens MainActivity after a short delay and
 * finishes itself. startLoading is public and clears its own observers first, so it can run again
 * for a new attempt.
 */
package com.pribezo.herbalhealthcare.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import app.binding.AppInfoItemBinding
import app.dialog.AppUtils
import app.listeners.BaseAdActivity
import app.listeners.SplashAdCallback
import app.scheduling.ProgressListener
import com.pribezo.herbalhealthcare.R
import com.pribezo.herbalhealthcare.service.MyGetDataService
import handlers.SplashRetryCallback
import java.io.File

class SplashScreen : BaseAdActivity() {
    lateinit var binding: AppInfoItemBinding
    @JvmField
    var navigated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AppInfoItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startLoading()
    }
    fun startLoading() {
        // The progress text goes back to 0% on every attempt.
        binding.percentView.text = getString(R.string.msgPreparingData) + " 0%";
        try {
            if (!File(this.filesDir.absolutePath + "/content").exists()
            ) {
                var netInfo: NetworkInfo? =
                    (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                // Both observers are attached before the service starts, so the first progress or
                // failure update reaches this screen. They replace those of an earlier attempt.
                if (netInfo != null && netInfo.isConnectedOrConnecting) {
                    MyGetDataService.loadStatus.removeObservers(this@SplashScreen)
                    MyGetDataService.failureStatus.removeObservers(this@SplashScreen)
                    MyGetDataService.loadStatus.observe(this@SplashScreen, ProgressListener(4,this@SplashScreen))
                    MyGetDataService.failureStatus.observe(this@SplashScreen, SplashRetryCallback(5,this@SplashScreen))
                    startService(Intent(this@SplashScreen, MyGetDataService::class.java))
                } else {
                    // true is passed as the dialog flag here, where MainActivity passes false,
                    // with a SplashAdCallback to handle the result.
                    AppUtils.showExitDialog(
                        this@SplashScreen,
                        true,
                        SplashAdCallback(this@SplashScreen)
                    )
                    binding.percentView.text = getString(R.string.msgNetworkError);
                }
            } else {
                // After 300 ms on the calling thread's Looper, MainActivity starts and the splash
                // finishes, so Back does not return to it.
                Handler().postDelayed({
                    startActivity(Intent(this@SplashScreen, MainActivity::class.java))
                    finish()
                }, 300L)
            }
        } catch (e: Exception) {
            // Failures are only logged, and the screen keeps its current text.
            e.printStackTrace()
        }
    }
}
