package app.scheduling;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.listeners.BaseAdActivity;

public final class ReviewFlowCallback implements OnCompleteListener<ReviewInfo> {
    // Holds the review manager and the activity that asks for the review
    public final Object reviewManager;
    public final Object activity;

    public ReviewFlowCallback(Object reviewManager, Object activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        ReviewManager reviewManager = (ReviewManager) this.reviewManager;
        Activity activity = (BaseAdActivity) this.activity;
        int defaultInt = BaseAdActivity.DEFAULT_VALUE;
        // A failed request only logs its exception, and no review flow is started.
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = request.getResult();
            Task<Void> flowTask = reviewManager.launchReviewFlow(activity, reviewInfo);
        } else {
            Log.d("Error: ", String.valueOf(request.getException()));
        }
    }

}
