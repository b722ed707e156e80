package com.evdario.photovideomaker.model;

/** One image slot: the template image, and the picked image or null while the slot is empty. */
public class ImageJsonData {
    private final String imagePath;
    private String selectedPath;

    public ImageJsonData(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }
}
