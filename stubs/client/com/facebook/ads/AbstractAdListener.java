/* Stand-in for the ad service's SDK (com.facebook.ads), which is not served here and would call the ad
 * network's servers: only what the app calls. No ad ever fills: every load reports "No fill". */
package com.facebook.ads;

public abstract class AbstractAdListener implements AdListener {
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
