/* Stand-in for Google sign-in (com.google.android.gms), a sign-in service that is not rebuilt here:
 * only what the app calls. The sign-in screen is the host's part: it answers the sign-in Intent with
 * an Intent whose extras "id", "displayName", "email" and "photoUrl" describe the account. */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String displayName;
    private final String email;
    private final String photoUrl;

    GoogleSignInAccount(String id, String displayName, String email, String photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
