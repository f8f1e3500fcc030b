/*
 * Checks the settings screen and the screens it leads to. click() presses a row and returns the
 * intent it started, so each row's target screen or Play link can be compared. The privacy-policy
 * tests call its WebViewClient directly to show that the progress bar hides both when the page
 * finishes and when it fails. backStepsThroughHistory runs the same back sequence once through the
 * SDK 33 OnBackInvokedCallback and once through PrivacyPolicyBackCallback.
 */
package com.pribezo.herbalhealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.window.OnBackInvokedCallback;

import java.util.ArrayList;

import app.listeners.PrivacyPolicyBackCallback;

import com.pribezo.herbalhealthcare.activity.ContactUsActivity;
import com.pribezo.herbalhealthcare.activity.DisclaimerActivity;
import com.pribezo.herbalhealthcare.activity.PrivacyPolicyActivity;
import com.pribezo.herbalhealthcare.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the one its own
     * click started, or null if none.
     */
    private static Intent click(SettingsActivity settings, int id) {
        settings.findViewById(id).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void settingsRowsOpenTheirScreensAndIntents() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The store details link is built from the package name, and both Rate Us and Share must
        // use exactly this text.
        String store = "https://play.google.com/store/apps/details?id=" + settings.getPackageName();

        assertEquals(ContactUsActivity.class.getName(), click(settings, R.id.relContactUs).getComponent().getClassName());
        assertEquals(DisclaimerActivity.class.getName(), click(settings, R.id.relDisclaimer).getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(), click(settings, R.id.relPrivacy).getComponent().getClassName());
        Intent rate = click(settings, R.id.relRateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        // Share wraps an ACTION_SEND in a chooser, so the inner intent is read from EXTRA_INTENT.
        Intent chooser = click(settings, R.id.relShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String name = settings.getString(R.string.app_name);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(name, share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the app name, a blank line and the store link.
        assertEquals(name + "\n\n" + store, share.getStringExtra(Intent.EXTRA_TEXT));
        Intent more = click(settings, R.id.relMoreApp);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        // The rows that open other screens leave settings running; only ivback finishes it.
        assertFalse(settings.isFinishing());
        settings.findViewById(R.id.ivback).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void disclaimerShowsItsTextAndBackIconCloses() {
        DisclaimerActivity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views showing the disclaimer text, and exactly one shown
        // view must hold it.
        disclaimer.getWindow().getDecorView().findViewsWithText(found, disclaimer.getString(R.string.disclaimerText), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertTrue(found.get(0).isShown());

        disclaimer.findViewById(R.id.ivBack).performClick();
        assertTrue(disclaimer.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsThePolicyAndHidesProgressWhenDoneOrFailed() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView web = policy.binding.webView;
        // The policy page is loaded during create, and the progress stays visible until the client
        // reports back.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://policy.example/privacy-policy.html", url);
        assertEquals(View.VISIBLE, policy.binding.progressBar.getVisibility());

        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, policy.binding.progressBar.getVisibility());
        // The progress is made visible again so that the error path is shown to hide it on its
        // own.
        policy.binding.progressBar.setVisibility(View.VISIBLE);
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "", url);
        assertEquals(View.GONE, policy.binding.progressBar.getVisibility());

        policy.findViewById(R.id.ivBack).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void privacyPolicyBackGoesBackInHistoryThenFinishesOnBothPaths() {
        // the app's opt-in to OnBackInvokedCallback (manifest enableOnBackInvokedCallback, API 33),
        // which aapt cannot link against the API 29 framework resources of this build
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // what the system calls on a back from SDK 33: the window's top callback
        OnBackInvokedCallback callback = policy.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher().getTopCallback();
        // The same back steps must hold on the SDK 33 route as on the older route below.
        backStepsThroughHistory(policy, callback::onBackInvoked);

        PrivacyPolicyActivity older = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // PrivacyPolicyBackCallback is the route back takes before SDK 33.
        backStepsThroughHistory(older, new PrivacyPolicyBackCallback(older)::handleOnBackPressed);
    }

    /**
     * Two history entries make canGoBack true, so the first back only calls goBack and the screen
     * stays. One goBack leaves a single entry, so the second back finishes instead, and the goBack
     * count stays at 1.
     */
    private static void backStepsThroughHistory(PrivacyPolicyActivity policy, Runnable back) {
        ShadowWebView web = shadowOf(policy.binding.webView);
        web.pushEntryToHistory(web.getLastLoadedUrl());
        web.pushEntryToHistory("https://policy.example/other.html");
        back.run();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(policy.isFinishing());
        back.run();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(policy.isFinishing());
    }
}
