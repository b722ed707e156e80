package com.appnext.ads.interstitial;

import android.content.Context;

/** Stand-in for the appnext SDK's interstitial (not served here): no ad is ever loaded or shown. */
public class Interstitial {

    public Interstitial(Context context) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the loaded ad and runs onClosed when the user closes it. */
    public void showAd(Runnable onClosed) {
    }
}
