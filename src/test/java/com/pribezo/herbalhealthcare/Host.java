/*
 * Gives every Robolectric test the same environment: one ContentServer on port 8089, kept for the
 * whole JVM, and a per-test reset of the data service's static state and the broadcast singleton.
 * setUp also gives the package a signature and sets the network country. installContent downloads
 * and extracts the content on the calling thread. runUntil stands in for the device's scheduling
 * by feeding queued service starts to MyGetDataService and idling the main looper until a
 * condition holds.
 */
package com.pribezo.herbalhealthcare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pribezo.herbalhealthcare.service.MyGetDataService;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.ContentServer;
import tasks.DownloadRunnable;

/** The host's part under Robolectric: the content server, the package's signature, the country, started services. */
public final class Host {
    /**
     * The server is static so that it outlives each test. Lazy, synchronized creation means the
     * port is bound only once.
     */
    private static ContentServer server;

    public static synchronized ContentServer server() throws Exception {
        if (server == null) {
            server = ContentServer.start(8089);
        }
        return server;
    }

    /**
     * Robolectric gives each test a new Application, but static fields carry over between tests,
     * so these must be reset before any activity or service is built.
     */
    public static Application setUp() throws Exception {
        server();
        // a new process: the download's state and the broadcasts' receivers start empty
        MyGetDataService.loadStatus = new MutableLiveData<>();
        MyGetDataService.failureStatus = new MutableLiveData<>();
        MyGetDataService.isDownloading = false;
        // LocalBroadcastManager keeps its instance in a private static field. Nulling it makes the
        // next getInstance build a new one, dropping receivers registered in earlier tests.
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // The package info gets a fixed signature before any app code reads it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082016a30820113a003020102")};
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("in");
        return app;
    }

    /** Puts the content on disk the way the app does: its download and extraction, from the stand-in. */
    public static void installContent() throws Exception {
        setUp();
        // The service is created but never started; run() executes here, so the content is on disk
        // when this returns. The URL's port matches server().
        MyGetDataService service = Robolectric.buildService(MyGetDataService.class).create().get();
        new DownloadRunnable(service, "http://127.0.0.1:8089/content.zip", "10000").run();
    }

    /** Runs the services the app started and the main looper until the condition holds (20 s at most). */
    public static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // 400 passes with a 50 ms sleep each give about 20 seconds, plus the time spent running
        // the looper.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            // the start commands queued so far reach one service before anything else runs, as on a device
            Intent start = shadowOf(app).getNextStartedService();
            if (start != null) {
                MyGetDataService service = Robolectric.buildService(MyGetDataService.class).create().get();
                for (; start != null; start = shadowOf(app).getNextStartedService()) {
                    service.onStartCommand(start, 0, 1);
                }
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The condition is checked once more, so one that becomes true on the last pass still
        // returns true.
        return condition.getAsBoolean();
    }
}
