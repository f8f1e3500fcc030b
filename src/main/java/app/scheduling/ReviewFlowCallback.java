/*
 * Completion listener for a Play in-app review request. On success it launches the review flow on
 * the stored activity with the returned ReviewInfo; otherwise it logs the task's exception.
 */
package app.scheduling;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.listeners.BaseAdActivity;

public final class ReviewFlowCallback implements OnCompleteListener<ReviewInfo> {
    // Holds the review manager and the activity that asks for the review
    public final ReviewManager reviewManager;
    public final BaseAdActivity activity;

    public ReviewFlowCallback(ReviewManager reviewManager, BaseAdActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        // getResult is read only after isSuccessful, because a failed Task throws from getResult.
        // The failure branch logs at debug level and launches nothing.
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = request.getResult();
            reviewManager.launchReviewFlow(activity, reviewInfo);
        } else {
            Log.d("Error: ", String.valueOf(request.getException()));
        }
    }

}
