// Stand-in base of the ad service's views: ads are not rebuilt here. A request is logged, nothing
// is fetched and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

abstract class StandInAdView extends View {
    StandInAdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(final AdRequest adRequest) {
        Log.d("Ads", getClass().getSimpleName() + " requested");
    }
}
