/*
 * Covers the in-app review prompt. On the herb screens, back goes through HerbsBackCallback and
 * HerbsDetailBackCallback, which read and reset reviewCount. ReviewFlowCallback is checked on its
 * own with a FakeReviewManager. reviewErrors() collects what the review path logs under the tag
 * "Error: ", so the number of failed review requests can be counted.
 */
package com.pribezo.herbalhealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.pribezo.herbalhealthcare.activity.HerbsActivity;
import com.pribezo.herbalhealthcare.activity.HerbsDetailActivity;

import app.listeners.HerbsBackCallback;
import app.listeners.HerbsDetailBackCallback;
import app.scheduling.ReviewFlowCallback;

import java.util.ArrayList;
import java.util.List;

import model.Herb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    /**
     * Each message logged under the tag "Error: " becomes one entry, so the list's size is the
     * number of review failures logged.
     */
    private static List<String> reviewErrors() {
        List<String> errors = new ArrayList<>();
        ShadowLog.getLogsForTag("Error: ").forEach(l -> errors.add(l.msg));
        return errors;
    }

    @Test
    public void backOnHerbScreensAsksForTheReviewPastTwo() throws Exception {
        Host.installContent();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

        // before SDK 33 back goes through HerbsBackCallback: 3 resets the count and asks Play for the flow,
        // which fails here (no Play Store) and is logged
        prefs.edit().putInt("reviewCount", 3).commit();
        Intent list = new Intent(RuntimeEnvironment.getApplication(), HerbsActivity.class)
                .putExtra("categoryName", "x").putExtra("categoryId", 2);
        HerbsActivity herbs = Robolectric.buildActivity(HerbsActivity.class, list).setup().get();
        // The callback is invoked directly, the route back takes before SDK 33.
        new HerbsBackCallback(herbs).handleOnBackPressed();
        // The review request's failure is delivered on the main looper, so it must idle before the
        // log is read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, prefs.getInt("reviewCount", -1));
        assertTrue(herbs.isFinishing());
        // Exactly one failure was logged, and its message names ReviewException.
        assertEquals(1, reviewErrors().size());
        assertTrue(reviewErrors().get(0), reviewErrors().get(0).contains(ReviewException.class.getName()));

        // 2 leaves the count and asks nothing
        prefs.edit().putInt("reviewCount", 2).commit();
        // The herb is built by hand and passed with isFromHome 0, so the page shows it without
        // loading a file.
        Herb herb = new Herb();
        herb.name = "Tulsi";
        herb.content = "<p>Tulsi</p>";
        Intent one = new Intent(RuntimeEnvironment.getApplication(), HerbsDetailActivity.class)
                .putExtra("isFromHome", 0).putExtra("data", herb);
        HerbsDetailActivity detail = Robolectric.buildActivity(HerbsDetailActivity.class, one).setup().get();
        new HerbsDetailBackCallback(detail).handleOnBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(2, prefs.getInt("reviewCount", -1));
        assertTrue(detail.isFinishing());
        // The count is still one, so the detail screen's back made no second review request.
        assertEquals(1, reviewErrors().size());
    }

    @Test
    public void aServedReviewInfoLaunchesTheFlow() throws Exception {
        // No extras are needed: only the activity is passed on to the callback.
        HerbsDetailActivity activity = Robolectric.buildActivity(HerbsDetailActivity.class).setup().get();
        List<ReviewInfo> launched = new ArrayList<>();
        // The subclass records each ReviewInfo it is asked to launch and then delegates to the
        // fake.
        FakeReviewManager manager = new FakeReviewManager(activity) {
            @Override
            public Task<Void> launchReviewFlow(Activity a, ReviewInfo info) {
                launched.add(info);
                return super.launchReviewFlow(a, info);
            }
        };
        // The fake's request task completes with a ReviewInfo, which onComplete reads.
        Task<ReviewInfo> request = manager.requestReviewFlow();

        new ReviewFlowCallback(manager, activity).onComplete(request);

        // List equality proves that the flow was launched exactly once, with the info from the
        // request's result.
        assertEquals(List.of(request.getResult()), launched);
    }
}
