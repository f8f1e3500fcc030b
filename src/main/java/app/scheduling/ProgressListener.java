/*
 * Observer whose kind selects how an Integer update is handled. Kind 2 shows the exit dialog on
 * HerbsDetailActivity when the value is 1. Kind 3 stops MyGetDataService from MainActivity at 100.
 * Any other kind drives SplashScreen's progress text and leaves the splash screen at 100.
 */
package app.scheduling;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.util.Log;

import com.pribezo.herbalhealthcare.R;
import com.pribezo.herbalhealthcare.activity.HerbsDetailActivity;
import com.pribezo.herbalhealthcare.activity.MainActivity;
import com.pribezo.herbalhealthcare.activity.SplashScreen;
import com.pribezo.herbalhealthcare.service.MyGetDataService;

import app.binding.AppInfoItemBinding;
import app.dialog.AppUtils;
import app.listeners.HerbsDetailAdCallback;
import androidx.lifecycle.Observer;

public final class ProgressListener implements Observer {
    public final int kind;
    public final Object target;

    public ProgressListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 2: {
                HerbsDetailActivity activity = (HerbsDetailActivity) this.target;
                Integer value = (Integer) o;
                // Null, or any value other than 1, is ignored.
                if (value != null && value.intValue() == 1) {
                    AppUtils.showExitDialog(activity, false, new HerbsDetailAdCallback(activity));
                }
                return;
            }
            case 3: {
                MainActivity activity = (MainActivity) this.target;
                Integer value = (Integer) o;
                // Only an exact 100 stops the service; lower values leave it running.
                if (value != null && value.intValue() == 100) {
                    activity.stopService(new Intent(activity, MyGetDataService.class));
                }
                return;
            }
            default: {
                SplashScreen splashScreen = (SplashScreen) this.target;
                Integer percent = (Integer) o;
                Log.e("SplashScreen", "per " + percent);
                AppInfoItemBinding binding = splashScreen.binding;
                // A missing binding is reported through Intrinsics and then ends in a throw, before
                // any text is set.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null percent is concatenated as the text "null%".
                binding.percentView.setText(splashScreen.getString(R.string.msgPreparingData) + " " + percent + "%");
                if (percent != null && percent.intValue() == 100) {
                    // navigated is set to true before navigating, so any later 100 update skips
                    // startActivity and finish.
                    if (!splashScreen.navigated) {
                        splashScreen.navigated = true;
                        splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
                        splashScreen.finish();
                    }
                    // stopService is called on every 100, even when navigation has already
                    // happened.
                    splashScreen.stopService(new Intent(splashScreen, MyGetDataService.class));
                }
                return;
            }
        }
    }
}
