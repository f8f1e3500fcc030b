/*
 * main selects one test method by name, start when no argument is given, and maps its success to
 * exit code 0 or 1. Each method builds one screen after another from the intent the previous
 * screen started. show fixes every screen at 480 by 800 before reading its texts and drawing it,
 * so all drawings match in size.
 */
package com.pribezo.herbalhealthcare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribezo.herbalhealthcare.activity.SplashScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): runs the app from its launcher under Robolectric, the host, until
 * the home screen shows, printing each screen's visible texts and saving it to target/screens/.
 * With the argument "thesis" it starts the thesis screens' chain from the Java SplashScreen
 * instead, until the thesis list shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        // Set before JUnitCore starts, so Robolectric sees it when it builds its environment.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // A method name that matches no test makes the run fail, so the exit code is 1.
        Request start = Request.method(AppStart.class, args.length > 0 ? args[0] : "start");
        System.exit(new JUnitCore().run(start).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Host.setUp();
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        show(screen);
        // Waits for the splash to finish, then draws it again. Both drawings share the name
        // SplashScreen, so the second file replaces the first.
        Host.runUntil(screen::isFinishing);
        show(screen);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The next screen is found by the class name in the started intent, so whatever the splash
        // launches is built with its extras.
        show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
    }

    @Test
    public void thesis() throws Exception {
        // This is the SplashScreen of this package, not the imported activity one. MainActivity
        // below likewise resolves to this package.
        Activity splash = Robolectric.buildActivity(com.pribezo.herbalhealthcare.SplashScreen.class).setup().get();
        show(splash);
        // Advances the paused main-looper clock by 700 ms, so work the splash posts within that
        // time runs. The next line expects a started activity by then.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        show(home);
        // the first start's language dialog, answered with its preselected choice as a user pressing Ok
        AlertDialog languages = ShadowAlertDialog.getLatestAlertDialog();
        show("language dialog", languages.getWindow().getDecorView());
        languages.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.runUntil(() -> home.recyclerView.getAdapter() != null);
        // the rows' fall-in animation runs on a device's frame clock, which these drawings lack: drawn at rest
        home.recyclerView.setLayoutAnimation(null);
        show(home);
    }

    private static void show(Activity activity) throws Exception {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void show(String name, View root) throws Exception {
        // Exact 480 by 800 specs give every screen the same size whatever its window, matching the
        // bitmap below.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + texts);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // An INVISIBLE or GONE view is skipped along with all its children. Texts are gathered
        // depth first in child order, and empty ones are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
