package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the appnext SDK's banner (not served here): it takes the request and shows no ad. */
public class BannerView extends View {

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(BannerAdRequest request) {
    }
}
