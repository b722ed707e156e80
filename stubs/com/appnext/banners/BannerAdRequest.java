package com.appnext.banners;

/** Stand-in for the appnext SDK's banner request (not served here): it keeps the two options. */
public class BannerAdRequest {
    boolean mute, autoPlay;

    public BannerAdRequest setMute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public BannerAdRequest setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }
}
