package app.scheduling;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.pribezo.herbalhealthcare.R;
import com.pribezo.herbalhealthcare.activity.HerbsDetailActivity;
import com.pribezo.herbalhealthcare.activity.MainActivity;
import com.pribezo.herbalhealthcare.activity.SplashScreen;
import com.pribezo.herbalhealthcare.service.MyGetDataService;

import app.binding.AppInfoItemBinding;
import app.dialog.AppUtils;
import app.listeners.HerbsDetailAdCallback;
import app.scheduling.o_2;

public final class ProgressListener implements w1.b_2.a_2, g4.a_2, androidx.lifecycle.p_2 {
    public final int kind;
    public final Object target;

    public ProgressListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Bundle bundle) {
        ((e4.a_2) this.target).a.a(bundle);
    }

    @Override
    public final Object b() {
        ((o_2) this.target).i.l();
        return null;
    }

    @Override
    public final void e(Object o) {
        switch (this.kind) {
            case 2: {
                HerbsDetailActivity context = (HerbsDetailActivity) this.target;
                Integer value = (Integer) o;
                int defaultInt = HerbsDetailActivity.DEFAULT_INT;
                t6.e_2.f("this$0", context);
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
                t6.e_2.f("this$0", context2);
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
                int defaultInt = SplashScreen.DEFAULT_INT;
                t6.e_2.f("this$0", splashScreen);
                // A null percent is shown as the text null, both in the log and on screen.
                String message = "per " + percent;
                t6.e_2.f("message", message);
                Log.e("SplashScreen", message);
                AppInfoItemBinding binding = splashScreen.binding;
                // A missing binding is reported through t6.e_2.k and then ends in a throw, before
                // any text is set.
                if (binding == null) {
                    t6.e_2.k("binding");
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
