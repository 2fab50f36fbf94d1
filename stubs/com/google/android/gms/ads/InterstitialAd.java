// Stand-in for the ad service's interstitial: ads are not rebuilt here, and nothing reaches a
// network. loadAd marks an ad loaded; a() shows it by logging, then closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    /** Its a() answers whether an ad is loaded. */
    public final State a = new State();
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
        a.loaded = true;
    }

    /** Shows the loaded ad; it closes at once, which calls the listener's c(). */
    public void a() {
        Log.d("Ads", "InterstitialAd " + adUnitId + " shown");
        a.loaded = false;
        if (adListener != null) {
            adListener.c();
        }
    }

    public static final class State {
        private boolean loaded;

        public boolean a() {
            return loaded;
        }
    }
}
