/*
 * Shows one offered app's icon, name and description, taken from the launching Intent, under a
 * banner ad. The install button launches the app if its package is found on the device. Otherwise
 * it saves the app's name and package in StoreUserData and opens the offer link. onResume reads
 * that saved package back; once it is installed, it logs and overwrites both saved values. A
 * separate helper shows an interstitial ad behind a loader and opens the same link after the ad
 * fails or is dismissed.
 */
package com.cyvolia.app.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.cyvolia.app.R;
import com.cyvolia.app.databinding.ActivityDetailBinding;
import com.cyvolia.app.helper.StoreUserData;
import com.squareup.picasso.Picasso;
import com.wang.avi.CustomLoader;

public class DetailActivity extends AppCompatActivity {

    ActivityDetailBinding binding;
    /**
     * Filled from Intent extras in onCreate; any extra the caller did not send leaves its field
     * null.
     */
    String description, title, package_name, icon, date, appLink, offerItemDescription;
    StoreUserData storeUserData;
     CustomLoader customLoader;
     private static final String TAG = "DetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);

        storeUserData = new StoreUserData(DetailActivity.this);
        customLoader = new CustomLoader(this,false);

        appLink = getIntent().getStringExtra("appLink");
        description = getIntent().getStringExtra("description");
        title = getIntent().getStringExtra("title");
        icon = getIntent().getStringExtra("icon");
        package_name = getIntent().getStringExtra("package");
        date = getIntent().getStringExtra("date");

        // The banner uses the placement id from string resources at 50dp height. It is added to
        // the layout's container before loading so it appears there once the ad arrives. Its
        // listener only logs error message and code.
        AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        binding.adView.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "onError: "+adError.getErrorMessage());
                Log.d(TAG, "onError: "+adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        adView.setAdListener(adListener);
        adView.loadAd();


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Picasso fetches the icon URL asynchronously and sets it on the ImageView when it
        // arrives.
        Picasso.get().load(icon).into(binding.appIcon);
        binding.appName.setText(title);
        binding.description.setText(description);

        binding.install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLaunchIntentForPackage returns null for a package with no launchable
                // activity, so in that case a tap on an installed app does nothing.
                boolean status = appInstalledOrNot(package_name);
                if (status) {

                    Intent mIntent = getPackageManager().getLaunchIntentForPackage(package_name);
                    if (mIntent != null) {
                        startActivity(mIntent);
                    }

                } else {
                    // The name and package are saved before leaving for the link so onResume, when
                    // the user comes back, can check whether this package has since been
                    // installed.
                    storeUserData.setString("app_name", title);
                    storeUserData.setString("app_package", package_name);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
                }
            }
        });
    }

    /**
     * The loader stays visible until the interstitial either loads or fails. Both the error path
     * and the dismissal path save the app and open the link, so the user reaches the offer link
     * whether or not an ad is shown.
     */
    private void facebookFullScreenAds() {
        customLoader.showLoader();
        InterstitialAd interstitialAd = new InterstitialAd(this, getString(R.string.fb_fullscreen));
        AbstractAdListener abstractAdListener = new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                customLoader.dismissLoader();
                super.onError(ad, adError);

                storeUserData.setString("app_name", title);
                storeUserData.setString("app_package", package_name);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                customLoader.dismissLoader();
                // show is called only from onAdLoaded, so the interstitial is never shown before
                // its content has arrived.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                super.onInterstitialDisplayed(ad);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                storeUserData.setString("app_name", title);
                storeUserData.setString("app_package", package_name);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                super.onLoggingImpression(ad);
            }
        };
        interstitialAd.setAdListener(abstractAdListener);
        interstitialAd.loadAd();
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on the first display and after returning from the link. If the saved
        // package is now installed, the saved name and package are replaced with placeholders. For
        // example, after tapping install for an app, installing it and returning, status is true
        // and the values are reset. The next resume then checks the placeholder rather than that
        // app, so the same install is logged once. The saved "current_coin" value is only logged
        // here.
        boolean status = appInstalledOrNot(storeUserData.getString("app_package"));
        Log.d("Earnmore", "app_package: ----" + status);
        if (status) {
            Log.d("Earnmore", "app_name: ----" + storeUserData.getString("app_name"));
            Log.d("Earnmore", "coin: ----" + storeUserData.getString("current_coin"));

            Log.d("Earnmore", "coinadede: ----");
            storeUserData.setString("app_package", "gg");
            storeUserData.setString("app_name", "hhh");

        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package the device does not have. The
     * result is true only when the lookup returns normally.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;

        }
        return app_installed;
    }

}
