/*
 * Fetches paged user lists by type and the item data of one user. Both methods fill a new
 * JSONObject inside a try block, print any exception, and still pass the parameters to the
 * inherited request method with the callback.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;

public class UserApi<T> extends BaseHttpRequest<T> {
	/**
	 * 分页获取不同类型的用户列表
	 * 
	 * @param index
	 * @param pageIndex
	 * @param callback
	 */
	public void listByTypePage(int index, int pageIndex,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The index argument is sent under the key type, so callers pass the list type number
			// in it, next to the page number.
			params.put("type", index);
			params.put("page", pageIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.USER_LIST_BY_TYPE, params, callback);
	}

	/**
	 * 获取用户相关数据
	 * 
	 * @param uid
	 * @param callback
	 */
	public void listUserItems(int uid, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("uid", uid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.USER_ITEMS, params, callback);
	}

}
