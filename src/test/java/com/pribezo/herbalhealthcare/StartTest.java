/*
 * Drives the splash screen through its three start paths, using Host to prepare the environment
 * and to step it until a condition holds. On a first start the content is fetched into
 * files/content, and the home then opens with its categories and a header tip. With content
 * already on disk, the home opens after a fixed delay and no service starts. A server error brings
 * up a retry dialog, and one retry then succeeds without a second dialog.
 */
package com.pribezo.herbalhealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pribezo.herbalhealthcare.activity.MainActivity;
import com.pribezo.herbalhealthcare.activity.SplashScreen;

import app.dialog.AppUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model.Herb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartDownloadsContentAndOpensHome() throws Exception {
        Application app = Host.setUp();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // The result of runUntil is asserted, so a false return fails the test here rather than
        // letting later checks read half-finished state.
        assertTrue(Host.runUntil(splash::isFinishing));
        assertTrue(new File(app.getFilesDir(), "content/hh_home_header_tips").isFile());
        // After the splash has finished, the label must end in exactly " 100%", the last progress
        // step.
        assertEquals(splash.getString(R.string.msgPreparingData) + " 100%", splash.binding.percentView.getText().toString());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Exactly 13 category rows are expected from the fetched content.
        assertEquals(13, main.binding.categoryRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.binding.cardLayout.getVisibility());
        List<Herb> tips = AppUtils.loadHerbsList(main, "hh_home_header_tips").herbs;
        // The shown tip must match an entry from index 1 onward, so entry 0 of the list never
        // counts as a valid header tip.
        assertTrue(tips.subList(1, tips.size()).stream().anyMatch(tip -> tip.name.equals(main.binding.perText.getText().toString())));
    }

    @Test
    public void contentOnDiskOpensHomeAfter300ms() throws Exception {
        Host.installContent();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertFalse(splash.isFinishing());
        // Before this advance the splash had not finished, so the home start waits on the 300 ms
        // delay and does not happen during setup.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // No service may start when content is already present.
        assertNull(shadowOf(splash).getNextStartedService());
    }

    @Test
    public void serverFailureOffersRetryThatSucceeds() throws Exception {
        Host.setUp();
        // failNext(500) is set on the server before the splash is built, so the very first attempt
        // meets it and a retry dialog is expected.
        Host.server().failNext(500);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.frmOk).performClick();
        // the earlier failure brings up no second dialog
        ShadowLooper.idleMainLooper();
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // The splash finishing after the retry shows that the second attempt got through.
        assertTrue(Host.runUntil(splash::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
