/*
 * Unzips a downloaded archive in a service's files directory, then deletes the archive, posts 100
 * to MyGetDataService.loadStatus and sends a local "fileDownloaded" broadcast. If any step throws,
 * the error is logged and a toast runnable is posted to the main thread instead.
 */
package app.background;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pribezo.herbalhealthcare.service.MyGetDataService;

import net.lingala.zip4j.ZipFile;
import tasks.ToastRunnable;

import java.io.File;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object extra;
    public final Object payload;

    /**
     * run() always casts extra to MyGetDataService and payload to String, so callers of this
     * constructor must pass those types or run() throws ClassCastException.
     */
    public TaskRunnable(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    // kind 3: zip extraction
    @Override
    public final void run() {
                MyGetDataService service = (MyGetDataService) this.extra;
                String fileName = (String) this.payload;
                try {
                    // The archive path is the file name joined to the files directory, and the
                    // same directory is the extraction target, so entries land beside the archive.
                    String zipFilePath = service.getFilesDir().getAbsolutePath() + "/" + fileName;
                    File extractToFile = new File(zipFilePath);
                    String fullFileName = extractToFile.getAbsolutePath();
                    char[] password = "ZIP_PASSWORD_PLACEHOLDER".toCharArray();
                    new ZipFile(fullFileName, password).extractAll(service.getFilesDir().getAbsolutePath());

                    // The archive is deleted only after extractAll returns, so it is kept if
                    // extraction throws.
                    extractToFile.delete();
                    // 100 is the value the progress observers in this document treat as finished.
                    MyGetDataService.loadStatus.postValue(100);

                    Intent intent = new Intent("fileDownloaded");
                    LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);

                } catch (Exception exception) {
                    exception.printStackTrace();
                    Log.e("ContainData", "downloadZipFile error 1");
                    // Posting through a Handler on the main Looper makes ToastRunnable run on the
                    // UI thread rather than on this worker thread.
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(1));
                }
    }

    public TaskRunnable(MyGetDataService service, String fileName) {
        this.kind = 3;
        this.extra = service;
        this.payload = fileName;
    }
}
