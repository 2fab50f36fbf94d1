// Stand-in for the ad service's request: ads are not rebuilt here, and nothing reaches a network.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
