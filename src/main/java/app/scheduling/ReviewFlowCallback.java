package app.scheduling;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.listeners.BaseAdActivity;
import app.scheduling.o_2;

public final class ReviewFlowCallback implements w1.b_2.a_2, r2.d {
    // Holds a review manager and activity, or an uploader and its events, depending on the callback used
    public final Object reviewManager;
    public final Object activity;

    public ReviewFlowCallback(Object reviewManager, Object activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void a(r2.i_2 request) {
        w3.f_2 reviewManager = (w3.f_2) this.reviewManager;
        Activity activity = (BaseAdActivity) this.activity;
        int defaultInt = BaseAdActivity.DEFAULT_INT;
        t6.e_2.f("$reviewManager", reviewManager);
        t6.e_2.f("this$0", activity);
        t6.e_2.f("request", request);
        // A failed request only logs its exception, and no review flow is started.
        if (request.k()) {
            w3.b_2 reviewInfo = (w3.b_2) request.h();
            r2.y_2 flowTask;
            // When reviewInfo.b() is true, the flow completes at once with null and no activity is
            // launched.
            if (reviewInfo.b()) {
                flowTask = r2.l_2.d(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // The caller's system UI visibility is passed on, so the dialog activity can show
                // the same bars.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                r2.j_2 taskCompletionSource = new r2.j_2<>();
                // The result receiver completes this task source, so flowTask finishes only when
                // the dialog activity reports back.
                intent.putExtra("result_receiver", new w3.e_2(reviewManager.b, taskCompletionSource));
                activity.startActivity(intent);
                flowTask = taskCompletionSource.a;
            }
            t6.e_2.e("reviewManager.launchReviewFlow(this, reviewInfo)", flowTask);
            v1.j_2 completionListener = new v1.j_2(8);
            r2.x executor = r2.k_2.a;
            flowTask.b.a(new r2.r_2(executor, completionListener));
            flowTask.q();
        } else {
            Log.d("Error: ", String.valueOf(request.g()));
        }
    }

    @Override
    public final Object b() {
        o_2 schedulerRuntime = (o_2) this.reviewManager;
        Iterable iterable = (Iterable) this.activity;
        // In this use the fields hold the scheduler runtime and an event Iterable, not a review
        // manager and an activity.
        schedulerRuntime.c.f(iterable);
        return null;
    }
}
