// Stand-in for com.qiniu.android.storage.UpCancellationSignal (qiniu-android-sdk).
package com.qiniu.android.storage;

/** Asked before an upload is sent whether the caller has given it up. */
public interface UpCancellationSignal {
    boolean isCancelled();
}
