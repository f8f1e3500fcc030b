/*
 * Exercises the home grid, the herb list and the herb detail screen, either with content already
 * on disk from Host.installContent or with content downloaded from the content server. holder()
 * and cell() force a RecyclerView layout so that the rows exist to read and click.
 * retryTheFailure() waits for a failed download's dialog and presses its Retry. Screens that get
 * opened are checked through the shadow's next started activity intent. Background downloads are
 * driven by Host.runUntil, which runs the started service and the main looper.
 */
package com.pribezo.herbalhealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.CategoryGridAdapter;
import adapter.HerbsAdapter;
import app.binding.ItemMenuBinding;
import app.binding.RowHerbsBinding;
import app.dialog.AppUtils;
import com.pribezo.herbalhealthcare.activity.HerbsActivity;
import com.pribezo.herbalhealthcare.activity.HerbsDetailActivity;
import com.pribezo.herbalhealthcare.activity.MainActivity;
import com.pribezo.herbalhealthcare.activity.SettingsActivity;

import java.util.List;

import model.Herb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A RecyclerView binds holders only during layout. Measuring with 0, which is an UNSPECIFIED
     * spec, and laying out in a 480 by 2000 box binds the positions that fit. A position that does
     * not fit gives null.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static View cell(RecyclerView list, int position) {
        return holder(list, position).itemView;
    }

    /** Waits for the download's failure dialog and presses its Retry. */
    private static Dialog retryTheFailure() throws InterruptedException {
        // The failure is reported only after the service that runUntil runs has tried the
        // download.
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog retry = ShadowDialog.getLatestDialog();
        // frmOk is the dialog's Retry button.
        retry.findViewById(R.id.frmOk).performClick();
        return retry;
    }

    @Test
    public void homeShowsCategoriesTipAndItsDialog() throws Exception {
        // Content is installed first, so the home screen shows the categories and the tip without
        // downloading.
        Host.installContent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        ItemMenuBinding first = ((CategoryGridAdapter.CategoryViewHolder) holder(main.binding.categoryRecycler, 0)).getBinding();
        // The grid has 13 categories, and the first one's title is the ayurvedicHerbs string.
        assertEquals(13, main.binding.categoryRecycler.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.ayurvedicHerbs), first.titleView.getText().toString());
        List<Herb> tips = AppUtils.loadHerbsList(main, "hh_home_header_tips").herbs;
        Herb tip = main.tipsData;
        // skip(1) means the tip shown must match one of the list's entries after the first.
        assertTrue(tips.stream().skip(1).anyMatch(t -> t.name.equals(tip.name)));
        assertEquals(tip.name, main.binding.perText.getText().toString());
        assertEquals(tip.description, main.binding.tipsNameText.getText().toString());

        // Tapping the tip card opens a dialog with the same tip, and iv_close dismisses it.
        main.binding.cardLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(tip.name, ((TextView) dialog.findViewById(R.id.tvTipsName)).getText().toString());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.ivSetting).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryOpensItsScreenAndCountsReviews() throws Exception {
        Host.installContent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.binding.categoryRecycler;

        // Position 0 opens the herb list with imgDisplay 1 and leaves reviewCount at 0.
        cell(grid, 0).performClick();
        Intent herbs = shadowOf(main).getNextStartedActivity();
        assertEquals(HerbsActivity.class.getName(), herbs.getComponent().getClassName());
        assertEquals(1, herbs.getIntExtra("imgDisplay", -1));
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(main).getInt("reviewCount", 0));

        // Position 7 gives categoryId 8, the position plus one, and imgDisplay 0.
        cell(grid, 7).performClick();
        Intent pain = shadowOf(main).getNextStartedActivity();
        assertEquals(HerbsActivity.class.getName(), pain.getComponent().getClassName());
        assertEquals(8, pain.getIntExtra("categoryId", -1));
        assertEquals(0, pain.getIntExtra("imgDisplay", -1));

        // Position 5 opens the detail page directly, with categoryId 6 and isFromHome 1.
        cell(grid, 5).performClick();
        Intent memory = shadowOf(main).getNextStartedActivity();
        assertEquals(HerbsDetailActivity.class.getName(), memory.getComponent().getClassName());
        assertEquals(6, memory.getIntExtra("categoryId", -1));
        assertEquals(1, memory.getIntExtra("isFromHome", 0));
        // The count went from 0 to 2 over the last two clicks, so positions 7 and 5 each added one
        // and position 0 added none.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(main).getInt("reviewCount", 0));
    }

    @Test
    public void herbListOpensDetailWithItsPage() throws Exception {
        Host.installContent();
        // These extras match what the grid sends for position 0.
        Intent start = new Intent().putExtra("categoryName", "Ayurvedic Herbs").putExtra("categoryId", 1).putExtra("imgDisplay", 1);
        HerbsActivity herbs = Robolectric.buildActivity(HerbsActivity.class, start).setup().get();
        // The list is filled in the background, and the hidden progress layout marks the end of
        // loading.
        assertTrue(Host.runUntil(() -> herbs.binding.progressLayout.getVisibility() == View.GONE));

        RowHerbsBinding row = ((HerbsAdapter.HerbViewHolder) holder(herbs.binding.recyclerView, 0)).getBinding();
        // Category 1 has 3 herbs, and with imgDisplay 1 the row image is visible.
        assertEquals(3, herbs.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row.image.getVisibility());
        row.getRoot().performClick();
        Intent detail = shadowOf(herbs).getNextStartedActivity();
        // The chosen herb travels to the detail page as a Serializable under "data".
        Herb herb = (Herb) detail.getSerializableExtra("data");
        assertEquals("Ashwagandha", herb.name);

        HerbsDetailActivity page = Robolectric.buildActivity(HerbsDetailActivity.class, detail).setup().get();
        assertEquals("Ashwagandha", page.binding.titleText.getText().toString());
        // The page gives every list item a bottom margin before loading the HTML, so the expected
        // text is rebuilt with the same replacement.
        assertTrue(shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data.contains(herb.content.replace("<li>", "<li style=\"margin-bottom: 5px; \">")));
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());

        herbs.findViewById(R.id.ivBack).performClick();
        assertTrue(herbs.isFinishing());
    }

    @Test
    public void categoryDetailShowsTheFirstHerbOfItsFile() throws Exception {
        Host.installContent();
        // With isFromHome 1 and no herb extra, the page loads category 13's file itself and shows
        // its first herb.
        Intent start = new Intent().putExtra("isFromHome", 1).putExtra("categoryName", "Weight Loss").putExtra("categoryId", 13);
        HerbsDetailActivity page = Robolectric.buildActivity(HerbsDetailActivity.class, start).setup().get();
        // The same file is read directly to learn which herb should be shown.
        Herb first = AppUtils.loadHerbsList(page, "hh_weight_loss").herbs.get(0);

        assertTrue(Host.runUntil(() -> page.binding.progressLayout.getVisibility() == View.GONE));
        assertEquals(first.name, page.binding.titleText.getText().toString());
        // the buttons answer although the page was filled after the binding's first pass
        page.findViewById(R.id.fab).performClick();
        Dialog languages = ShadowDialog.getLatestDialog();
        assertTrue(languages.isShowing() && languages.findViewById(R.id.recyclerView) != null);
        // Cancel closes the language dialog, so the back icon below reaches the page.
        languages.findViewById(R.id.frmCancel).performClick();
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void herbListDownloadFailureOffersRetryThatLoadsTheList() throws Exception {
        Host.setUp();
        // Only the next request fails. The Retry's request is then served, which is why the list
        // ends up with the 3 herbs.
        Host.server().failNext(500);
        Intent start = new Intent().putExtra("categoryName", "Ayurvedic Herbs").putExtra("categoryId", 1).putExtra("imgDisplay", 1);
        HerbsActivity herbs = Robolectric.buildActivity(HerbsActivity.class, start).setup().get();
        Dialog retry = retryTheFailure();
        assertTrue(Host.runUntil(() -> herbs.binding.progressLayout.getVisibility() == View.GONE));
        assertEquals(3, herbs.binding.recyclerView.getAdapter().getItemCount());
        // the earlier failure brings up no second dialog
        assertTrue(ShadowDialog.getLatestDialog() == retry && !retry.isShowing());
    }

    @Test
    public void detailDownloadFailureOffersRetryThatShowsTheHerb() throws Exception {
        Host.setUp();
        Host.server().failNext(500);
        Intent start = new Intent().putExtra("isFromHome", 1).putExtra("categoryName", "Weight Loss").putExtra("categoryId", 13);
        HerbsDetailActivity page = Robolectric.buildActivity(HerbsDetailActivity.class, start).setup().get();
        Dialog retry = retryTheFailure();
        assertTrue(Host.runUntil(() -> page.binding.progressLayout.getVisibility() == View.GONE));
        // The title shows the first herb of the weight-loss file, read directly for the
        // comparison.
        assertEquals(AppUtils.loadHerbsList(page, "hh_weight_loss").herbs.get(0).name, page.binding.titleText.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() == retry && !retry.isShowing());
    }

    @Test
    public void homeWithoutContentDownloadsThenOpensThePendingCategory() throws Exception {
        // No content is installed, so the home screen starts downloading and shows its progress
        // layout.
        Host.setUp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.binding.progressLayout.getVisibility());
        // The click comes before the download ends. The category is remembered and opened once the
        // tip card appears.
        cell(main.binding.categoryRecycler, 1).performClick();
        assertTrue(Host.runUntil(() -> main.binding.cardLayout.getVisibility() == View.VISIBLE));
        assertEquals(HerbsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The title keeps the preparing text with the final percentage.
        assertEquals(main.getString(R.string.msgPreparingData) + " 100%", main.binding.titleCategoryText.getText().toString());
    }

    @Test
    public void homeDownloadFailureOffersRetryThatShowsTheTip() throws Exception {
        Host.setUp();
        // The first download fails, so the tip card appears only after the Retry.
        Host.server().failNext(500);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog retry = retryTheFailure();
        assertTrue(Host.runUntil(() -> main.binding.cardLayout.getVisibility() == View.VISIBLE));
        assertTrue(ShadowDialog.getLatestDialog() == retry && !retry.isShowing());
    }

    @Test
    public void homeOfflineWithoutContentRetriesFromTheExitDialog() throws Exception {
        // setUp's return value is the application, whose connectivity shadow is the one the
        // activity will read.
        Context context = Host.setUp();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Offline with no content, the home screen opens this dialog at once. Its frmOk retries
        // the download.
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.frmOk).performClick();
        // The retry's work is posted, so the looper must idle before the new dialog exists.
        ShadowLooper.idleMainLooper();
        // The retry is still offline, so a second dialog is showing and the title reports the
        // network error.
        assertTrue(ShadowDialog.getLatestDialog() != exit && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(offline.getString(R.string.msgNetworkError), offline.binding.titleCategoryText.getText().toString());
    }
}
