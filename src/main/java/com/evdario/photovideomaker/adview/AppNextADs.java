package com.evdario.photovideomaker.adview;

import android.app.Activity;
import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;

/** The appnext interstitial, loaded at launch and shown before some screens open. */
public class AppNextADs {
    private static final AppNextADs instance = new AppNextADs();
    private Interstitial interstitial;

    public interface MyCallback1 {
        void callbackCall1();
    }

    public static AppNextADs getInstance() {
        return instance;
    }

    public void loadintertialads(Context context) {
        interstitial = new Interstitial(context);
        interstitial.loadAd();
    }

    /** Shows the loaded ad and calls back when it closes; without one it calls back at once. */
    public void displayInterstitial(Activity activity, MyCallback1 callback) {
        if (interstitial != null && interstitial.isAdLoaded()) {
            interstitial.showAd(callback::callbackCall1);
        } else {
            callback.callbackCall1();
        }
    }
}
