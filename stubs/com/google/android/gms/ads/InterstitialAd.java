// Stand-in for the ad service's interstitial: ads are not rebuilt here, and nothing reaches a
// network. loadAd marks an ad loaded; show() shows it by logging, then closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private boolean loaded;
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(final Context context) {
    }

    public void setAdUnitId(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(final AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(final AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad; it closes at once, which calls the listener's onAdClosed(). */
    public void show() {
        Log.d("Ads", "InterstitialAd " + adUnitId + " shown");
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
