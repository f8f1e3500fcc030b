/*
 * Runs the app's screens under a television configuration, set both as a resource qualifier and as
 * the UiModeManager mode, with touch mode turned off. Each test checks that its screen inflates
 * the television binding, gives focus to one particular view and routes clicks correctly. Content
 * is installed through Host before every test.
 */
package com.pribezo.herbalhealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityContactUsTvBinding;
import app.binding.HerbsFocusBindingImpl;
import app.binding.TipsSettingsBindingImpl;
import app.binding.WebDetailRelativeBindingImpl;
import com.pribezo.herbalhealthcare.activity.ContactUsActivity;
import com.pribezo.herbalhealthcare.activity.HerbsActivity;
import com.pribezo.herbalhealthcare.activity.HerbsDetailActivity;
import com.pribezo.herbalhealthcare.activity.MainActivity;
import com.pribezo.herbalhealthcare.activity.PrivacyPolicyActivity;
import com.pribezo.herbalhealthcare.activity.SettingsActivity;

import model.Herb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TelevisionTest {

    @Before
    public void television() throws Exception {
        Host.installContent();
        Context app = RuntimeEnvironment.getApplication();
        // The qualifier alone selects the television resources; the shadowed UiModeManager also
        // reports television to any code that asks for the mode at run time.
        shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        // In touch mode, views that are not focusable in touch mode refuse focus, so the isFocused
        // checks below would fail.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    @Test
    public void homeUsesTelevisionLayoutAndItsButtons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test takes TipsSettingsBindingImpl to be the binding of the television home layout.
        assertTrue(main.binding instanceof TipsSettingsBindingImpl);
        assertTrue(main.binding.relTitleLayout.isFocused());
        // The home must leave orientation unspecified on a television.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.getRequestedOrientation());
        // No banner view may be added to the container on a television.
        assertEquals(0, main.binding.bannerContainer.getChildCount());

        main.binding.contactLayout.performClick();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.binding.contentLayout.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.binding.rateLayout.performClick();
        // Rate opens the store page for this package, passed as the intent's data string.
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        main.binding.relTitleLayout.performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());

        main.binding.tipsLayout.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        // In the tip dialog the translate control must be a RelativeLayout, and the close icon
        // must start with focus.
        assertTrue(tip.findViewById(R.id.fabTranslate) instanceof RelativeLayout);
        assertTrue(tip.findViewById(R.id.iv_close).isFocused());
    }

    @Test
    public void settingsOpenTheTelevisionContactForm() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.relContactUs).performClick();
        Intent contact = shadowOf(settings).getNextStartedActivity();
        // The form is built from the very intent that settings started, so the whole route is
        // covered, not just the class name.
        ContactUsActivity form = Robolectric.buildActivity(ContactUsActivity.class, contact).setup().get();
        assertTrue(form.binding instanceof ActivityContactUsTvBinding);
        assertTrue(form.binding.edtName.isFocused());
    }

    @Test
    public void herbListUsesTheFocusLayoutAndGrid() throws Exception {
        // Starts the herb list as if from a category, with the name, categoryId 1 and imgDisplay
        // 1.
        Intent start = new Intent().putExtra("categoryName", "Ayurvedic Herbs").putExtra("categoryId", 1).putExtra("imgDisplay", 1);
        HerbsActivity herbs = Robolectric.buildActivity(HerbsActivity.class, start).setup().get();
        assertTrue(herbs.binding instanceof HerbsFocusBindingImpl);
        // On a television the herbs are laid out in a grid of two columns.
        assertEquals(2, ((GridLayoutManager) herbs.binding.recyclerView.getLayoutManager()).getSpanCount());
        // Waits for loading to end, marked by the progress layout going GONE, before any rows are
        // laid out.
        assertTrue(Host.runUntil(() -> herbs.binding.progressLayout.getVisibility() == View.GONE));

        RecyclerView list = herbs.binding.recyclerView;
        // Measured with unspecified specs and laid out at 960 by 540, so the list creates the row
        // views that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 960, 540);
        assertTrue(list.getChildAt(0).isFocused());
    }

    @Test
    public void herbDetailUsesTheTelevisionTranslateButton() {
        Herb herb = new Herb();
        herb.name = "Neem";
        herb.description = "Neem leaves";
        herb.content = "<p>Neem</p>";
        // The Herb is passed whole as an extra, which compiles only because it is Serializable or
        // Parcelable.
        Intent start = new Intent().putExtra("isFromHome", 0).putExtra("data", herb);
        HerbsDetailActivity page = Robolectric.buildActivity(HerbsDetailActivity.class, start).setup().get();
        assertTrue(page.binding instanceof WebDetailRelativeBindingImpl);
        // On a television the translate action starts with focus, and clicking it must show a
        // dialog.
        assertTrue(page.binding.actionView.isFocused());

        page.binding.actionView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
