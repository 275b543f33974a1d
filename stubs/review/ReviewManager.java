// Stand-in for Play Core's review manager: launches the review flow for a review that was given.
package review;

import android.app.Activity;

public interface ReviewManager {
    /**
     * Returns nothing, while Play Core gives back a task that completes when the flow ends.
     */
    void launchReviewFlow(Activity activity, Object reviewInfo);
}
