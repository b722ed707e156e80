package com.evdario.photovideomaker.globals;

import android.content.res.Resources;

public class Globals {

    /** dp in pixels of this screen. */
    public static int getDensity(double dp) {
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
