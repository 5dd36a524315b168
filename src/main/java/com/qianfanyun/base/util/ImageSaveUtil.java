/*
 * Saves an image off the main thread: a new thread runs FileSaver into the public Pictures folder,
 * then posts the result back to the main looper, so the callback runs on the main thread.
 */
package com.qianfanyun.base.util;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.wangjing.utilslibrary.AppContext;

import java.io.File;

/**
 * Saves a picture (an address or a local path) to the album.
 */
public class ImageSaveUtil {

    public interface SaveCallback {
        void onSuccess(String filePath);

        void onError(String msg);
    }

    public static void saveImage(final String imgUrl, final SaveCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sources without an extension are saved as .jpg.
                    final File file = FileSaver.save(AppContext.getContext(), imgUrl, Environment.DIRECTORY_PICTURES, ".jpg");
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(file.getAbsolutePath());
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // Any exception becomes this one fixed message; the cause is not
                            // passed on.
                            callback.onError("保存失败");
                        }
                    });
                }
            }
        }).start();
    }
}
