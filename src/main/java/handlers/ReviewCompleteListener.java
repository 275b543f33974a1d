/*
 * Passes a successful review request's result, with the activity, to the activity's reviewHolder.
 */
package handlers;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.miritec.worldcuponline.Normalactivity;

/** Launches the review flow once a review is given; a failed request is only logged. */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final int mode;
    public final Normalactivity activity;

    public ReviewCompleteListener(Normalactivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // getResult is read only after isSuccessful, since on a failed task it would throw.
        if (task.isSuccessful()) {
            activity.reviewHolder.launchReviewFlow(activity, task.getResult());
        } else {
            // With no Play Store installed, GamesTest expects the message starting '-1: Review
            // Error(-1)' here.
            Log.e("Review", task.getException().getMessage());
        }
    }
}
