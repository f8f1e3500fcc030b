package com.pribezo.herbalhealthcare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;

import androidx.lifecycle.MutableLiveData;

import com.pribezo.herbalhealthcare.service.MyGetDataService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import net.lingala.zip4j.ZipFile;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.ContentServer;

/** The host's part under Robolectric: the content server, the package's signature, the country, started services. */
public final class Host {
    private static ContentServer server;

    public static synchronized ContentServer server() throws Exception {
        if (server == null) {
            server = ContentServer.start(8089);
        }
        return server;
    }

    public static Application setUp() throws Exception {
        server();
        // a new process: the download's state starts empty
        MyGetDataService.loadStatus = new MutableLiveData<>();
        MyGetDataService.failureStatus = new MutableLiveData<>();
        MyGetDataService.isDownloading = false;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("3082016a30820113a003020102")};
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("in");
        return app;
    }

    /** Runs the services the app started and the main looper until the condition holds (20 s at most). */
    public static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                Robolectric.buildService(MyGetDataService.class, service).create().startCommand(0, 1);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** Puts the content on disk as the download does: the served zip, extracted into filesDir. */
    public static void extractContent() throws Exception {
        server();
        Application app = RuntimeEnvironment.getApplication();
        File zip = new File(app.getFilesDir(), "content.zip");
        try (InputStream in = new URL(app.getString(R.string.base_url) + "content.zip").openStream()) {
            Files.copy(in, zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        new ZipFile(zip, "ZIP_PASSWORD_PLACEHOLDER".toCharArray()).extractAll(app.getFilesDir().getAbsolutePath());
        zip.delete();
    }
}
