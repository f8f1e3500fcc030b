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
                HerbsDetailActivity context = (HerbsDetailActivity) this.target;
                Integer value = (Integer) o;
                int defaultInt = HerbsDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // A null value is ignored. Only 1 opens the exit dialog.
                if (value != null && value.intValue() == 1) {
                    AppUtils.showExitDialog(context, false, new HerbsDetailAdCallback(context));
                }
                return;
            }
            case 3: {
                MainActivity context2 = (MainActivity) this.target;
                Integer value = (Integer) o;
                int zero = MainActivity.ZERO;
                Intrinsics.checkNotNullParameter(context2, "this$0");
                // The service is stopped on every 100 that arrives, and a null value never stops
                // it.
                if (value != null && value.intValue() == 100) {
                    context2.stopService(new Intent(context2, MyGetDataService.class));
                }
                return;
            }
            default: {
                SplashScreen splashScreen = (SplashScreen) this.target;
                Integer percent = (Integer) o;
                int defaultInt = SplashScreen.ZERO;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                // A null percent is shown as the text null, both in the log and on screen.
                String message = "per " + percent;
                Intrinsics.checkNotNullParameter(message, "message");
                Log.e("SplashScreen", message);
                AppInfoItemBinding binding = splashScreen.binding;
                // A missing binding is reported through Intrinsics and then ends in a throw, before
                // any text is set.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.percentView.setText(splashScreen.getString(R.string.msgPreparingData) + " " + percent + "%");
                if (percent != null && percent.intValue() == 100) {
                    // The navigated flag keeps MainActivity from being started twice if 100
                    // arrives more than once. The service is still stopped each time.
                    if (!splashScreen.navigated) {
                        splashScreen.navigated = true;
                        splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
                        splashScreen.finish();
                    }
                    splashScreen.stopService(new Intent(splashScreen, MyGetDataService.class));
                }
                return;
            }
        }
    }
}
