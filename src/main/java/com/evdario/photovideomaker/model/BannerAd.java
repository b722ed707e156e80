/*
 * An immutable pair of strings from one banner feed entry: the banner value and its url.
 */
package com.evdario.photovideomaker.model;

public class BannerAd {
    private final String banner;
    private final String url;

    public BannerAd(String banner, String url) {
        this.banner = banner;
        this.url = url;
    }

    public String getBanner() {
        return banner;
    }

    public String getUrl() {
        return url;
    }
}
