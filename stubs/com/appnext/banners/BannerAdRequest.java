package com.appnext.banners;

/** Stand-in for the appnext SDK's banner request (not served here): it takes the options. */
public class BannerAdRequest {

    public BannerAdRequest setMute(boolean mute) {
        return this;
    }

    public BannerAdRequest setAutoPlay(boolean autoPlay) {
        return this;
    }
}
