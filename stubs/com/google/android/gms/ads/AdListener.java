// Stand-in for the ad service's listener: ads are not rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Called when an interstitial is closed. */
    public void onAdClosed() {
    }
}
