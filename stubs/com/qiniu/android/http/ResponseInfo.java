// Stand-in for com.qiniu.android.http.ResponseInfo (qiniu-android-sdk): the outcome of one upload
// as the stand-in UploadManager reports it.
package com.qiniu.android.http;

import org.json.JSONObject;

public final class ResponseInfo {
    /** The server could not be reached (as the SDK's NetworkError). */
    public static final int NetworkError = -1;
    /** The upload was cancelled before it was sent. */
    public static final int Cancelled = -2;
    /** The file to send could not be read. */
    public static final int InvalidFile = -3;

    /** HTTP status, or one of the negative codes above. */
    public final int statusCode;
    /** Why the upload failed, or null. */
    public final String error;
    /** The server's JSON answer (an empty object when none came). */
    public final JSONObject response;

    public ResponseInfo(int statusCode, String error, JSONObject response) {
        this.statusCode = statusCode;
        this.error = error;
        this.response = response;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + ", response:" + response + "}";
    }
}
