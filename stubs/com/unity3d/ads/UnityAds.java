package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Unity Ads SDK (not served here): no ad is ever loaded or shown. */
public class UnityAds {

    public static void initialize(Context context) {
    }

    public static boolean isReady() {
        return false;
    }

    /** Shows the loaded ad over activity and runs onClosed when it ends. */
    public static void show(Activity activity, Runnable onClosed) {
    }
}
