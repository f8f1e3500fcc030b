/*
 * Tests the thesis screens in the app's root package. It covers the splash delay, the first-start
 * language dialog that saves the choice and lists titles, a tapped row opening its thesis only
 * once, and rows staying usable while a reload has not yet reached the list. It also covers the
 * options menu's language dialog and the rating prompt on back. firstStart is the shared entry
 * point, so every test except the splash test begins from a loaded list.
 */
package com.pribezo.herbalhealthcare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.common.util.AdConfig;
import com.facebook.ads.AdView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The thesis screens' own chain: SplashScreen, MainActivity and ThesisDetailScreen of the app's package. */
@RunWith(RobolectricTestRunner.class)
public class ThesisScreensTest {

    /** First start: picks a language in the dialog, presses Ok and waits for the list. */
    private static MainActivity firstStart(int language) throws Exception {
        // ratePromptDone is a static field, so resetting it keeps one test's answer to the rating
        // prompt from reaching the next test.
        AdConfig.ratePromptDone = false;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog languages = ShadowAlertDialog.getLatestAlertDialog();
        // Items are picked by position: 0 is English and 1 is Hindi, as the options test's item
        // list shows.
        shadowOf(languages).clickOnItem(language);
        languages.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits until an adapter is set, which is taken as the sign that the first load has
        // reached the list.
        assertTrue(Host.runUntil(() -> home.recyclerView.getAdapter() != null));
        // the progress dialog was shown, then removed (Robolectric's removeDialog forgets it without dismissing it)
        assertEquals(Integer.valueOf(1), shadowOf(home).getLastShownDialogId());
        assertNull(shadowOf(home).getDialogById(1));
        return home;
    }

    @Test
    public void splashOpensTheThesisHomeAfter700ms() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // 600 ms is not enough and 100 ms more is, so the home starts at the 700 ms mark and not
        // before.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartSavesTheLanguageAndListsItsTheses() throws Exception {
        MainActivity home = firstStart(1);
        // The default of -1 makes a missing save fail.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(home).getInt("selectedLanguage", -1));
        // Hindi, index 1, must list exactly these two titles in this order.
        assertEquals(List.of("आयुर्वेद में तुलसी", "हल्दी और सूजन"), home.thesisTitles);
        // Once titles are listed, the message view is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, home.messageView.getVisibility());
        // The ad container's first child must be an AdView.
        assertTrue(((ViewGroup) home.findViewById(R.id.layAds)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void rowOpensItsThesisOnlyOnce() throws Exception {
        MainActivity home = firstStart(0);
        home.recyclerView.measure(0, 0);
        // Laid out at 480 by 2000 so that every row has a view holder;
        // findViewHolderForAdapterPosition gives null for rows never laid out.
        home.recyclerView.layout(0, 0, 480, 2000);
        View row = home.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        row.performClick();
        // The second click must be ignored: only one start is recorded, and the next
        // getNextStartedActivity gives null.
        row.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertNull(shadowOf(home).getNextStartedActivity());

        ThesisDetailScreen thesis = Robolectric.buildActivity(ThesisDetailScreen.class, open).setup().get();
        // Row 1 of the English list must open the turmeric thesis with its full text.
        assertEquals("Turmeric and Inflammation", ((TextView) thesis.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(((TextView) thesis.findViewById(R.id.txtThesis)).getText().toString().startsWith("Turmeric root holds curcumin"));
    }

    @Test
    public void shownRowsStayTappableUntilAReloadReachesTheList() throws Exception {
        MainActivity home = firstStart(0);
        home.recyclerView.measure(0, 0);
        home.recyclerView.layout(0, 0, 480, 2000);
        // commit writes synchronously, so the new language is stored before the loader runs.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putInt("selectedLanguage", 1).commit();
        // the loader's work done before the main thread takes its message, as after a language change
        home.new DataLoadThread().run();
        // Row 2 still belongs to the old English list and must open thesisId 3, even though the
        // loader has already produced Hindi data.
        home.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(3, shadowOf(home).getNextStartedActivity().getIntExtra("thesisId", 0));

        // Processing the queued message applies the reload: the titles switch to the two Hindi
        // ones, and the adapter drops from at least three rows to 2.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("आयुर्वेद में तुलसी", "हल्दी और सूजन"), home.thesisTitles);
        assertEquals(2, home.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void optionsMenuShowsTheLanguageDialogWithTheSavedChoice() throws Exception {
        MainActivity home = firstStart(1);
        home.findViewById(R.id.btnOption).performClick();
        ShadowLooper.idleMainLooper();
        // The popup's content view is either the ListView itself or a group that holds it, so both
        // shapes are handled.
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView items = menu instanceof ListView ? (ListView) menu : (ListView) menu.getChildAt(0);
        // Item 0 of the options menu must open the language dialog.
        items.performItemClick(null, 0, 0);

        AlertDialog languages = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(languages.isShowing());
        assertArrayEquals(new CharSequence[] {"English", "Hindi"}, shadowOf(languages).getItems());
        // The choice saved by firstStart(1) is pre-checked at position 1, Hindi.
        assertEquals(1, languages.getListView().getCheckedItemPosition());
    }

    @Test
    public void backAsksForARatingUntilAnswered() throws Exception {
        MainActivity home = firstStart(0);
        // With ratePromptDone cleared, the first back shows the Rate Us dialog instead of
        // finishing.
        home.onBackPressed();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate Us", shadowOf(rate).getTitle().toString());
        assertFalse(home.isFinishing());

        // The negative answer ends the prompt without a review: the next back finishes the
        // activity, and isReviewed stays false.
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("isReviewed", false));
    }
}
