// Stand-in for com.qiniu.android.storage.UpCompletionHandler (qiniu-android-sdk).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/** Told on the main thread how an upload ended: the key, the outcome and the server's JSON answer. */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
