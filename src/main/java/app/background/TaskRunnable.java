package app.background;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.pribezo.herbalhealthcare.service.MyGetDataService;

import app.ui.ToastRunnable;
import d4.w_2;

import java.io.File;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object extra;
    public final Object payload;

    public TaskRunnable(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    // kind 0: strict-mode violation, 1: job finished, 2: deferred provide, 3: zip extraction
    @Override
    public final void run() {
        // The kind selects both the branch and how payload and extra are cast. Any kind other than
        // 0, 1 or 2 runs the zip branch, which is what the two-argument constructor sets up.
        switch (this.kind) {
            case 0: {
                String subscriberName = (String) this.payload;
                u0.e_2 fragmentException = (u0.e_2) this.extra;
                t6.e_2.f("$violation", fragmentException);
                StringBuilder sb = new StringBuilder("Policy violation with PENALTY_DEATH in ");
                sb.append(subscriberName);
                Log.e("FragmentStrictMode", sb.toString(), fragmentException);
                // The violation is logged first and then rethrown, so it still ends whatever
                // thread runs this task.
                throw fragmentException;
            }

            case 1: {
                JobService jobService = (JobInfoSchedulerService) this.payload;
                JobParameters jobParameters = (JobParameters) this.extra;
                int serviceFlag = JobInfoSchedulerService.k;
                // Passing false tells JobScheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
            }

            case 2: {
                w_2 deferredProvider = (w_2) this.payload;
                y4.b_2 result = (y4.b_2) this.extra;
                // This check is made before taking the lock. A second call fails fast, while the
                // provider and its listener are left as they were.
                if (deferredProvider.b != w_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                y4.a_2.a_3 listener;
                // The listener is taken and cleared, and the result stored, in one locked step.
                // The listener is then called outside the lock, so its code never runs while
                // holding the provider's monitor.
                synchronized (deferredProvider) {
                    listener = deferredProvider.a;
                    deferredProvider.a = null;
                    deferredProvider.b = result;
                }
                listener.a(result);
                return;
            }

            default: {
                MyGetDataService service = (MyGetDataService) this.extra;
                String fileName = (String) this.payload;
                boolean running = MyGetDataService.isRunning;
                t6.e_2.f("this$0", service);
                t6.e_2.f("$fileName", fileName);
                try {
                    StringBuilder zipPath = new StringBuilder();
                    zipPath.append(service.getFilesDir().getAbsolutePath());
                    zipPath.append("/");
                    zipPath.append(fileName);
                    String zipFilePath = zipPath.toString();
                    File extractToFile = new File(zipFilePath);
                    String fullFileName = extractToFile.getAbsolutePath();
                    char[] password = "ZIP_PASSWORD_PLACEHOLDER".toCharArray();
                    t6.e_2.e("this as java.lang.String).toCharArray()", password);
                    // The archive is extracted into the app's files directory, which is also where
                    // it was read from.
                    new f7.a_2(fullFileName, password).c(service.getFilesDir().getAbsolutePath());

                    // The archive is deleted only after extraction succeeds. The boolean result of
                    // delete() is ignored.
                    extractToFile.delete();
                    // Progress reaches 100 only when extraction does not throw. Observers that
                    // wait for 100 rely on this.
                    MyGetDataService.progress.i(100);

                    Intent intent = new Intent("fileDownloaded");
                    b1.a_2 instance;
                    // The broadcaster is created lazily, once, under the lock on f. It is given
                    // the application context, so it does not hold on to the service.
                    synchronized (b1.a_2.f) {
                        if (b1.a_2.g == null) {
                            Context applicationContext = service.getApplicationContext();
                            b1.a_2.g = new b1.a_2(applicationContext);
                        }
                        instance = b1.a_2.g;
                    }
                    instance.b(intent);

                } catch (Exception exception) {
                    exception.printStackTrace();
                    Log.e("ContainData", "downloadZipFile error 1");
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(1));
                }
                return;
            }
        }
    }

    public TaskRunnable(MyGetDataService service, String fileName) {
        this.kind = 3;
        this.extra = service;
        this.payload = fileName;
    }
}
