/*
 * Covers listing rewards of one type and rewarding a user. Each method fills a new JSONObject from
 * its int arguments and hands it, with an ApiUrls2 path and the callback, to the inherited request
 * method.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;

public class RewardApi<T> extends BaseHttpRequest<T> {
	/**
	 * 获取指定类型奖励列表
	 * 
	 * @param type
	 *            奖励种类
	 * @param callback
	 */
	public void listRewardsByType(int type, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		params.put("type", type);
		request(ApiPath.ApiUrls2.REWARD_LIST, params, callback);
	}

	/**
	 * 奖励用户
	 */
	public void rewardUser(int gid, int num, int type, int targetId, int touid,
			int fid, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		// The camelCase targetId and the touid argument become target_id and to_uid on the wire;
		// the other four ints keep their names.
		params.put("gid", gid);
		params.put("num", num);
		params.put("type", type);
		params.put("target_id", targetId);
		params.put("to_uid", touid);
		params.put("fid", fid);
		request(ApiPath.ApiUrls2.REWARD_USER, params, callback);
	}

}
