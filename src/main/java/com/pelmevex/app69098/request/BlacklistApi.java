package com.pelmevex.app69098.request;

import com.pelmevex.app69098.api.UserService;
import com.pelmevex.app69098.base.http.HttpClient;
import com.pelmevex.app69098.callback.HttpCallback;
import com.pelmevex.app69098.entity.BaseResponseEntity;

/**
 * Adds a user to the blacklist (type "0") or takes them off it (type "1").
 */
public class BlacklistApi {

    public void update(String type, String uid, HttpCallback<BaseResponseEntity<Void>> callback) {
        HttpClient.getInstance().create(UserService.class).updateBlacklist(type, uid).enqueue(callback);
    }
}
