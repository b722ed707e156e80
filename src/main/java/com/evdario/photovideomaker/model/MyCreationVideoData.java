/*
 * An immutable record of one created video: its file path, plus the width and height that
 * MyVideosActivity reads from its video track.
 */
package com.evdario.photovideomaker.model;

public class MyCreationVideoData {
    private final String filePath;
    private final int width;
    private final int height;

    public MyCreationVideoData(String filePath, int width, int height) {
        this.filePath = filePath;
        this.width = width;
        this.height = height;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
