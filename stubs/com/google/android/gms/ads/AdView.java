// Stand-in for the ad service's AdView: ads are not rebuilt here, see StandInAdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends StandInAdView {
    public AdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
