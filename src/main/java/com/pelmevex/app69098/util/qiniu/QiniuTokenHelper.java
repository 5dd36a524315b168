/*
 * Requests an image upload token from the server and reports it through QiniuTokenCallback.
 */
package com.pelmevex.app69098.util.qiniu;

import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.js.UploadTokenEntity;
import com.pelmevex.app69098.request.AppApi;
import com.pelmevex.app69098.util.JsUploadHelper;

/**
 * Asks the server for an image upload token.
 */
public class QiniuTokenHelper {

    public static void requestToken(final QiniuTokenCallback callback) {
        // The token request goes through loadMineList, with page 0 and JsUploadHelper's image
        // upload type.
        new AppApi<UploadTokenEntity>().loadMineList(0, JsUploadHelper.imageUploadType, new TypedResultCallback<UploadTokenEntity>() {
            // Records that onSuccess ran, so onAfter can tell a response from no response.
            private boolean answered;

            @Override
            public void onSuccess(UploadTokenEntity entity) {
                super.onSuccess(entity);
                answered = true;
                // A token counts only when ret is 0 and data is present. Any other response
                // reports failure with the server's text, or null.
                if (entity != null && entity.getRet() == 0 && entity.getData() != null) {
                    callback.onSuccess(entity);
                } else {
                    callback.onFailure(entity == null ? null : entity.getText());
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // If onAfter runs and onSuccess never did, the caller still hears back, through
                // onFailure(null).
                if (!answered) {
                    callback.onFailure(null);
                }
            }
        });
    }
}
