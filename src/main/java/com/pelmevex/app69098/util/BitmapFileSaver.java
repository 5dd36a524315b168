package com.pelmevex.app69098.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

/**
 * Writes a bitmap to a JPEG file.
 */
public class BitmapFileSaver {

    /**
     * Returns the file, or null when it could not be written; recycle frees the bitmap afterwards.
     */
    public static File saveToFile(Bitmap bitmap, File file, int quality, boolean recycle) {
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        boolean saved;
        try {
            saved = ImageUtil.saveBitmap(bitmap, file, quality);
        } catch (IOException e) {
            saved = false;
        }
        if (recycle && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return saved ? file : null;
    }
}
