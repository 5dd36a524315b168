// Stand-in for com.qiniu.android.storage.UpProgressHandler (qiniu-android-sdk).
package com.qiniu.android.storage;

/** Told on the main thread how much of a file is sent (0..1). */
public interface UpProgressHandler {
    void progress(String key, double percent);
}
