package com.evdario.photovideomaker.model;

/** One video of a feed: thumbnail_original is the video's url, thumbnail its picture. */
public class videoinfo {
    public String thumbnail_original;
    public String thumbnail;
    public String user;

    public videoinfo(String thumbnail_original, String thumbnail, String user) {
        this.thumbnail_original = thumbnail_original;
        this.thumbnail = thumbnail;
        this.user = user;
    }
}
