package com.pelmevex.app69098.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

/**
 * Writes a video's thumbnail beside it (video.jpg) as its upload starts.
 */
public class VideoThumbUtils {

    /**
     * @param kind MediaStore thumbnail kind (1 mini, 2 full screen)
     * @return the upload progress to report at the start, 0
     */
    public static double getThumbnail(String videoPath, int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap != null) {
            FileUtils.saveBitmap(bitmap, videoPath.replaceAll("\\.\\w+$", ".jpg"));
        }
        return 0;
    }
}
