/*
 * Reports a batch of upload records to the UPLOAD_FILES path, together with an int type and an int
 * is_video flag. It does this through the inherited request method and the caller's callback.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.js.JsUploadCallBack;

import java.util.List;

public class UploadApi<T> extends BaseHttpRequest<T> {
    public void uploadFiles(int type, int is_video,final List<JsUploadCallBack> callBackList, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            // The whole record list goes under the single key keys, not one request per record.
            params.put("keys", callBackList);
            params.put("is_video", is_video);
        } catch (Exception e) {
            e.printStackTrace();
        }

        request(ApiUrls2.UPLOAD_FILES, params, responseListener);
    }

}
