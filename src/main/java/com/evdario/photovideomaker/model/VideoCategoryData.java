/*
 * An immutable category holding its name and drawableCount, which MainActivity sets to the tile
 * index, position modulo the tile count.
 */
package com.evdario.photovideomaker.model;

public class VideoCategoryData {
    private final String name;
    private final int drawableCount;

    public VideoCategoryData(String name, int drawableCount) {
        this.name = name;
        this.drawableCount = drawableCount;
    }

    public String getName() {
        return name;
    }

    public int getDrawableCount() {
        return drawableCount;
    }
}
