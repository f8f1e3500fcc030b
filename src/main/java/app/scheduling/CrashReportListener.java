/*
 * Holds one target and a kind, and serves as a Crashlytics listener registrar, a native-component
 * setter, a supplier, a task continuation and a progress observer. Only d(...) branches on kind;
 * every other method casts target to the single type it expects. An instance therefore works only
 * through the method that matches its target. d(...) either reports whether a crash report was
 * queued (kind 5) or forwards a task's outcome into a completion source.
 */
package app.scheduling;

import android.content.Intent;
import android.util.Log;

import com.pribezo.herbalhealthcare.R;
import com.pribezo.herbalhealthcare.activity.HerbsDetailActivity;
import com.pribezo.herbalhealthcare.service.MyGetDataService;

import i4.h0_2;
import i4.j0_2;
import i4.y_2;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class CrashReportListener implements w1.b_2.a_2, h4.b_2, y4.a_2.a_3, r2.a_2, androidx.lifecycle.p_2 {
    public final int kind;
    public final Object target;

    public CrashReportListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(h4.a_2 nativeCrashListener) {
        e4.a_2 crashlytics = (e4.a_2) this.target;
        // Locking the target keeps the instanceof check, the list add and the delegate call
        // together against other code that synchronizes on the same object.
        synchronized (crashlytics) {
            // When b is an h4.c_2, the listener is also kept in list c; in every case it is passed
            // to b.c.
            if (crashlytics.b instanceof h4.c_2) {
                crashlytics.c.add(nativeCrashListener);
            }
            crashlytics.b.c(nativeCrashListener);
        }
    }

    @Override
    public final void a(y4.b_2 asyncResult) {
        f4.c_2 nativeComponentHolder = (f4.c_2) this.target;
        nativeComponentHolder.getClass();
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable) null);
        }
        // The value from asyncResult.get() is cast to f4.a_2 before it is stored, so a value of
        // any other type throws ClassCastException.
        nativeComponentHolder.b.set((f4.a_2) asyncResult.get());
    }

    @Override
    public final Object b() {
        return ((v1.c_2) this.target).c();
    }

    @Override
    public final Object d(r2.i_2 task) {
        switch (this.kind) {
            case 5: {
                h0_2 reportEnqueuer = (h0_2) this.target;
                Objects.requireNonNull(reportEnqueuer);
                boolean enqueued;
                // On success the queued report's file is deleted. A failed delete is only logged,
                // and the report still counts as enqueued, so true is returned.
                if (task.k()) {
                    y_2 queuedReport = (y_2) task.h();
                    a7.s0_2 logger = a7.s0_2.j;
                    logger.n(android.support.v4.media.a_2.j("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(queuedReport.c()).toString());
                    File file = queuedReport.b();
                    if (file.delete()) {
                        logger.n(android.support.v4.media.a_2.j("Deleted report file: ").append(file.getPath())
                                .toString());
                    } else {
                        logger.I(android.support.v4.media.a_2.j("Crashlytics could not delete report file: ")
                                .append(file.getPath()).toString(), null);
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.g());
                    // On failure the task's exception is logged as a warning and false is
                    // returned.
                    enqueued = false;
                }
                return enqueued;
            }
            default: {
                r2.j_2 taskCompletionSource = (r2.j_2) this.target;
                ExecutorService executor = j0_2.a;
                // Copies the finished task's outcome into the completion source: its result on
                // success, otherwise its exception, which must be non-null.
                if (task.k()) {
                    taskCompletionSource.b(task.h());
                } else {
                    Exception exception = task.g();
                    Objects.requireNonNull(exception);
                    taskCompletionSource.a(exception);
                }
                return null;
            }
        }
    }

    @Override
    public final void e(Object o) {
        HerbsDetailActivity context2 = (HerbsDetailActivity) this.target;
        Integer progress = (Integer) o;
        int defaultInt = HerbsDetailActivity.DEFAULT_INT;
        t6.e_2.f("this$0", context2);
        context2.getBinding().progressText.setText(context2.getString(R.string.msgPreparingData) + " " + progress + "%");
        // At exactly 100 the data service is stopped, the text is reset to 0%, both progress views
        // are set to GONE (8) and the content is shown. A null progress only updates the text,
        // which then reads "null%".
        if (progress != null && progress.intValue() == 100) {
            context2.stopService(new Intent(context2, MyGetDataService.class));
            context2.getBinding().progressText.setText(context2.getString(R.string.msgPreparingData) + " 0%");
            context2.getBinding().progressText.setVisibility(8);
            context2.getBinding().progressLayout.setVisibility(8);
            context2.showContent();
        }
    }
}
