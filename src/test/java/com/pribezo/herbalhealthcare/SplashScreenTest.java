/*
 * Checks the splash screen with no active network and no content prepared on disk. A dialog must
 * show whose cancel side reads the exit string, and the percent label must show the network error.
 * Pressing Ok brings up a fresh dialog, and pressing cancel in that one finishes the activity.
 */
package com.pribezo.herbalhealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;


import com.pribezo.herbalhealthcare.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void offlineWithoutContentOffersRetryAndExit() {
        Context context = RuntimeEnvironment.getApplication();
        // The network is cleared before the activity is built, so nothing the splash does at start
        // can see a network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Runs the work posted to the main looper, so the dialog exists before getLatestDialog is
        // read.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.txtExit), ((TextView) dialog.findViewById(R.id.tvCancel)).getText().toString());
        assertEquals(splash.getString(R.string.msgNetworkError), splash.binding.percentView.getText().toString());

        dialog.findViewById(R.id.frmOk).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        again.findViewById(R.id.frmCancel).performClick();
        assertTrue(splash.isFinishing());
    }
}
