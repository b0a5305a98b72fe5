/* Stand-in for Google sign-in (com.google.android.gms), a sign-in service that is not rebuilt here:
 * only what the app calls. The sign-in screen is the host's part: it answers the sign-in Intent with
 * an Intent whose extras "id", "displayName", "email" and "photoUrl" describe the account. */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    /** The host's sign-in screen keeps no account here, so there is none to forget. */
    public Task<Void> signOut() {
        return new Task<>(null, null);
    }
}
