package com.qianfanyun.base.util;

import android.widget.Toast;

import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;

/**
 * Reports a failed file upload to the user and the log.
 */
public class UploadErrorHandler {

    private static final UploadErrorHandler INSTANCE = new UploadErrorHandler();

    public static UploadErrorHandler getInstance() {
        return INSTANCE;
    }

    /**
     * info: the upload service's answer.
     */
    public void handle(Object info) {
        LogUtil.e("UploadErrorHandler", "upload failed: " + info);
        Toast.makeText(AppContext.getContext(), "上传失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    public void handleUploadError(com.qiniu.android.http.ResponseInfo info) {
        handle(info);
    }
}
