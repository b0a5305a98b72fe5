/*
 * Reads the "referrer" extra of the received broadcast into a static field and saves it in
 * preferences under key "code" only when it is present.
 */
package com.cyvolia.app.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class InstallReferrerReceiver extends BroadcastReceiver {

    public static String referrer;

    @Override
    public void onReceive(Context context, Intent intent) {

        referrer = intent.getStringExtra("referrer");
        StoreUserData storeUserData = new StoreUserData(context);
        Log.e("aaa *** ", "ReferralCodeDetailes : " + referrer);

        if (referrer != null) {
            storeUserData.setString("code", referrer);
        }
    }
}
