/*
 * Routes view clicks for several screens through one listener: the type chosen at construction
 * picks a branch that casts the stored activity to one screen class and reacts to the clicked
 * view's id. Back arrows close the screen. The herb screen's floating button opens a translate
 * dialog for the current herb's description. The settings rows start other screens or outside
 * intents. A type paired with the wrong activity class fails with ClassCastException on the first
 * click.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import app.dialog.AppUtils;
import model.Herb;
import kotlin.jvm.internal.Intrinsics;

import com.pribezo.herbalhealthcare.R;
import com.pribezo.herbalhealthcare.activity.ContactUsActivity;
import com.pribezo.herbalhealthcare.activity.DisclaimerActivity;
import com.pribezo.herbalhealthcare.activity.HerbsDetailActivity;
import com.pribezo.herbalhealthcare.activity.PrivacyPolicyActivity;
import com.pribezo.herbalhealthcare.activity.SettingsActivity;
import com.pribezo.herbalhealthcare.activity.TransletActivity;

public final class ActivityClickListener implements View.OnClickListener {
    // Selects which activity's clicks are handled: 0 disclaimer, 1 herb detail, 2 settings, else translate
    public final int type;
    /**
     * Held as the common base type and cast in each branch of onClick, so the caller must pass the
     * screen class that matches type.
     */
    public final BaseAdActivity activity;

    public ActivityClickListener(BaseAdActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0, 1 or 2, negatives included, falls into the default branch and
        // expects a TransletActivity.
        switch (type) {
            case 0: {
                DisclaimerActivity activity = (DisclaimerActivity) this.activity;
                // Only the back arrow is handled on this screen; clicks from any other view are
                // ignored.
                if (view.getId() == R.id.ivBack) {
                    activity.onBackPressed();
                }
                return;
            }
            case 1: {
                HerbsDetailActivity activity = (HerbsDetailActivity) this.activity;
                int id = view.getId();
                if (id != R.id.fab) {
                    if (id == R.id.ivBack) {
                        // Going through the dispatcher lets any enabled back callbacks registered
                        // on the screen run before its default back handling.
                        activity.getOnBackPressedDispatcher().onBackPressed();
                        return;
                    }
                    return;
                }
                Herb herb = activity.data;
                // data, shar and sha must all be set before the fab can be clicked. If any
                // is null, this branch throws instead of showing the dialog.
                if (herb == null) {
                    // This Kotlin helper always throws UninitializedPropertyAccessException, so
                    // the following throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                String description = herb.description;
                Intrinsics.checkNotNull(description);
                SharedPreferences sharedPreferences = activity.shar;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shar");
                    throw null;
                }
                // Reads the stored language choice, falling back to 200 when no "language" key has
                // been saved, and passes it with the screen's editor to the dialog.
                int language = sharedPreferences.getInt("language", 200);
                SharedPreferences.Editor editor = activity.sha;
                if (editor != null) {
                    AppUtils.showTranslateDialog(activity, description, language, editor);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sha");
                    throw null;
                }
            }
            case 2: {
                SettingsActivity activity = (SettingsActivity) this.activity;
                switch (view.getId()) {
                    case R.id.ivback: {
                        activity.onBackPressed();
                        return;
                    }
                    case R.id.relContactUs:
                        // Contact and privacy launches are not wrapped in try, unlike the other
                        // rows, so an exception from them propagates out of the click.
                        Intent intent = new Intent(activity, ContactUsActivity.class);
                        activity.startActivity(intent);
                        return;
                    case R.id.relDisclaimer:
                        try {
                            Intent intent2 = new Intent(activity, DisclaimerActivity.class);
                            activity.startActivity(intent2);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    case R.id.relMoreApp:
                        try {

                            // Opens the link with ACTION_VIEW; if no app can handle it, the
                            // exception is printed and the click ends.
                            Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));

                            activity.startActivity(intent4);

                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                        return;
                    case R.id.relPrivacy:
                        Intent intent3 = new Intent(activity, PrivacyPolicyActivity.class);
                        activity.startActivity(intent3);
                        return;
                    case R.id.relRateUs:
                        try {
                            Intent intent5 = new Intent(Intent.ACTION_VIEW);
                            // The link is built from the running package name, so it always points
                            // at this app's own store listing.
                            intent5.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                            activity.startActivity(intent5);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    case R.id.relShareApp:
                        try {
                            Intent intent6 = new Intent(Intent.ACTION_SEND);
                            intent6.setType("text/plain");

                            intent6.putExtra(Intent.EXTRA_SUBJECT,
                                    activity.getResources().getString(R.string.app_name));

                            intent6.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) +
                                    "\n\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                            // A chooser is shown on every share instead of a default target; any
                            // exception here is dropped without the stack trace the other rows
                            // print.
                            activity.startActivity(Intent.createChooser(intent6, activity.getString(R.string.app_name)));
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    // Ids not listed above do nothing.
                    default:
                        return;
                }
            }
            default: {
                TransletActivity activity = (TransletActivity) this.activity;
                // As in the herb screen, back goes through the dispatcher rather than calling
                // onBackPressed directly.
                if (view.getId() == R.id.ivBack) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
            }
        }
    }
}
