/*
 * Checked exception whose message is a Status code, a colon and the message, with an empty string
 * when the message is null.
 */
package app.core;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public StatusException(Status status) {
        super(status.statusCode + ": " + (status.statusMessage == null ? "" : status.statusMessage));
    }
}
