/*
 * Builds the parameters for the thread, forum, reply and side-panel endpoints and sends each one
 * through the inherited request method with the caller's callback. Every method creates a new
 * JSONObject, fills it inside a try block and calls request after the catch. As a result, an
 * exception while filling is only printed, and the request is still sent with the keys added so
 * far. The class declares no fields, so the calls share no state here. Some endpoints are shared:
 * two list methods both use THREAD_LIST_BY_TYPE, and both post methods use THREAD_POST.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;

public class ThreadApi<T> extends BaseHttpRequest<T> {

	public void listThreads(int pageIndex, String order,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The page is sent as an int here, whereas listForumPage sends its page as a String.
			params.put("page", pageIndex);
			params.put("order", order);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.THREAD_LIST, params, callback);
	}


	/*
	 * 根据分类ID获取列表数据
	 */
	public void listThreadsByType(int pageIndex, int typeId, String fid,
			int firstOrder, int orderType, int digest, int sortId,
			String sortInfo, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", pageIndex);
			// A typeId of -1 leaves typeid out. For example, passing -1 sends no typeid key, while
			// passing 5 adds typeid:5; all the other keys are always put.
			if (typeId != -1) {
				params.put("typeid", typeId);

			}
			// fid stays a String and the sort settings are put unchanged, so a null sortInfo is
			// put as a null value.
			params.put("fid", fid);
			params.put("ordertype", orderType);
			params.put("digest", digest);
			params.put("sortid", sortId);
			params.put("sortinfo", sortInfo);
			params.put("firstorder", firstOrder);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.THREAD_LIST_BY_TYPE, params, callback);
	}

	/**
	 * 版块收藏
	 */
	public void setFavorite(String fid, int isCollect,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// setFavorite and collectForum build identical fid and iscollect parameters; only the
			// target path differs, FORUM_FAVORITE versus FORUM_COLLECT.
			params.put("fid", fid);
			params.put("iscollect", isCollect);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.FORUM_FAVORITE, params, callback);
	}

	/**
	 * 设置帖子类型
	 */
	public void setThreadType(int tid, int sortId,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The thread id goes out under id and the sortId argument under type, not under tid or
			// sortid as in other calls.
			params.put("id", tid);
			params.put("type", sortId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.THREAD_SET_TYPE, params, callback);
	}

	/**
	 * 版块收藏接口
	 * 
	 */
	public void collectForum(String fid, int isCollect,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The parameters match setFavorite exactly, so the ApiPath constant alone decides
			// which endpoint receives them.
			params.put("fid", fid);
			params.put("iscollect", isCollect);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.FORUM_COLLECT, params, callback);
	}

	/**
	 * 指定页码获取版块内容
	 */
	public void listForumPage(String fid, String page,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("fid", fid);
			// Both values stay Strings, so the page number is sent exactly as the caller formatted
			// it.
			params.put("page", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.FORUM_PAGE, params, callback);
	}

	/**
	 * 获取版块内容
	 */
	public void listForum(String fid, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("fid", fid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.FORUM_CONTENT, params, callback);
	}

	/**
	 * 帖子发布
	 */
	public void postThread(String fid, String title,
			String content, JSONArray flashatt, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The flashatt JSONArray is put as a nested value next to the plain text fields.
			params.put("fid", fid);
			params.put("title", title);
			params.put("content", content);
			params.put("flashatt", flashatt);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.THREAD_POST, params, callback);
	}

	/**
	 * 帖子发布（带分类信息、位置与设备信息）
	 */
	public void postThreadFull(String fid, String title,
			String content, int typeId, int sortId, String typeOption,
			int typeExpiration, String lat, String lng, String mac,
			String device, String net, String productCode,
			int[] atUids, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// This sends to the same THREAD_POST path as postThread but adds the type, sort,
			// expiry, location, device and network fields, and it sends no flashatt.
			params.put("fid", fid);
			params.put("title", title);
			params.put("content", content);
			params.put("typeid", typeId);
			params.put("sortid", sortId);
			params.put("typeoption", typeOption);
			params.put("typeexpiration", typeExpiration);
			params.put("lat", lat);
			params.put("lng", lng);
			params.put("mac", mac);
			params.put("device", device);
			params.put("net", net);
			params.put("product_code", productCode);
			// The int array is put directly under at_uid, so the mention list travels as a single
			// array value.
			params.put("at_uid", atUids);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.THREAD_POST, params, callback);
	}

	/**
	 * 收藏帖子
	 */
	public void setCollect(int tid, int action, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The action argument is sent under iscollect, the same key the forum collect calls
			// use.
			params.put("tid", tid);
			params.put("iscollect", action);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.THREAD_COLLECT, params, callback);
	}

	/**
	 * 快速回复
	 */
	public void postReply(int type, String touid, String tid, String threadtitle,
			int position, TypedResultCallback<T> callback) {

		JSONObject params = new JSONObject();
		try {
			// The thread and target ids are Strings here, unlike the int tid that setCollect and
			// listThreadPage send.
			params.put("type", type);
			params.put("tid", tid);
			params.put("touid", touid);
			params.put("threadtitle", threadtitle);
			params.put("position", position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.REPLY_QUICK, params, callback);
	}
	
	/**
	 * 移动侧边栏到相应位置
	 * 
	 */
	public void moveSide(String itemId, int position,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The String itemId is sent under side_id, together with the target position.
			params.put("side_id", itemId);
			params.put("position", position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.SIDE_MOVE, params, callback);
	}

	/**
	 * 回复接口（带位置与设备信息），flashatt 不会被发送
	 */
	public void postReplyFull(String fid, String tid, String threadtitle,
			String pid, String touid, String content, String quoteuid,
			JSONArray flashatt, int position, String lat, String lng,
			String mac, String device, String net, String product_code,
			int[] at_uid, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// Location, device and network keys match those of postThreadFull, and the same at_uid
			// array key is used, so both post paths carry the same metadata keys.
			params.put("fid", fid);
			params.put("tid", tid);
			params.put("threadtitle", threadtitle);
			params.put("pid", pid);
			params.put("quoteuid", quoteuid);
			params.put("touid", touid);
			params.put("content", content);
			params.put("position", position);
			params.put("lat", lat);
			params.put("lng", lng);
			params.put("mac", mac);
			params.put("device", device);
			params.put("net", net);
			params.put("product_code", product_code);
			params.put("at_uid", at_uid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.REPLY_FULL, params, callback);
	}

	public void loadForumInfo(String fid, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// fid is the only parameter, the same one that listForum sends to FORUM_CONTENT.
			params.put("fid", fid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.FORUM_INFO, params, callback);
	}

	/**
	 * 获取帖子列表
	 * 
	 */
	public void listThreadsSorted(int type, String id, int page,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The id is a String while type and page are ints; all three are always sent.
			params.put("type", type);
			params.put("id", id);
			params.put("page", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.THREAD_LIST_SORTED, params, callback);
	}

	/**
	 * 获取帖子列表
	 * 
	 */
	public void listThreadPage(int tid, int pageIndex,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The thread id is sent as an int together with the page index, to THREAD_PAGE.
			params.put("tid", tid);
			params.put("page", pageIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.THREAD_PAGE, params, callback);
	}

	public void fetchThread(String tid, String fid,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// Both ids are Strings, and tid is put before fid.
			params.put("tid", tid);
			params.put("fid", fid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.THREAD_FETCH, params, callback);

	}

	/*
	 * 根据Tab ID获取列表数据
	 */
	public void listThreadsWithTab(int pageIndex, int typeId,
			String fid, int tabId, int sortId,
			String sortInfo, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("page", pageIndex);
			// The -1 rule is the same as in listThreadsByType, and the request goes to the same
			// THREAD_LIST_BY_TYPE path. Here, though, tabid replaces the ordertype, digest and
			// firstorder keys.
			if (typeId != -1) {
				params.put("typeid", typeId);

			}
			params.put("fid", fid);
			params.put("tabid", tabId);
			params.put("sortid", sortId);
			params.put("sortinfo", sortInfo);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This reuses the path of listThreadsByType, so the presence of tabid rather than
		// ordertype is what separates the two calls on the wire.
		request(ApiPath.ApiUrls2.THREAD_LIST_BY_TYPE, params, callback);
	}

	

	/**
	 * 获取Tab 帖子列表
	 * 
	 * @param pageIndex
	 * @param tabId
	 * @param callback
	 */
	public void listTabThreads(int pageIndex, int tabId, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// Only the page and tab id are sent, to the separate TAB_THREADS path.
			params.put("page", pageIndex);
			params.put("tabid", tabId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.TAB_THREADS, params, callback);
	}

	

}
