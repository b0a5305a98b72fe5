/* Stand-in for Google sign-in (com.google.android.gms), a sign-in service that is not rebuilt here:
 * only what the app calls. The sign-in screen is the host's part: it answers the sign-in Intent with
 * an Intent whose extras "id", "displayName", "email" and "photoUrl" describe the account. */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** An answer without an account id is a failed sign-in, as when the user backs out. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            return new Task<>(null, new ApiException(new Status(12501, "Sign in cancelled")));
        }
        return new Task<>(new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("displayName"),
                data.getStringExtra("email"), data.getStringExtra("photoUrl")), null);
    }
}
