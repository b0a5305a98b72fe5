/* Stand-in for the ad service's SDK (com.facebook.ads), which is not served here and would call the ad
 * network's servers: only what the app calls. No ad ever fills: every load reports "No fill". */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout adLayout) {
        super(context);
    }
}
