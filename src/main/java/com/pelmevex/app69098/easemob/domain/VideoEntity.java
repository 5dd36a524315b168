package com.pelmevex.app69098.easemob.domain;

/**
 * A video found on the device: media id, title, file path, duration (ms) and size (bytes).
 */
public class VideoEntity {
    public int id;
    public String title;
    public String path;
    public int duration;
    public int size;
}
