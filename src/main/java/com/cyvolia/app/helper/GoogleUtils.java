/*
 * Wraps a Google sign-in client that also asks for the account's email. Calls go in this order:
 * construct with the activity, set the listener, call signIn, and forward the activity's
 * onActivityResult here; the result for RC_SIGN_IN then reaches the listener as an account or as a
 * failure status.
 */
package com.cyvolia.app.helper;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Starts Google sign-in for an activity and hands the account it returns, or the failure, to the
 * listener. The activity passes its results for RC_SIGN_IN to onActivityResult.
 */
public class GoogleUtils {

    /**
     * Request code that ties the activity's result back to this sign-in.
     */
    public static final int RC_SIGN_IN = 9001;

    private Activity activity;
    private GoogleSignInClient googleSignInClient;
    private GoogleListener googleListener;

    public GoogleUtils(Activity activity) {
        this.activity = activity;
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(activity, gso);
    }

    public void setGoogleListener(GoogleListener googleListener) {
        this.googleListener = googleListener;
    }

    public void signIn() {
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other requests, and any that arrive before a listener is set, are dropped;
        // resultCode is not checked, so the outcome is read from data alone.
        if (requestCode != RC_SIGN_IN || googleListener == null) {
            return;
        }
        try {
            // getResult throws ApiException when the sign-in task failed, which moves control to
            // onFailed with that exception's status.
            googleListener.onLoginSuccess(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class));
        } catch (ApiException e) {
            googleListener.onFailed(e.getStatus());
        }
    }

    public interface GoogleListener {
        void onConnectionFailed(int errorCode, String errorMessage);

        void onLoginSuccess(GoogleSignInAccount account);

        void onFailed(Status status);
    }
}
