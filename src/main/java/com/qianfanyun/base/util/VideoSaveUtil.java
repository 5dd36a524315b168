/*
 * Saves a video file to the album on a new background thread and then reports success or failure
 * on the main thread through the given callback.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.wangjing.utilslibrary.video.VideoUtils;

/**
 * Saves a video file to the album.
 */
public class VideoSaveUtil {

    public static void saveToAlbum(final Context context, final String filePath, final VideoUtils.SaveCallback callback) {
        // Bound to the main looper, so the callback below runs on the UI thread even though the
        // saving happens on the worker thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    // Any exception thrown by FileSaver.save counts as a failure; returning
                    // normally counts as success.
                    FileSaver.save(context, filePath, Environment.DIRECTORY_MOVIES, ".mp4");
                    ok = true;
                } catch (Exception e) {
                    ok = false;
                }
                // Copied into a final local because ok is assigned in two branches and the inner
                // Runnable can only capture an effectively final value.
                final boolean saved = ok;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (saved) {
                            callback.onSuccess();
                        } else {
                            callback.onFail();
                        }
                    }
                });
            }
        }).start();
    }
}
