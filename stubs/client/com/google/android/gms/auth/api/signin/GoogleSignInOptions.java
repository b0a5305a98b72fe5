/* Stand-in for Google sign-in (com.google.android.gms), a sign-in service that is not rebuilt here:
 * only what the app calls. The sign-in screen is the host's part: it answers the sign-in Intent with
 * an Intent whose extras "id", "displayName", "email" and "photoUrl" describe the account. */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    public static class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
