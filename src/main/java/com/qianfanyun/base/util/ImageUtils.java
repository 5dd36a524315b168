package com.qianfanyun.base.util;

import java.io.File;

/**
 * Hands on an edited picture once it is saved.
 */
public class ImageUtils {

    public interface SaveCallback {
        void onSuccess(String path);

        void onError(String message);
    }

    /**
     * saved: the saved file (a File or its path); the callback hears its path, or an error when
     * no file was written.
     */
    public static void processImage(Object saved, SaveCallback callback) {
        String path = saved instanceof File ? ((File) saved).getAbsolutePath() : saved instanceof String ? (String) saved : null;
        if (path != null && new File(path).exists()) {
            callback.onSuccess(path);
        } else {
            callback.onError("save failed");
        }
    }
}
