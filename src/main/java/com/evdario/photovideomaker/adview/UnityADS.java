package com.evdario.photovideomaker.adview;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.UnityAds;

/** The Unity interstitial, loaded at launch and shown before each menu entry opens. */
public class UnityADS {
    private static final UnityADS instance = new UnityADS();

    public interface MyCallback1 {
        void callbackCall1();
    }

    public static UnityADS getInstance() {
        return instance;
    }

    public void loadunityads(Context context) {
        UnityAds.initialize(context);
    }

    /** Shows the loaded ad and calls back when it ends; without one it calls back at once. */
    public void displayInterstitial(Activity activity, MyCallback1 callback) {
        if (UnityAds.isReady()) {
            UnityAds.show(activity, callback::callbackCall1);
        } else {
            callback.callbackCall1();
        }
    }
}
