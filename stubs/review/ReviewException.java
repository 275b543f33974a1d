// Stand-in for Play Core's review exception: the API exception of a failed review request.
package review;

import app.core.StatusException;

import com.google.android.gms.common.api.Status;

public final class ReviewException extends StatusException {
    public ReviewException(Status status) {
        super(status);
    }
}
