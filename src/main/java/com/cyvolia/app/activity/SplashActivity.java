/*
 * Shows a startup screen for 2.5 seconds, fetches remote settings and records the installed
 * version, then opens MainActivity or LoginActivity depending on the stored login flag. The
 * settings request and the timer run on their own, and the timer does not wait for the response,
 * so the next screen may start before the settings are stored. When the response status is "1",
 * its fields are copied into StoreUserData under Constant keys.
 */
package com.cyvolia.app.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.gson.Gson;
import com.cyvolia.app.Pojo.SettingPojo;
import com.cyvolia.app.R;
import com.cyvolia.app.helper.Constant;
import com.cyvolia.app.helper.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

public class SplashActivity extends AppCompatActivity {
    StoreUserData storeUserData;
    CustomLoader customLoader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        storeUserData=new StoreUserData(SplashActivity.this);
        customLoader=new CustomLoader(SplashActivity.this,false);

        // getInstallVersion finishes within onCreate; the settings result arrives whenever
        // handleCall invokes the listener.
        getSettingApi();
        getInstallVersion();
        // After 2500 ms the stored ISLOGGEDIN flag picks the next screen, and finish() takes the
        // splash off the back stack in both branches.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Nothing opens once the user has left the splash.
                if (isFinishing()) {
                    return;
                }
                if(storeUserData.getBoolean(Constant.ISLOGGEDIN)){
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            }
        },2500);
    }
    private void getSettingApi(){
        customLoader.showLoader();
        // Sends an empty parameter map with request code 10018.
        new AddShow().handleCall(SplashActivity.this, 10018, new HashMap<>(), new ErrorListner() {
            @Override
            public void onLoaded(Object response) {
                customLoader.dismissLoader();
                Log.d("Settings", "onLoaded: "+response.toString());
                SettingPojo settingPojo=new Gson().fromJson(response.toString(),SettingPojo.class);
                // Only a status of "1" stores anything; with any other status the previously
                // stored values stay in place.
                if(settingPojo.getStatus().equals("1")){
                    storeUserData.setString(Constant.TELEGRAM_LINK,settingPojo.getData().getTelegram());
                    storeUserData.setString(Constant.HOW_IT_WORK,settingPojo.getData().getHow_it_work());
                    storeUserData.setString(Constant.INVITE_TITLE,settingPojo.getData().getInvite_title());
                    storeUserData.setString(Constant.INVITE_DETAIL,settingPojo.getData().getInvite_detail());

                    // Ad IDs come from the nested ads_id object; the native ID is read through
                    // getNativeX.
                    storeUserData.setString(Constant.CLIENT_BANNER_AD,settingPojo.getData().getAds_id().getBanner());
                    storeUserData.setString(Constant.CLIENT_FULLSCREEN_AD,settingPojo.getData().getAds_id().getFullscreen());
                    storeUserData.setString(Constant.CLIENT_VIDEO_AD,settingPojo.getData().getAds_id().getVideo());
                    storeUserData.setString(Constant.NATIVE_ADS_ID,settingPojo.getData().getAds_id().getNativeX());

                    // The update block supplies an int version plus the message, skip and link
                    // strings.
                    storeUserData.setInt(Constant.APP_VERSION,settingPojo.getData().getUpdate().getVersion());
                    storeUserData.setString(Constant.UPDATE_DESCRIPTION,settingPojo.getData().getUpdate().getMessage());
                    storeUserData.setString(Constant.UPDATE_SKIP,settingPojo.getData().getUpdate().getSkip());
                    storeUserData.setString(Constant.APP_LINK,settingPojo.getData().getUpdate().getLink());

                }
            }

            @Override
            public void onFailed(Object response) {
                customLoader.dismissLoader();
                Log.d("Settings", "onFailed: "+response.toString());
            }
        },false);
    }
    /**
     * Reads this package's versionName and versionCode and stores them under "AppVersionName" and
     * "AppVersionCode"; if the package lookup throws, nothing is stored.
     */
    private void getInstallVersion() {
        PackageInfo pinfo = null;
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            String versionName = pinfo.versionName;
            storeUserData.setString("AppVersionName", versionName);
            int versionCode = pinfo.versionCode;
            storeUserData.setInt("AppVersionCode", versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    }
