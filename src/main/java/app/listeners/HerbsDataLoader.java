/*
 * Loads the herbs for the detail screen in two steps of one Runnable. Mode 0 picks a data name
 * from the screen's category id, appends that list to the screen's items, and posts a mode 1
 * instance to the main looper. Mode 1 makes the first item current, calls loadHtml and hides the
 * progress overlay. Both steps share the activity's items list. Because mode 1 is posted only at
 * the end of mode 0, it reads the list after the append.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.dialog.AppUtils;
import model.Herb;
import kotlin.jvm.internal.Intrinsics;

import com.pribezo.herbalhealthcare.activity.HerbsDetailActivity;

import java.util.List;

public final class HerbsDataLoader implements Runnable {
    // 0 loads the category's herbs in the background, else shows the first one on the main thread
    public final int mode;
    public final HerbsDetailActivity activity;

    public HerbsDataLoader(HerbsDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Ids 1 to 13 each map to one data name; for example, id 5 loads
                // "hh_common_diease_treatment". Any other id adds nothing but still posts mode 1.
                switch (activity.categoryId) {
                    case 1:
                        List<Herb> list = AppUtils.loadHerbsList(activity, "hh_ayurveda_herbs").herbs;
                        // Throws if the loaded data has no herbs list, before anything is appended
                        // or posted, so mode 1 never runs and the progress overlay stays visible.
                        Intrinsics.checkNotNull(list);
                        // Appends rather than replaces, so running mode 0 twice for the same
                        // screen leaves every herb in the list twice.
                        activity.items.addAll(list);
                        break;
                    case 2:
                        List<Herb> list2 = AppUtils.loadHerbsList(activity, "hh_diease_treatment").herbs;
                        Intrinsics.checkNotNull(list2);
                        activity.items.addAll(list2);
                        break;
                    case 3:
                        List<Herb> list3 = AppUtils.loadHerbsList(activity, "hh_beuty_tips").herbs;
                        Intrinsics.checkNotNull(list3);
                        activity.items.addAll(list3);
                        break;
                    case 4:
                        List<Herb> list4 = AppUtils.loadHerbsList(activity, "hh_child_care").herbs;
                        Intrinsics.checkNotNull(list4);
                        activity.items.addAll(list4);
                        break;
                    case 5:
                        List<Herb> list5 = AppUtils.loadHerbsList(activity, "hh_common_diease_treatment").herbs;
                        Intrinsics.checkNotNull(list5);
                        activity.items.addAll(list5);
                        break;
                    case 6:
                        List<Herb> list6 = AppUtils.loadHerbsList(activity, "hh_improve_memory").herbs;
                        Intrinsics.checkNotNull(list6);
                        activity.items.addAll(list6);
                        break;
                    case 7:
                        List<Herb> list7 = AppUtils.loadHerbsList(activity, "hh_infertility").herbs;
                        Intrinsics.checkNotNull(list7);
                        activity.items.addAll(list7);
                        break;
                    case 8:
                        List<Herb> list8 = AppUtils.loadHerbsList(activity, "hh_pain_diease_treatment").herbs;
                        Intrinsics.checkNotNull(list8);
                        activity.items.addAll(list8);
                        break;
                    case 9:
                        List<Herb> list9 = AppUtils.loadHerbsList(activity, "hh_sexual_weakness").herbs;
                        Intrinsics.checkNotNull(list9);
                        activity.items.addAll(list9);
                        break;
                    case 10:
                        List<Herb> list10 = AppUtils.loadHerbsList(activity, "hh_skin_care").herbs;
                        Intrinsics.checkNotNull(list10);
                        activity.items.addAll(list10);
                        break;
                    case 11:
                        List<Herb> list11 = AppUtils.loadHerbsList(activity, "hh_vitamines").herbs;
                        Intrinsics.checkNotNull(list11);
                        activity.items.addAll(list11);
                        break;
                    case 12:
                        List<Herb> list12 = AppUtils.loadHerbsList(activity, "hh_weight_gain").herbs;
                        Intrinsics.checkNotNull(list12);
                        activity.items.addAll(list12);
                        break;
                    case 13:
                        List<Herb> list13 = AppUtils.loadHerbsList(activity, "hh_weight_loss").herbs;
                        Intrinsics.checkNotNull(list13);
                        activity.items.addAll(list13);
                        break;
                }
                // Posting moves the view work to the main thread, since mode 0 runs in the
                // background and Android views may only be touched from the main thread.
                new Handler(Looper.getMainLooper()).post(new HerbsDataLoader(activity, 1));
                return;
            }
            default: {
                // Throws IndexOutOfBoundsException when nothing was loaded, for example an unknown
                // category id or an empty data list.
                // Until this assignment runs, data is unset and a fab click throws.
                activity.data = activity.items.get(0);
                activity.loadHtml();
                // GONE, so the loading overlay also stops taking up layout space.
                activity.getBinding().progressLayout.setVisibility(View.GONE);
            }
        }
    }
}
