/* Stand-in for the ad service's SDK (com.facebook.ads), which is not served here and would call the ad
 * network's servers: only what the app calls. No ad ever fills: every load reports "No fill". */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
