/*
 * Fetches user data, namely a profile, a history page and a list, by filling a fastjson JSONObject
 * for each call and passing it to the inherited request with an ApiPath constant; results return
 * only through the callback.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;

public class UserApi3<T> extends BaseHttpRequest<T> {
    public void loadUserProfile(int userId, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();

        try {
            params.put("user_id", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        request(ApiPath.USER_PROFILE, params, callback);
    }

    public void loadUserHistory(int userId, String history, long sideId, long postId,
                                TypedResultCallback<T> callback) {
        // History paging sends the last side id and last post id as longs, plus the history string
        // under last_year.
        JSONObject orignParams = new JSONObject();
        try {
            orignParams.put("uid", userId);
            orignParams.put("last_side_id", sideId);
            orignParams.put("last_post_id", postId);
            orignParams.put("last_year", history);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.USER_HISTORY, orignParams, callback);
    }

    public void loadUserList(int type, int cursor, TypedResultCallback<T> callback) {
        JSONObject orignParams = new JSONObject();
        // No try/catch here, since fastjson's put declares no checked exception.
        orignParams.put("cursor", type);
        orignParams.put("user_id", cursor);
        request(ApiPath.USER_LIST, orignParams, callback);
    }
}
