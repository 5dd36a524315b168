/*
 * Sends reward actions and lookups. Each method fills a fastjson JSONObject and passes it to the
 * inherited request with an ApiPath constant, and the result arrives only through the callback.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;

public class RewardApi2<T> extends BaseHttpRequest<T> {
    public void sendReward(int rewardtype, int targetId, int targetType, String uitleLink,
                           int targetsource, int userId, float money, String content,
                           TypedResultCallback<T> callback) {
        // Arguments are renamed for the server: targetId becomes targetid, uitleLink becomes
        // targetlink, userId becomes touid and content becomes desc. The float money goes under
        // gold unchanged, with no rounding in this code.
        JSONObject params = new JSONObject();
        try {
            params.put("rewardtype", rewardtype);
            params.put("targetid", targetId);
            params.put("targettype", targetType);
            params.put("targetlink", uitleLink);
            params.put("targetsource", targetsource);
            params.put("touid", userId);
            params.put("gold", money);
            params.put("desc", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.SEND_REWARD, params, callback);
    }

    public void loadRewardUser(int rewardId, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("uid", rewardId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.REWARD_USER, params, callback);
    }
}
