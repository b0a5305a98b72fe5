/* Stand-in for Google sign-in (com.google.android.gms), a sign-in service that is not rebuilt here:
 * only what the app calls. The sign-in screen is the host's part: it answers the sign-in Intent with
 * an Intent whose extras "id", "displayName", "email" and "photoUrl" describe the account. */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
