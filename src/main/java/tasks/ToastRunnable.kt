/*
 * Only the kind varies, and it picks nothing but the log text. Both kinds end with the same status
 * 1 for the waiting screens.
 */
package tasks

import android.util.Log
import com.pribezo.herbalhealthcare.service.MyGetDataService

/**
 * Posted to the main looper when the content can't be had: kind 0 the reply had no data URL or
 * the download failed, kind 1 the archive did not extract. The screens waiting on the download
 * see failureStatus 1 and offer a retry.
 */
class ToastRunnable(val kind: Int) : Runnable {
    override fun run() {
        Log.e("ContainData", if (kind == 0) "content download failed" else "content extraction failed")
        MyGetDataService.failureStatus.value = 1
    }
}
