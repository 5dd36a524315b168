/*
 * Wraps server endpoints one per method: each method builds a fresh fastjson JSONObject from its
 * arguments, then passes it with an endpoint from ApiUrls2 (or, in the last method, a literal
 * path) and the caller's TypedResultCallback to the inherited request method, which sends it and
 * answers through the callback. The class keeps no fields, so calls share no state and may be made
 * in any order or repeatedly. Several wire keys differ from the Java parameter names, and some
 * methods send identical payloads to different endpoints, so the endpoint is what tells those
 * calls apart. If a put fails, the trace is printed and the request still goes out with whatever
 * keys were already set.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.callback.TypedResultCallback;

import java.util.List;

/**
 * T is only handed on to the callbacks, so one instance serves callers expecting a single result
 * type; nothing in this class builds a T itself.
 */
public class SocialApi<T> extends BaseHttpRequest<T> {

    /**
     * Coordinates arrive as strings and are sent as JSON strings, while gender, expirelimit, age
     * and page are ints and become JSON numbers, e.g. page 2 gives "page":2 but latitude "31.2"
     * gives "latitude":"31.2".
     */
    public void searchNearbyUsers(String longitude, String latitude, int gender, int expirelimit, int age, int page, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        // The catch only prints the stack trace and control falls through, so request below runs
        // even if building the parameters stopped partway.
        try {
            params.put("longitude", longitude);
            params.put("latitude", latitude);
            params.put("gender", gender);
            params.put("expirelimit", expirelimit);
            params.put("age", age);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The call sits outside the try, so any exception it throws is not caught here and reaches
        // the caller.
        request(ApiUrls2.NEARBY_USERS, params, callback);
    }

    /**
     * Builds exactly the same six keys as searchNearbyUsers; only the NEARBY_FRIENDS endpoint
     * differs, so both parameter sets need checking when either changes.
     */
    public void searchNearbyFriends(String longitude, String latitude, int gender, int expirelimit, int age, int page, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("longitude", longitude);
            params.put("latitude", latitude);
            params.put("gender", gender);
            params.put("expirelimit", expirelimit);
            params.put("age", age);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.NEARBY_FRIENDS, params, callback);
    }

    /**
     * Cursor-style listing: lastId goes out under the snake_case key last_id beside type, so the
     * server sees "last_id" whatever the Java name.
     */
    public void listFeedByType(String type, String lastId, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("last_id", lastId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.FEED_BY_TYPE, params, callback);
    }

    /**
     * Sends uid as a string; getUserProfileById builds the same one-key payload but targets
     * USER_PROFILE instead of USER_INFO.
     */
    public void getUserInfo(String uid, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("uid", uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.USER_INFO, params, callback);
    }

