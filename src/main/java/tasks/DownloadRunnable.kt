/*
 * Blocks on the network, then extracts on the same thread once use has closed both streams, so the
 * file is whole on disk. fileName is the URL's last segment, so a/b/c.zip gives c.zip.
 */
package tasks

import android.os.Handler
import android.os.Looper
import app.background.TaskRunnable
import com.pribezo.herbalhealthcare.service.MyGetDataService
import java.io.File
import java.net.URL

/**
 * Downloads dataUrl into filesDir, posting the percent of fileSize on loadStatus, then extracts it.
 */
class DownloadRunnable(val service: MyGetDataService, val dataUrl: String, val fileSize: String) : Runnable {
    override fun run() {
        val fileName = dataUrl.substringAfterLast('/')
        try {
            // A fileSize that is not a number throws here, and one of 0 throws at the first
            // percent; either way control reaches the failure post.
            val total = fileSize.toLong()
            var done = 0L
            URL(dataUrl).openStream().use { input ->
                File(service.filesDir, fileName).outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        // done is a Long, so done * 99 cannot overflow; for example, 500 of 1000
                        // bytes posts 49.
                        done += read
                        // 100 is left to the extraction, which posts it once the content is there.
                        MyGetDataService.loadStatus.postValue((done * 99 / total).toInt())
                    }
                }
            }
            TaskRunnable(service, fileName).run()
        } catch (e: Exception) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post(ToastRunnable(0))
        }
    }
}
