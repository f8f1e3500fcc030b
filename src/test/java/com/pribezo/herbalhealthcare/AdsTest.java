/*
 * Drives the real screens under Robolectric to check where ads appear and how often. home resets
 * the shared ad state and builds the home screen. The helpers click a row and then build whatever
 * activity that click started. Interstitials are counted from the UnityAds log. The log and
 * AdCounter carry over from step to step within a test, so each assertion builds on the ones
 * before it.
 */
package com.pribezo.herbalhealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pribezo.herbalhealthcare.activity.HerbsActivity;
import com.pribezo.herbalhealthcare.activity.HerbsDetailActivity;
import com.pribezo.herbalhealthcare.activity.MainActivity;
import com.unity3d.services.banners.BannerView;

import adapter.CategoryGridAdapter;
import ads.AdCounter;
import app.dialog.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The home with the content on disk and the ads' state as in a new process. */
    private static MainActivity home() throws Exception {
        // AdCounter.count and adLoaded are process-wide statics, so each test sets them itself
        // rather than relying on test order.
        Host.installContent();
        AdCounter.count = 0;
        AppUtils.INSTANCE.setAdLoaded(false);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        // Takes the recorded start and asserts its class, then builds that activity with the same
        // intent so its extras arrive.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void openCategory(MainActivity main, int position) {
        RecyclerView list = main.binding.categoryRecycler;
        ((CategoryGridAdapter.CategoryViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding().divider.performClick();
    }

    private static void openHerb(HerbsActivity herbs) throws Exception {
        // Waits until the list has bound row 0, then clicks it and runs the main-thread work the
        // click queued.
        assertTrue(Host.runUntil(() -> herbs.binding.recyclerView.findViewHolderForAdapterPosition(0) != null));
        herbs.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String banner(FrameLayout container) {
        // Exactly one child, a BannerView, is expected, and its placement id is returned.
        assertEquals(1, container.getChildCount());
        return ((BannerView) container.getChildAt(0)).getPlacementId();
    }

    private static long interstitialsShown() {
        // Counts show starts over the whole test's log, so the number only grows within a test.
        return ShadowLog.getLogsForTag("UnityAds").stream().filter(l -> l.msg.startsWith("onUnityAdsShowStart")).count();
    }

    @Test
    public void bannersShowOnHomeAndHerbScreensOnceInitialised() throws Exception {
        MainActivity main = home();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        ShadowLooper.idleMainLooper();
        assertEquals("Banner_Android", banner(main.binding.bannerContainer));
        assertTrue(AppUtils.INSTANCE.getAdLoaded());

        // Position 1 opens the herb list, which must carry its own banner, as must the detail
        // screen opened from its first row.
        openCategory(main, 1);
        HerbsActivity herbs = opened(main, HerbsActivity.class);
        assertEquals("Banner_Android", banner(herbs.binding.bannerAdsContainer));
        openHerb(herbs);
        HerbsDetailActivity detail = opened(herbs, HerbsDetailActivity.class);
        assertEquals("Banner_Android", banner(detail.binding.bannerContainer));
    }

    @Test
    public void everyThirdOpenShowsTheLoadedInterstitial() throws Exception {
        MainActivity main = home();
        ShadowLooper.idleMainLooper();
        openCategory(main, 1);
        openCategory(main, 2);
        ShadowLooper.idleMainLooper();
        // Two opens bring the counter to 2 and show nothing. The third reaches 3, shows the loaded
        // ad and resets the counter to 0.
        assertEquals(0, interstitialsShown());
        openCategory(main, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, interstitialsShown());
        assertEquals(0, AdCounter.count);

        // the herb list counts on the same counter, and the next ad was loaded after the show
        HerbsActivity herbs = opened(main, HerbsActivity.class);
        for (int i = 0; i < 3; i++) {
            openHerb(herbs);
        }
        // Three herb opens take the shared counter from 0 to 3, which gives the second show.
        assertEquals(2, interstitialsShown());

        // a third open with no ad loaded shows none, and the count starts again
        AppUtils.INSTANCE.setAdLoaded(false);
        openCategory(main, 1);
        openCategory(main, 1);
        openCategory(main, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(2, interstitialsShown());
        // With adLoaded false, the third open shows nothing yet still resets the count, and no ad
        // becomes loaded meanwhile.
        assertEquals(0, AdCounter.count);
        assertFalse(AppUtils.INSTANCE.getAdLoaded());
    }
}
