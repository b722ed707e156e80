/*
 * An immutable entry of the other-apps feed, holding the name, logo and url strings that
 * ActivityHome reads from each JSON object.
 */
package com.evdario.photovideomaker.model;

public class MoreAppModel {
    private final String name;
    private final String logo;
    private final String url;

    public MoreAppModel(String name, String logo, String url) {
        this.name = name;
        this.logo = logo;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
