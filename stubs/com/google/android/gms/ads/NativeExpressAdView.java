// Stand-in for the ad service's NativeExpressAdView: ads are not rebuilt here, see StandInAdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends StandInAdView {
    public NativeExpressAdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
