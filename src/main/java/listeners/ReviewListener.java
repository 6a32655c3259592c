package listeners;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.bridge.DelegateAdapter;

/**
 * The in-app review request's completion (kind 1, DelegateAdapter's review variant): once Play hands
 * over the review info, the review flow is launched on the activity the adapter holds.
 */
public final class ReviewListener implements OnCompleteListener<ReviewInfo> {
    public final Object reviewManager;
    public final Object owner;

    public ReviewListener(Object reviewManager, int kind, Object owner) {
        this.reviewManager = reviewManager;
        this.owner = owner;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ((ReviewManager) reviewManager).launchReviewFlow((Activity) ((DelegateAdapter) owner).delegate, task.getResult());
        } else {
            Log.d("tracingInAppReview", "review not available: " + task.getException());
        }
    }
}
