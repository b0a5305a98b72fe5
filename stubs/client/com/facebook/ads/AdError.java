/* Stand-in for the ad service's SDK (com.facebook.ads), which is not served here and would call the ad
 * network's servers: only what the app calls. No ad ever fills: every load reports "No fill". */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** What every load here comes to: "No fill", reported on the main thread. */
    static void reportNoFill(Ad ad, AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, NO_FILL));
        }
    }
}
