/* Stand-in for the ad service's SDK (com.facebook.ads), which is not served here and would call the ad
 * network's servers: only what the app calls. No ad ever fills: every load reports "No fill". */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private AbstractAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(AbstractAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdError.reportNoFill(this, adListener);
    }

    /** Never reached, since no ad loads. */
    public boolean show() {
        return false;
    }
}
