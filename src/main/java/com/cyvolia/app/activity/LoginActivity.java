/*
 * Signs the user in with Google, then registers the account through AddShow.handleCall and stores
 * the returned profile before opening MainActivity. onCreate runs the VPN check, builds
 * GoogleUtils, registers its listener and wires the sign-in button. The sign-in result arrives in
 * onActivityResult and is forwarded to GoogleUtils, which reports to that listener. onLoginSuccess
 * then calls callLoginApi, whose callback stores the user and moves on. The listener must be
 * registered before a result can arrive, which is why continueTask runs in onCreate before any
 * click is possible.
 */
package com.cyvolia.app.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.RegisterItem;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.cyvolia.app.R;
import com.cyvolia.app.databinding.ActivityLoginBinding;
import com.cyvolia.app.helper.Constant;
import com.cyvolia.app.helper.GoogleUtils;
import com.cyvolia.app.helper.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding binding;
    StoreUserData storeUserData;
     CustomLoader customLoader;
    private static final String TAG = "LoginActivity";
    private GoogleUtils googleUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // The VPN check runs before any other setup of this screen.
        Constant.closeIfVPN(this);

        storeUserData = new StoreUserData(this);
        customLoader = new CustomLoader(this,false);
        googleUtils = new GoogleUtils(this);

        continueTask();
        binding.googleLogin.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                googleUtils.signIn();
            }
        });

    }


    /**
     * Any exception from registering the listener is printed and swallowed. The failure callbacks
     * only log, so a failed or cancelled sign-in shows the user nothing and leaves them on this
     * screen.
     */
    private void continueTask() {
        try {
            googleUtils.setGoogleListener(new GoogleUtils.GoogleListener() {
                @Override
                public void onConnectionFailed(int errorCode, String errorMessage) {
                    Log.d(TAG, "onConnectionFailed: Error Code : " + errorCode + "ErrorMessage : " + errorMessage);
                }

                @Override
                public void onLoginSuccess(GoogleSignInAccount account) {
                    Log.d(TAG, "onLoginSuccess: " + account.getId() + " : " + account.getDisplayName());
                    // The photo URL can be null, so an empty string is passed in that case and
                    // then stored as the image URL.
                    callLoginApi(account.getDisplayName(), account.getEmail(), account.getId(), "g", account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "");
                }

                @Override
                public void onFailed(Status status) {
                    Log.d(TAG, "onFailed: Status Code :" + status.getStatusCode() + "Status Message : " + status.getStatusMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Email and image URL are saved before the request, so they stay stored even if registration
     * fails. The "code" value already in storage is sent along as is.
     */
    private void callLoginApi(String userName, String userEmail, String userId, String loginType, String imageUrl) {

        customLoader.showLoader();
        storeUserData.setString(Constant.EMAIL, userEmail);
        storeUserData.setString(Constant.IMAGEURL, imageUrl);

        HashMap<String, String> param = new HashMap<>();
        param.put("name", userName);
        param.put("email", userEmail);
        param.put("social_id", userId);
        param.put("code", storeUserData.getString("code"));


        // 10001 selects the request AddShow makes. On success the response object is cast to
        // RegisterItem, so the callback relies on AddShow returning that type for this code.
        new AddShow().handleCall(
                LoginActivity.this,
                10001,
                param,
                new ErrorListner() {
                    @Override
                    public void onLoaded(Object response) {
                        customLoader.dismissLoader();

                            RegisterItem item = (RegisterItem) response;

                            // Only status "1" counts as success. User id, name, email and phone
                            // are copied from the nested data, replacing the email stored from
                            // Google with the server's value. RECHECK is set to true. Both
                            // is_singup branches open MainActivity and finish, so login is not
                            // left on the back stack.
                            if (item.getStatus().equals("1")) {
                                storeUserData.setString("user_id", item.getData().getData().getUser_id());
                                storeUserData.setString("name", item.getData().getData().getName());
                                storeUserData.setString(Constant.EMAIL, item.getData().getData().getEmail());
                                storeUserData.setString("phone_number", item.getData().getData().getPhone());

                                storeUserData.setBoolean(Constant.RECHECK, true);

                                if (item.getData().getIs_singup() == 1) {
                                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    finish();
                                } else {
                                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    finish();
                                }
                            } else {
                                // Any other status shows a toast and keeps the user on the login
                                // screen; the loader was already dismissed above.
                                Toast.makeText(LoginActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                            }
                    }

                    @Override
                    public void onFailed(Object response) {
                        // A failed call only hides the loader, with no message to the user.
                        customLoader.dismissLoader();
                    }
                },
                false

        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the Google sign-in request code is forwarded; results for other requests are left
        // to the superclass.
        if (GoogleUtils.RC_SIGN_IN == requestCode) {
            googleUtils.onActivityResult(requestCode, resultCode, data);
        }

    }
}