    /**
     * The callback is a raw TypedResultCallback rather than TypedResultCallback<T>, so a callback
     * of any result type compiles here; off_set is sent verbatim as a string, e.g. "20".
     */
    public void listByOffset(String type, String off_set, TypedResultCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("off_set", off_set);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.LIST_BY_OFFSET, params, callback);
    }

    /**
     * Same single eid payload as getEventById; the two calls differ only in endpoint.
     */
    public void getEventDetail(String eid, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("eid", eid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.EVENT_DETAIL, params, callback);
    }

    /**
     * Takes no arguments, but an empty JSONObject is still passed so request receives a parameter
     * object.
     */
    public void fetchHomeList(TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        request(ApiUrls2.HOME_LIST, params, callback);
    }

    /**
     * The reported user's id goes under badman_id and the report kind under type, both as strings.
     */
    public void reportUser(String type, String badman_id, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("badman_id", badman_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.REPORT_USER, params, callback);
    }

    /**
     * All seven values are strings, and each is concatenated with "" before it is stored.
     */
    public void sendMessage(String fromId, String fromNick, String fromIcon, String uid, String icon, String nick, String content, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            // The concatenation turns a null argument into the four-letter text "null", so a
            // missing nick is sent as "nick":"null" rather than as JSON null.
            params.put("fromId", fromId + "");
            params.put("fromNick", fromNick + "");
            params.put("fromIcon", fromIcon + "");
            params.put("uid", uid + "");
            params.put("icon", icon + "");
            params.put("nick", nick + "");
            params.put("content", content + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.SEND_MESSAGE, params, callback);
    }

    /**
     * Parameterless fetch that, like fetchHomeList, sends an empty object.
     */
    public void fetchSettings(TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        request(ApiUrls2.SETTINGS, params, callback);
    }

    /**
     * String cursor variant: last_id carries text here, e.g. "105".
     */
    public void listAfterLastId(String lastId, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("last_id", lastId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.LIST_AFTER_LAST_ID, params, callback);
    }


    /**
     * Same last_id key as listAfterLastId, but an int, so it serializes as the number 105 rather
     * than the string "105"; the endpoint differs as well.
     */
    public void listAfterNumericId(int lastId, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("last_id", lastId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.LIST_AFTER_NUMERIC_ID, params, callback);
    }

    /**
     * Payload identical to listAfterNumericId; only LIST_AFTER_NUMERIC_ID_ALT distinguishes the
     * two calls.
     */
    public void listAfterNumericIdAlt(int lastId, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("last_id", lastId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.LIST_AFTER_NUMERIC_ID_ALT, params, callback);
    }


    public void getEventById(String eid, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("eid", eid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.EVENT_BY_ID, params, callback);
    }

    /**
     * Another parameterless fetch sending an empty object.
     */
    public void fetchRecommendList(TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        request(ApiUrls2.RECOMMEND_LIST, params, callback);
    }

    /**
     * gid selects the group and page the page number; both are ints and go out as JSON numbers.
     */
    public void listGroupPage(int gid, int page, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.GROUP_PAGE, params, callback);
    }

    /**
     * Sends the text with the numeric gid it belongs to.
     */
    public void postGroupText(int gid, String text, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
            params.put("text", text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.GROUP_TEXT, params, callback);
    }

    /**
     * Only a page number is sent, with no group id, unlike listGroupPage.
     */
    public void listGroupPosts(int page, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.GROUP_POSTS, params, callback);
    }

    public void fetchGroupCategories(TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        request(ApiUrls2.GROUP_CATEGORIES, params, callback);
    }

    /**
     * Java names and wire keys differ: logo is sent as cover and introduction as desc; modifyGroup
     * and updateGroupInfo use the same mapping.
     */
    public void createGroup(String name, String logo, String introduction, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("name", name);
            params.put("cover", logo);
            params.put("desc", introduction);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.CREATE_GROUP, params, callback);
    }

    /**
     * Like listGroupPosts and listGroupApplies, this sends only page and no gid.
     */
    public void listGroupMembers(int page, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.GROUP_MEMBERS, params, callback);
    }

    /**
     * One numeric gid is the whole payload, the same shape used by joinGroup, dissolveGroup,
     * quitGroup and the other single-gid calls.
     */
    public void getGroupDetail(int gid, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.GROUP_DETAIL, params, callback);
    }

    /**
     * setGroupRole builds the identical gid plus type payload; the endpoint constant is the only
     * difference.
     */
    public void setGroupMemberType(int gid, int type, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
            params.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.GROUP_MEMBER_TYPE, params, callback);
    }

    public void joinGroup(int gid, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.JOIN_GROUP, params, callback);
    }

    /**
     * Same four keys as createGroup plus gid, with icon mapped to cover and introduction to desc.
     */
    public void modifyGroup(int gid, String name, String icon, String introduction, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
            params.put("name", name);
            params.put("cover", icon);
            params.put("desc", introduction);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.MODIFY_GROUP, params, callback);
    }

    /**
     * Sends an object identical to the one modifyGroup builds, but to UPDATE_GROUP_INFO.
     */
    public void updateGroupInfo(int gid, String name, String icon, String introduction, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
            params.put("name", name);
            params.put("cover", icon);
            params.put("desc", introduction);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.UPDATE_GROUP_INFO, params, callback);
    }

    public void setGroupRole(int gid, int type, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
            params.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.GROUP_ROLE, params, callback);
    }

    public void getGroupSettings(int gid, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.GROUP_SETTINGS, params, callback);
    }

    public void getGroupNotice(int gid, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.GROUP_NOTICE, params, callback);
    }

    /**
     * The notice text travels as a string beside the numeric gid.
     */
    public void updateGroupNotice(int gid, String notice, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
            params.put("notice", notice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.UPDATE_GROUP_NOTICE, params, callback);
    }

    /**
     * The List itself is stored under uids; fastjson writes a List as a JSON array, e.g. ids 3 and
     * 7 become "uids":[3,7].
     */
    public void addGroupMembers(int gid, List<Integer> uids, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);

            params.put("uids", uids);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.ADD_GROUP_MEMBERS, params, callback);
    }

    /**
     * Same gid plus uids shape as addGroupMembers, sent to REMOVE_GROUP_MEMBERS.
     */
    public void removeGroupMembers(int gid, List<Integer> uids, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);

            params.put("uids", uids);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.REMOVE_GROUP_MEMBERS, params, callback);
    }

    public void listGroupApplies(int page, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.GROUP_APPLIES, params, callback);
    }

    /**
     * Sends only apply_id; handleJoinRequest adds type and reason for the same id.
     */
    public void handleApplyDetail(int apply_id, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("apply_id", apply_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.APPLY_DETAIL, params, callback);
    }

    public void dissolveGroup(int gid, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.DISSOLVE_GROUP, params, callback);
    }

    /**
     * The reason is free text sent as a string next to the numeric gid.
     */
    public void reportGroup(int gid, String reason, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
            params.put("reason", reason);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.REPORT_GROUP, params, callback);
    }

    /**
     * 处理加群申请
     */
    public void handleJoinRequest(int apply_id, int type, String reason, TypedResultCallback<T> callback) {
        // apply_id and type go out as JSON numbers and reason as a string, e.g. apply 12 with type
        // 2 yields apply_id 12, type 2 and the given reason text.
        JSONObject params = new JSONObject();
        try {
            params.put("apply_id", apply_id);
            params.put("reason", reason);
            params.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.HANDLE_JOIN_REQUEST, params, callback);
    }

    /**
     * search_text is sent under the shorter key text, so the server never sees a search_text
     * field.
     */
    public void searchGroups(String search_text, int page, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("text", search_text);

            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.SEARCH_GROUPS, params, callback);
    }

    public void quitGroup(int gid, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.QUIT_GROUP, params, callback);
    }

    /**
     * serviceId keeps its camelCase name on the wire, unlike the snake_case keys such as apply_id
     * and last_id used elsewhere.
     */
    public void listServiceComments(int serviceId, int page, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("serviceId", serviceId);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.SERVICE_COMMENTS, params, callback);
    }

    public void fetchServiceList(TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        request(ApiUrls2.SERVICE_LIST, params, callback);
    }

    /**
     * Only the page number is sent; no service id narrows the list.
     */
    public void listServiceItems(int page, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.SERVICE_ITEMS, params, callback);
    }

    public void getUserProfileById(String uid, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("uid", uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.USER_PROFILE, params, callback);
    }

    /**
     * Single numeric gid, sent to GROUP_FEED.
     */
    public void getGroupFeed(int gid, TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("gid", gid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.GROUP_FEED, params, callback);
    }

    /**
     * Unlike every other method here, the endpoint is a literal relative path rather than an
     * ApiUrls2 constant, so edits to those constants do not reach it.
     */
    public void clearWalletNotice(TypedResultCallback<T> callback) {
        JSONObject params = new JSONObject();
        request("wallet/clear-wallet-notice", params, callback);
    }
}
