/*
 * Requests the full forum list by passing an empty JSONObject and the ALL_FORUMS path, with the
 * caller's callback, to the inherited request method.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;

public class ForumApi<T> extends BaseHttpRequest<T> {
	public void loadAllForums(TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		request(ApiPath.ApiUrls2.ALL_FORUMS, params, callback);
	}

}
