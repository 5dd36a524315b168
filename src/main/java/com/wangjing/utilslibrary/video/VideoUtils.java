package com.wangjing.utilslibrary.video;

public class VideoUtils {

    /**
     * Result of saving a video to the album.
     */
    public interface SaveCallback {
        void onSuccess();

        void onFail();
    }
}
