/*
 * Covers the translate flow in three parts. First, the language list opened from a herb detail,
 * whose single choice a second tap clears, followed by the saved preference, a confirmation dialog
 * and the start of TransletActivity. Second, the home's tip dialog, which either sends the tip to
 * the Google Translate app for the saved language or reopens the list to change it. Third,
 * TransletActivity's WebView page and its back handling. The helpers register the Translate
 * package with a chosen enabled flag, and they follow each click with a main-looper idle so the
 * resulting dialog can be read.
 */
package com.pribezo.herbalhealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.window.WindowOnBackInvokedDispatcher;

import androidx.recyclerview.widget.RecyclerView;

import adapter.LanguageAdapter;

import com.pribezo.herbalhealthcare.activity.HerbsDetailActivity;
import com.pribezo.herbalhealthcare.activity.MainActivity;
import com.pribezo.herbalhealthcare.activity.SplashScreen;
import com.pribezo.herbalhealthcare.activity.TransletActivity;

import java.io.File;

import model.Herb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    /**
     * installTranslateApp registers this package name, and assertTranslateApp expects intents
     * addressed to it.
     */
    private static final String TRANSLATE_APP = "com.google.android.apps.translate";

    @Test
    public void herbDetailChoosesLanguageInListSavesItAndOpensTranslatePage() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty content folder is the only disk state this test gives the detail screen.
        new File(app.getFilesDir(), "content").mkdirs();
        // Installed but disabled: here the flow ends in TransletActivity, while the enabled
        // install in the tip test ends in the Translate app.
        installTranslateApp(app, false);
        Herb herb = new Herb();
        herb.name = "Tulsi";
        // The tab is checked later: the page's desc extra must arrive as "Holybasil", with the tab
        // removed.
        herb.description = "Holy\tbasil";
        herb.content = "<p>Tulsi</p>";
        Intent intent = new Intent(app, HerbsDetailActivity.class).putExtra("isFromHome", 0).putExtra("data", herb);
        HerbsDetailActivity detail = Robolectric.buildActivity(HerbsDetailActivity.class, intent).setup().get();

        Dialog list = click(detail.findViewById(R.id.fab));
        // Cancel closes the list without saving anything.
        list.findViewById(R.id.frmCancel).performClick();
        assertFalse(list.isShowing());

        list = click(detail.findViewById(R.id.fab));
        RecyclerView languages = list.findViewById(R.id.recyclerView);
        list.findViewById(R.id.frmOk).performClick();
        // Ok with nothing chosen shows the msgNoLangSelect toast and keeps the list open.
        assertEquals(app.getString(R.string.msgNoLangSelect), ShadowToast.getTextOfLatestToast());
        assertTrue(list.isShowing());

        tap(languages, 1);
        assertEquals(View.VISIBLE, icon(languages, 1));
        tap(languages, 4);
        assertEquals(View.VISIBLE, icon(languages, 4));
        // Only one language can be chosen at a time: picking row 4 hides the icon of row 1.
        assertEquals(View.GONE, icon(languages, 1));
        // a second tap takes the choice back
        tap(languages, 4);
        assertEquals(View.GONE, icon(languages, 4));
        // Reset so the next toast check cannot pass on the earlier toast.
        ShadowToast.reset();
        list.findViewById(R.id.frmOk).performClick();
        assertEquals(app.getString(R.string.msgNoLangSelect), ShadowToast.getTextOfLatestToast());

        tap(languages, 4);
        // With row 4 chosen, Ok closes the list, stores 4 under language and shows a confirmation
        // dialog.
        Dialog page = click(list.findViewById(R.id.frmOk));
        assertFalse(list.isShowing());
        // The default of 200 comes back only if nothing was saved.
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(app).getInt("language", 200));
        page.findViewById(R.id.frmOk).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(TransletActivity.class.getName(), started.getComponent().getClassName());
        // Confirming starts TransletActivity with the description stripped of its tab and with the
        // chosen index 4.
        assertEquals("Holybasil", started.getStringExtra("desc"));
        assertEquals(4, started.getIntExtra("language", 200));
    }

    @Test
    public void tipDialogWithSavedLanguageOpensTranslateAppOrChangesLanguage() throws Exception {
        Application app = Host.setUp();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // A full first start through the splash gives the home its fetched tips.
        assertTrue(Host.runUntil(splash::isFinishing));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Language 7 is saved before the home is built; the confirmation names it Hindi, and the
        // app intent uses tl=hi.
        prefs.edit().putInt("language", 7).commit();
        // Enabled this time, so confirming goes to the Translate app.
        installTranslateApp(app, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Two clicks: the card opens the tip dialog, and its fabTranslate then opens the
        // confirmation for the saved language.
        Dialog same = click(click(main.binding.cardLayout).findViewById(R.id.fabTranslate));
        assertEquals(app.getString(R.string.translateDesc, "Hindi"), ((TextView) same.findViewById(R.id.tvDesc)).getText().toString());
        same.findViewById(R.id.frmOk).performClick();
        assertFalse(same.isShowing());
        // The intent must carry the current tip's description as q, hi as tl and en as sl.
        assertTranslateApp(shadowOf(main).getNextStartedActivity(), main.getTipsData().description, "hi");

        same = click(click(main.binding.cardLayout).findViewById(R.id.fabTranslate));
        // Cancel in the confirmation closes it and opens the language list instead.
        Dialog list = click(same.findViewById(R.id.frmCancel));
        assertFalse(same.isShowing());
        RecyclerView languages = list.findViewById(R.id.recyclerView);
        // The saved language 7 is already marked in the list, and picking 9 moves the mark.
        assertEquals(View.VISIBLE, icon(languages, 7));
        tap(languages, 9);
        assertEquals(View.GONE, icon(languages, 7));
        list.findViewById(R.id.frmOk).performClick();
        // Ok saves 9 and goes straight to the Translate app with tl=it, with no confirmation in
        // between.
        assertEquals(9, prefs.getInt("language", 200));
        assertTranslateApp(shadowOf(main).getNextStartedActivity(), main.getTipsData().description, "it");
    }

    @Test
    public void translatePageLoadsTranslateUrlAndBackWalksItsHistoryThenFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        // the opt-in to OnBackInvokedCallback (manifest enableOnBackInvokedCallback, which aapt here cannot link)
        app.getApplicationInfo().setEnableOnBackInvokedCallback(true);
        // Language 2 becomes tl=zh-CN, and the description is percent-encoded after text=, with
        // the space as %20 and & as %26.
        Intent intent = new Intent(app, TransletActivity.class).putExtra("desc", "Ginger & honey").putExtra("language", 2);
        TransletActivity page = Robolectric.buildActivity(TransletActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.binding.webView);
        String url = "https://translate.google.com/m/translate?tl=zh-CN&sl=en&q=&text=Ginger%20%26%20honey";
        assertEquals(url, web.getLastLoadedUrl());

        // the page was followed by a link
        web.pushEntryToHistory(url);
        web.pushEntryToHistory("https://translate.google.com/about");
        // a back as the system gives it: to the top callback of the window's dispatcher
        WindowOnBackInvokedDispatcher back = page.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher();
        // First back: the WebView has history, so it goes back once to the translate URL and the
        // page stays open.
        back.getTopCallback().onBackInvoked();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(url, page.binding.webView.getUrl());
        assertFalse(page.isFinishing());
        // Second back: no history is left, so goBack is not called again (the count stays 1) and
        // the activity finishes.
        back.getTopCallback().onBackInvoked();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(page.isFinishing());
    }

    /**
     * Both the PackageInfo and its ApplicationInfo carry the package name; only the enabled flag
     * varies between tests.
     */
    private static void installTranslateApp(Application app, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = TRANSLATE_APP;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = TRANSLATE_APP;
        info.applicationInfo.enabled = enabled;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static void assertTranslateApp(Intent started, String text, String language) {
        // Expects an ACTION_VIEW intent aimed at the Translate package, whose data URI carries the
        // text as q, the target as tl and en as sl.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(TRANSLATE_APP, started.getPackage());
        Uri uri = started.getData();
        assertEquals(text, uri.getQueryParameter("q"));
        assertEquals(language, uri.getQueryParameter("tl"));
        assertEquals("en", uri.getQueryParameter("sl"));
    }

    /** Clicks the view and returns the dialog that shows then. */
    private static Dialog click(View view) {
        view.performClick();
        // Idling runs any posted work, so a dialog shown through a post is caught; if the click
        // showed no dialog, the earlier latest dialog is returned.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(RecyclerView languages, int position) {
        // The row must already be laid out; otherwise findViewHolderForAdapterPosition gives null
        // and this throws.
        languages.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int icon(RecyclerView languages, int position) {
        // Visibility of the row's icon: VISIBLE for the chosen language, GONE otherwise.
        return ((LanguageAdapter.LanguageViewHolder) languages.findViewHolderForAdapterPosition(position)).getBinding().icon.getVisibility();
    }
}
