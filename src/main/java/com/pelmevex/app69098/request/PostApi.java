/*
 * Wraps the two post endpoints, side-panel posts and the posts of one thread. Each method fills a
 * fresh JSONObject and passes it to the inherited request method with the caller's callback.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;

public class PostApi<T> extends BaseHttpRequest<T> {

	/**
	 * 获取侧边栏帖子消息
	 * 
	 * @param sideId
	 * @param postId
	 * @param callback
	 */
	public void listSidePosts(int sideId, int postId,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The two ids are sent as last_side_id and last_post_id, so the caller supplies the
			// ids that identify where the previous load ended.
			params.put("last_side_id", sideId);
			params.put("last_post_id", postId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.SIDE_POSTS, params, callback);
	}

	/**
	 * 获取指定帖子数据
	 * 
	 * @param tid
	 * @param source
	 * @param callback
	 */
	public void listPostsByTid(int tid, int source,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("tid", tid);
			params.put("source", source);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.POSTS_BY_TID, params, callback);
	}

}
