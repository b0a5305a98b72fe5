/*
 * Shows a settings screen whose rows open a policy page in WebViewActivity, open the app's store
 * listing, or log out. onCreate finds the views and sends all their clicks to the single onClick,
 * which switches on the view ID. onCreate also builds the Google sign-in client that the logout
 * row needs.
 */
package com.cyvolia.app.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.cyvolia.app.R;
import com.cyvolia.app.helper.StoreUserData;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView imgBack;
    private LinearLayout linPrivacyPolicy,linRateUs,linUpdate,linLogout;
    /**
     * Built in onCreate with the default sign-in options plus email, and used only by the logout
     * row.
     */
    private GoogleSignInClient mGoogleSignInClient;
    StoreUserData storeUserData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        storeUserData=new StoreUserData(SettingActivity.this);
        imgBack=findViewById(R.id.imgBack);
        linPrivacyPolicy=findViewById(R.id.linPrivacyPolicy);
        linRateUs=findViewById(R.id.linRateUs);
        linUpdate=findViewById(R.id.linUpdate);
        linLogout=findViewById(R.id.linLogout);

        imgBack.setOnClickListener(this);
        linPrivacyPolicy.setOnClickListener(this);
        linRateUs.setOnClickListener(this);
        linUpdate.setOnClickListener(this);
        linLogout.setOnClickListener(this);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(SettingActivity.this, gso);



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.linPrivacyPolicy:
                  openNewActivity("Privacy Policy","https://policy.example/privacy");
                break;

            // The rate and update rows do the same thing: both open the store listing through
            // openPlayStore.
            case R.id.linRateUs:
                openPlayStore();
                break;

            case R.id.linUpdate:
                openPlayStore();
                break;

            // Google signs out and stored user data is cleared before LoginActivity starts in a
            // cleared task, so no signed-in screen stays behind it.
            case R.id.linLogout:
                mGoogleSignInClient.signOut();
                storeUserData.clearData(SettingActivity.this);
                Intent intent=new Intent(SettingActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Passes the title and link as extras named "title" and "link" to WebViewActivity.
     */
    private void openNewActivity(String title, String link) {
        Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("link",link);
        startActivity(intent);
    }

    /**
     * Tries the market: scheme first. If no app handles it, ActivityNotFoundException leads to the
     * web listing URL built with the same package name.
     */
    private void openPlayStore(){
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));

        } catch (ActivityNotFoundException anfe) {

            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + packageName)));
        }
    }
}
