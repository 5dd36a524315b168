package com.pelmevex.app69098.util.qiniu;

import com.pelmevex.app69098.entity.js.UploadTokenEntity;

/**
 * Gets the upload token, or the reason there is none.
 */
public interface QiniuTokenCallback {
    void onSuccess(UploadTokenEntity uploadTokenEntity);

    void onFailure(String errorMsg);
}
