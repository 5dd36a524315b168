/*
 * Builds the parameters for the info endpoints and sends each call through the inherited request
 * method together with the caller's callback. Every method creates a fresh JSONObject, fills it
 * from its arguments and passes it on with an ApiUrls2 path; viewInfo is the one exception and
 * uses a string literal path instead. The class declares no fields, so the shown calls share no
 * state here and need no particular order. Optional values are left out of the JSONObject: a -1 id
 * or an empty filter string means the key is not added at all. Key spelling changes between
 * endpoints: infoId and info_id both occur, as do categoryId and category_id.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.entity.CommitResultEntity;
import com.pelmevex.app69098.util.StringUtils;

public class InfoApi<T> extends BaseHttpRequest<T> {
	public void viewInfo(String infoId, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		params.put("infoId", infoId);
		// The path here is written inline as a literal instead of coming from ApiPath.ApiUrls2, so
		// a change to the shared path constants does not affect it.
		request("fenlei/view-info", params, callback);
	}

	public void listInfos(int lastStatus, int cursor, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		params.put("lastStatus", lastStatus);
		params.put("cursor", cursor);
		request(ApiPath.ApiUrls2.INFO_LIST, params, callback);
	}

	public void listFilteredInfos(int lastStatus, int cursor, int categoryId, String filter,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		params.put("lastStatus", lastStatus);
		params.put("cursor", cursor);
		params.put("categoryId", categoryId);
		// The filter key is added only when StringUtils.isEmpty reports the value as non-empty, so
		// an empty filter sends no filter key at all rather than an empty string.
		if (!StringUtils.isEmpty(filter)) {
			params.put("filter", filter);
		}
		request(ApiPath.ApiUrls2.INFO_CATEGORY_LIST, params, callback);
	}

	/**
	 * 分类信息搜索接口
	 */
	public void searchInfos(String keyword, int cursor, int categoryId,
			String filter, int lastStatus, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		// The search endpoint spells keys differently from listFilteredInfos: the keyword goes
		// under kw and the category under snake_case category_id, while lastStatus stays
		// camelCase.
		params.put("kw", keyword);
		params.put("cursor", cursor);
		params.put("category_id", categoryId);
		if (!StringUtils.isEmpty(filter)) {
			params.put("filter", filter);
		}
		params.put("lastStatus", lastStatus);
		request(ApiPath.ApiUrls2.INFO_SEARCH, params, callback);
	}

	/**
	 * 获取分组信息，infoId 为 -1 时不传该参数
	 * 
	 * @param groupId
	 * @param categoryId
	 * @param infoId
	 * @param callback
	 */
	public void fetchGroupInfo(int groupId, int categoryId, int infoId,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		params.put("groupId", groupId);
		params.put("categoryId", categoryId);
		// -1 means no info id. For example, fetchGroupInfo(3, 7, -1, cb) sends {groupId:3,
		// categoryId:7}, while an infoId of 12 adds infoId:12.
		if (infoId != -1) {
			params.put("infoId", infoId);
		}
		request(ApiPath.ApiUrls2.INFO_GROUP, params, callback);
	}

	/**
	 * 分类信息绑定接口
	 */
	public void bindInfoToGroup(int categoryId, int groupId, int infoId,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		// All three ids are sent with snake_case keys, unlike fetchGroupInfo, which sends the same
		// group and category ids as groupId and categoryId.
		params.put("category_id", categoryId);
		params.put("group_id", groupId);
		params.put("info_id", infoId);
		request(ApiPath.ApiUrls2.INFO_BIND, params, callback);
	}

	/**
	 * 按类型分页获取信息列表
	 * 
	 * @param type
	 * @param cursor
	 * @param loadCount
	 * @param callback
	 */
	public void listByType(int type, int cursor,
			int loadCount, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		params.put("type", type);
		params.put("cursor", cursor);
		// The page size goes under load_count, next to the cursor that selects the position in the
		// list.
		params.put("load_count", loadCount);
		request(ApiPath.ApiUrls2.INFO_LIST_BY_TYPE, params, callback);
	}

	/**
	 * 获取指定信息
	 */
	public void loadInfo(int infoId, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		// loadInfo, removeInfo, hideInfo and topInfo send the id as info_id, whereas refreshInfo
		// sends it as infoId.
		params.put("info_id", infoId);
		request(ApiPath.ApiUrls2.INFO_DETAIL, params, callback);
	}

	/**
	 * 删除信息
	 */
	public void removeInfo(int infoId, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		params.put("info_id", infoId);
		request(ApiPath.ApiUrls2.INFO_DELETE, params, callback);
	}

	/**
	 * 刷新信息 接口
	 */
	public void refreshInfo(int infoId, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		// The camelCase infoId key here differs from the info_id key that the neighbouring detail,
		// delete and hide calls use.
		params.put("infoId", infoId);
		request(ApiPath.ApiUrls2.INFO_REFRESH, params, callback);
	}

	/**
	 * 隐藏信息 接口
	 */
	public void hideInfo(int infoId, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		params.put("info_id", infoId);
		request(ApiPath.ApiUrls2.INFO_HIDE, params, callback);
	}

	public void listMyInfos(int cursor, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		params.put("cursor", cursor);
		request(ApiPath.ApiUrls2.INFO_MY_LIST, params, callback);
	}

	/**
	 * 置顶信息 接口
	 */
	public void topInfo(int infoId, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		params.put("info_id", infoId);
		request(ApiPath.ApiUrls2.INFO_TOP, params, callback);
	}

	public void listFavorites(int cursor, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		params.put("cursor", cursor);
		request(ApiPath.ApiUrls2.INFO_FAVORITES, params, callback);
	}

	public void clearInfoLinks(int infoId, int removeAll,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		params.put("infoId", infoId);
		params.put("removeAll", removeAll);
		request(ApiPath.ApiUrls2.INFO_CLEAR_LINKS, params, callback);
	}

	/**
	 * 分类信息推广接口
	 */
	public void promoteInfo(int info_id, int cdays, int type,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		// The argument names do not match the wire keys: info_id is sent as infoId and cdays as
		// days.
		params.put("infoId", info_id);
		params.put("days", cdays);
		params.put("type", type);
		request(ApiPath.ApiUrls2.INFO_PROMOTE, params, callback);
	}

	/**
	 * 设置发布信息后可刷新的次数
	 */
	public void setRefreshTimes(int times, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		params.put("times", times);
		request(ApiPath.ApiUrls2.INFO_REFRESH_TIMES, params, callback);
	}

	/**
	 * 发布提交
	 */
	public void commitInfo(CommitResultEntity commitResultEntity,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		// If any getter throws, for example when commitResultEntity is null, the stack trace is
		// printed and the request is still sent with whatever keys were put before the failure.
		try {
			// An infoId other than -1 edits an existing info and sends only infoId and fields. For
			// example, infoId 42 gives {infoId:42, fields:...}. With -1, a new info is committed,
			// carrying the category, group, the three top settings and the fields.
			if (commitResultEntity.getInfoId() != -1) {
				params.put("infoId", commitResultEntity.getInfoId());
				params.put("fields", commitResultEntity.getFieldJson());
			} else {
				params.put("categoryId", commitResultEntity.getCategoryId());
				params.put("groupId", commitResultEntity.getGroupId());
				params.put("topType", commitResultEntity.getTopType());
				params.put("topDays", commitResultEntity.getTopDays());
				params.put("topCost", commitResultEntity.getTopCost());
				params.put("fields", commitResultEntity.getFieldJson());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_COMMIT, params, callback);
	}

	public void sendSmsCode(String phone, String code,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The phone number and the code travel together in one request under the code and
			// phone keys.
			params.put("code", code);
			params.put("phone", phone);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_SEND_CODE, params, callback);
	}

	public void verifyPhone(String phone, String verify_code,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The verify_code argument is sent under the camelCase key verifyCode.
			params.put("verifyCode", verify_code);
			params.put("phone", phone);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_VERIFY_PHONE, params, callback);
	}

	/**
	 * 根据类型查询
	 * 
	 * @param type_id
	 * @param callback
	 */
	public void queryType(int type_id, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The type_id argument goes out under the plain key type.
			params.put("type", type_id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_QUERY_TYPE, params, callback);
	}

	/**
	 * Sends an empty JSONObject, so the endpoint receives no parameters from this method.
	 */
	public void listAll(TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		request(ApiPath.ApiUrls2.INFO_LIST_ALL, params, callback);
	}

	public void listByCategory(String cate_id, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The category id is taken as a String here and put as-is, whereas searchInCategory
			// puts an int under the same category_id key to a different path.
			params.put("category_id", cate_id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_LIST_BY_CATEGORY, params, callback);
	}

	public void searchByCategory(String cate_id, String kw,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("category_id", cate_id);
			params.put("kw", kw);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_SEARCH_BY_CATEGORY, params, callback);
	}

	public void searchInCategory(int categoryId, String kw, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// Unlike searchByCategory, which takes the same two values, this method takes an int
			// category id and sends it to INFO_SEARCH_IN_CATEGORY.
			params.put("category_id", categoryId);
			params.put("kw", kw);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_SEARCH_IN_CATEGORY, params, callback);
	}

	public void listCursor(int cursor, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("cursor", cursor);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_CURSOR_LIST, params, callback);
	}

	public void listByUser(int uid, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("uid", uid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_USER_LIST, params, callback);
	}

	public void listCategoryInfos(int categoryId, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// This call sends the id under categoryId, while countInCategory sends it under
			// category_id.
			params.put("categoryId", categoryId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_CATEGORY_INFOS, params, callback);
	}

	public void countInCategory(int category_id, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("category_id", category_id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_CATEGORY_COUNT, params, callback);
	}

	public void listGroupCategory(int categoryId, int groupId,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			params.put("categoryId", categoryId);
			params.put("groupId", groupId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_GROUP_CATEGORY, params, callback);
	}

	public void sortAttachments(String sorts, String attachment_ids,
			TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The sort order and the attachment ids are passed as preformatted strings under sort
			// and attaches, with no splitting or checking here.
			params.put("sort", sorts);
			params.put("attaches", attachment_ids);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_SORT_ATTACHES, params, callback);
	}

	/**
	 * 根据ID查询订单信息
	 * 
	 * @param order_id
	 * @param callback
	 */
	public void queryOrder(String order_id, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The order id stays a String and is sent under order_id.
			params.put("order_id", order_id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_ORDER, params, callback);
	}

	/**
	 * 取消信息
	 * 
	 * @param info_id
	 *            ：信息id
	 * @param callback
	 */
	public void cancelInfo(int info_id, TypedResultCallback<T> callback) {
		JSONObject params = new JSONObject();
		try {
			// The id is sent under snake_case info_id, the same key the delete and hide calls use.
			params.put("info_id", info_id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request(ApiPath.ApiUrls2.INFO_CANCEL, params, callback);
	}
}
