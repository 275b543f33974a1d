// Stand-in for Play Core's review request. Mode 1 is the connector's step, run on its handler: it
// runs the request that it wraps. Mode 0 is the request: it asks the review service for a review
// and completes the source with the answer.
package review;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewRequestTask implements Runnable {
    public final Object target;
    public final TaskCompletionSource source;
    public final Object request;
    public final int mode;

    public ReviewRequestTask(Object target, TaskCompletionSource source, Object request, int mode) {
        this.target = target;
        this.source = source;
        this.request = request;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1:
                ((Runnable) request).run();
                break;
            default:
                source.setResult(((ReviewClient) target).requestInAppReview());
                break;
        }
    }
}
