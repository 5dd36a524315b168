/*
 * Holds an image path given at construction and an async flag that starts false.
 */
package com.pelmevex.app69098.entity.video;

public class VideoImageEntity {
    private String imagePath;
    /**
     * Changes only through setAsync; the constructor leaves it false.
     */
    private boolean async;

    public VideoImageEntity(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isAsync() {
        return async;
    }

    public void setAsync(boolean async) {
        this.async = async;
    }
}
