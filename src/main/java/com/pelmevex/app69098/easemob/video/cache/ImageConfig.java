package com.pelmevex.app69098.easemob.video.cache;

/**
 * Settings of the thumbnail memory cache: the share of the app's memory it may use.
 */
public class ImageConfig {
    private float memCacheSizePercent = 0.1f;

    public void setMemCacheSizePercent(float percent) {
        this.memCacheSizePercent = Math.max(0.01f, Math.min(percent, 0.8f));
    }

    /** The cache size in kilobytes. */
    public int getMemCacheSize() {
        return Math.round(memCacheSizePercent * Runtime.getRuntime().maxMemory() / 1024);
    }
}
