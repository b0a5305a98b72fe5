/* Stand-in for the ad service's SDK (com.facebook.ads), which is not served here and would call the ad
 * network's servers: only what the app calls. No ad ever fills: every load reports "No fill". */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
