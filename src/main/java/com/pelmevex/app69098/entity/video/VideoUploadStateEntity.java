/*
 * Tracks one video's path, duration, state, compression and upload progress, file size and id, all
 * through plain getters and setters with no checks.
 */
package com.pelmevex.app69098.entity.video;

public class VideoUploadStateEntity {
    private String path;
    /**
     * Duration is a String here, while FileEntity stores duration as an int, so converting between
     * them is up to callers.
     */
    private String duration;
    private int state;
    /**
     * Progress and size are doubles with no range check, and this class does not fix whether
     * progress is a fraction or a percentage.
     */
    private double compressProgress;
    private double uploadProgress;
    private double fileSize;
    private int id;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getCompressProgress() {
        return compressProgress;
    }

    public void setCompressProgress(double compressProgress) {
        this.compressProgress = compressProgress;
    }

    public double getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(double uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public double getFileSize() {
        return fileSize;
    }

    public void setFileSize(double fileSize) {
        this.fileSize = fileSize;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
