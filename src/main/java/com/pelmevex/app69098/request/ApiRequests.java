/*
 * Builds the parameter object for each of a set of server calls and passes it to the inherited
 * request method, together with a path constant from ApiPath.ApiUrls2 and the caller's callback.
 * Every public method follows the same steps: create a fastjson JSONObject, put the named fields,
 * print and swallow any exception thrown while filling it, then call request once. Because request
 * runs after the catch, a failure partway through still sends whatever fields were already put, or
 * an empty object. The class holds no fields, so its methods share no state and can be called in
 * any order.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.my.EditInfoEntity;
import com.pelmevex.app69098.util.StringUtils;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

/**
 * T is never used inside this class. It only passes through to TypedResultCallback, so the type of
 * result each callback receives is fixed by how the caller instantiates ApiRequests.
 */
public class ApiRequests<T> extends BaseHttpRequest<T> {

    /**
     * isFollow is sent unchanged under the key "follow". Choosing its value is left to the caller.
     */
    public void followUser(String followerId, int isFollow, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        // In this method and the ones below, the catch only prints the stack trace. The request
        // call that follows still runs with the params as they stood when the exception was
        // thrown.
        try {
            params.put("follower_id", followerId);
            params.put("follow", isFollow);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.FOLLOW, params, cb);
    }


    /**
     * Sends the page first and then the type to TYPED_PAGE. Unlike loadTypedListPage, which uses
     * TYPED_LIST_PAGE, this method targets a different endpoint.
     */
    public void loadTypedPage(int type, int page, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
            params.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.TYPED_PAGE, params, cb);
    }


    /**
     * Shares TAB_PAGE with loadSecondTabPage. The two differ only in the hard-coded tabid: 0 here
     * and 1 there.
     */
    public void loadHomeTab(int page, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("tabid", 0);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.TAB_PAGE, params, cb);
    }


    /**
     * The same request as loadHomeTab but with tabid 1, so the page number is read against the
     * second tab.
     */
    public void loadSecondTabPage(int page, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("tabid", 1);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.TAB_PAGE, params, cb);
    }


    /**
     * The offset is kept as a String and sent as given, so the caller controls its format.
     */
    public void loadByOffset(int type, String offset, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("offset", offset);
            params.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.OFFSET_LIST, params, cb);
    }


    /**
     * The id is a String here, while loadDetailById sends its id to a different endpoint,
     * DETAIL_BY_ID.
     */
    public void loadByIdAndType(int type, String id, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.DETAIL_BY_TYPE, params, cb);
    }


    /**
     * The page is sent as a String, unlike the int page used by most other methods here.
     */
    public void loadPageByString(String page, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.PAGE_LIST, params, cb);
    }


    /**
     * po_uid is added only when StringUtils.isEmpty reports poUid as non-empty. Otherwise the
     * request carries the page alone.
     */
    public void loadPostsPage(String page, String poUid, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
            if (!StringUtils.isEmpty(poUid)) {
                params.put("po_uid", poUid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.POSTS_PAGE, params, cb);
    }


    /**
     * All five fields are always put, including lastYear when it is null. The two long ids and the
     * year are passed through without any check.
     */
    public void loadPagedUpdates(String uid, String page, long lastPostId, long lastSideId, String
            lastYear, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("uid", uid);
            params.put("page", page);
            params.put("last_post_id", lastPostId);
            params.put("last_side_id", lastSideId);
            params.put("last_year", lastYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.PAGED_UPDATES, params, cb);
    }


    public void loadUserData(String loginUid, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("uid", loginUid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.USER_DATA, params, cb);
    }


    /**
     * Exactly one field is chosen by type: 1 phone, 2 gender, 3 sign, 4 birthday, 5 nickname. For
     * example, type 5 with value "abc" sends {"nickname":"abc"}. Any other type puts nothing, and
     * the request goes out with empty params.
     */
    public void updateProfileField(int type, String value, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            if (3 == type) {//更新个人签名
                params.put("sign", value);
            } else if (2 == type) {//更新性别
                params.put("gender", value);
            } else if (1 == type) {
                params.put("phone", value);
            } else if (4 == type) {
                params.put("birthday", value);
            } else if (5 == type) {//更新昵称
                params.put("nickname", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.UPDATE_PROFILE_FIELD, params, cb);
    }


    /**
     * The actId is sent under the generic key "id".
     */
    public void loadDetailById(String actId, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", actId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.DETAIL_BY_ID, params, cb);
    }


    public void loadPageIndex(int page, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.PAGE_INDEX, params, cb);
    }


    /**
     * The userNames argument is sent under the singular key "username" together with uid.
     */
    public void loadUserByName(String uid, String userNames,
                               TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("uid", uid);
            params.put("username", userNames);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.USER_BY_NAME, params, cb);
    }


    /**
     * Sends an int uid under "uid". loadUserInfoById sends its int under "user_id" instead.
     */
    public void loadUserProfile(int uid, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("uid", uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.USER_PROFILE, params, cb);
    }


    /**
     * Carries no fields; the endpoint constant alone selects what is loaded.
     */
    public void loadDefaultList(TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        request(ApiPath.ApiUrls2.DEFAULT_LIST, params, cb);
    }


    /**
     * The type argument is sent as "item" and op as "is_ignore", both as ints without any check.
     */
    public void setIgnoreItem(int type, int op, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("item", type);
            params.put("is_ignore", op);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.IGNORE_ITEM, params, cb);
    }


    /**
     * The text is sent as given, with no trimming or empty check.
     */
    public void submitFeedback(String txt, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("text", txt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.FEEDBACK, params, cb);
    }


    /**
     * The url is sent under "remote_avatar" alongside the int uploadtype. Nothing is uploaded from
     * the device by this method.
     */
    public void uploadRemoteAvatar(int type, String url, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("uploadtype", type);
            params.put("remote_avatar", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.UPLOAD_REMOTE_AVATAR, params, cb);
    }


    /**
     * The key here is "user_id", not the "uid" used by loadUserProfile and loadUserData.
     */
    public void loadUserInfoById(int uid, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.USER_INFO, params, cb);
    }


    /**
     * lastId is sent as "last_id" for fetching items after that point; uid and lastId are both
     * ints.
     */
    public void loadUserFeedSince(int uid, int lastId, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("uid", uid);
            params.put("last_id", lastId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.USER_FEED, params, cb);
    }


    /**
     * Empty params, the same as loadSettings and loadDefaultFeed; each differs only in its
     * endpoint constant.
     */
    public void loadDefaultConfig(TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        request(ApiPath.ApiUrls2.DEFAULT_CONFIG, params, cb);
    }


    public void loadSettings(TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        request(ApiPath.ApiUrls2.SETTINGS, params, cb);
    }


    /**
     * tagsId is a single String sent under "tags_id". Any list format inside it is up to the
     * caller.
     */
    public void loadTagItems(String tagsId, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("tags_id", tagsId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.TAG_ITEMS, params, cb);
    }


    /**
     * Sends "val" to STATUS_VALUE. setLevelValue uses the same key for LEVEL_VALUE, so only the
     * endpoint tells the two apart.
     */
    public void setStatusValue(int index, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("val", index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.STATUS_VALUE, params, cb);
    }


    /**
     * The argument is sent under "val", matching setStatusValue's key but going to LEVEL_VALUE.
     */
    public void setLevelValue(int nation_count, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("val", nation_count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.LEVEL_VALUE, params, cb);
    }


    public void loadDefaultFeed(TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        request(ApiPath.ApiUrls2.DEFAULT_FEED, params, cb);
    }


    /**
     * Sends both "type" and "val" to TYPE_VALUE.
     */
    public void setTypeValue(int typeIndex, int val, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", typeIndex);
            params.put("val", val);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.TYPE_VALUE, params, cb);
    }


    /**
     * The order matters inside the single try block. If editInfoEntity is null, or if getPhotos()
     * returns null, the exception is caught at that point and every field after it is skipped. The
     * request is still sent with only the fields put so far.
     */
    public void saveProfile(boolean isSaveDe, boolean isSaveAudio, EditInfoEntity editInfoEntity, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("photo_del_ids", editInfoEntity.getPhoto_del_ids());
            params.put("sync_avatar", editInfoEntity.getSync_avatar());

            // photos is added only for a non-empty list. Each element is copied in order into a
            // fresh JSONArray, so an empty list omits the key rather than sending [].
            if (editInfoEntity.getPhotos().size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < editInfoEntity.getPhotos().size(); i++) {
                    jsonArray.add(editInfoEntity.getPhotos().get(i));
                }
                params.put("photos", jsonArray);
                // Logs the serialised photo array before sending, to help trace what was
                // submitted.
                LogUtil.log("photos>>>>>>>>" + jsonArray.toJSONString());
            }
            // audio and declaration are included only when their flags are true. This lets the
            // caller leave those server values untouched.
            if (isSaveAudio) {
                params.put("audio", editInfoEntity.getAudio());
            }
            if (isSaveDe) {
                params.put("declaration", editInfoEntity.getDeclaration());
            }

            // These twelve fields are put on every call that gets this far, even when their
            // getters return null.
            params.put("gender", editInfoEntity.getGender());
            params.put("birthday", editInfoEntity.getBirthday());
            params.put("height", editInfoEntity.getHeight());
            params.put("weight", editInfoEntity.getWeight());
            params.put("education", editInfoEntity.getEducation());
            params.put("job", editInfoEntity.getJob());
            params.put("income", editInfoEntity.getIncome());
            params.put("want_gender", editInfoEntity.getWant_gender());
            params.put("house", editInfoEntity.getHouse());
            params.put("car", editInfoEntity.getCar());
            params.put("marital_status", editInfoEntity.getMarital_status());
            params.put("privacy_status", editInfoEntity.getPrivacy_status());
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.SAVE_PROFILE, params, cb);
    }


    public void loadRecommendList(TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        request(ApiPath.ApiUrls2.RECOMMEND_LIST, params, cb);
    }


    public void loadNearbyList(TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        request(ApiPath.ApiUrls2.NEARBY_LIST, params, cb);
    }


    /**
     * The int uid is sent as "follower_id", the same key followUser uses for its String id.
     */
    public void setFollowAlias(int uid, String name, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("follower_id", uid);
            params.put("show_name", name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.FOLLOW_ALIAS, params, cb);
    }


    /**
     * The id argument is sent as "page".
     */
    public void loadNoticePage(int id, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.NOTICE_PAGE, params, cb);
    }


    /**
     * Both the envelope id and the code are sent without any check.
     */
    public void openEnvelope(int ueid, String code, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("user_envelope_id", ueid);
            params.put("code", code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.OPEN_ENVELOPE, params, cb);
    }


    /**
     * user_envelope_id is included only when ueid is greater than zero, so 0 or a negative value
     * omits it. For example, ueid 0 and id 7 send only envelop_id, source and scheme. The key
     * "envelop_id" is written exactly as the server call expects it.
     */
    public void sendEnvelope(int ueid, int id, String user_id, String nameT, TypedResultCallback<T>
            cb) {
        JSONObject params = new JSONObject();
        try {
            if (ueid > 0) {
                params.put("user_envelope_id", ueid);
            }
            params.put("envelop_id", id);
            params.put("source", user_id);
            params.put("scheme", nameT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.SEND_ENVELOPE, params, cb);
    }


    /**
     * id_type, id and page map to "type", "uid" and "page".
     */
    public void loadUserPageByType(int id_type, int id, int page, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", id_type);
            params.put("uid", id);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.USER_PAGE_BY_TYPE, params, cb);
    }


    /**
     * target is sent as "target_id" along with type and page.
     */
    public void loadTargetPage(int type, int target, int page, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("target_id", target);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.TARGET_PAGE, params, cb);
    }


    /**
     * Sends only the int page; loadFollowPage has the same shape but a different endpoint.
     */
    public void loadFansPage(int page, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.FANS_PAGE, params, cb);
    }


    /**
     * Same shape as loadFansPage, but sent to FOLLOW_PAGE.
     */
    public void loadFollowPage(int page, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.FOLLOW_PAGE, params, cb);
    }


    public void loadDefaultBlock(TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        request(ApiPath.ApiUrls2.DEFAULT_BLOCK, params, cb);
    }


    /**
     * Sends only the type; loadTypeCount sends the same field to TYPE_COUNT.
     */
    public void loadTypeList(int type, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.TYPE_LIST, params, cb);
    }


    /**
     * Puts type before page. The key order has no effect on a JSONObject map lookup.
     */
    public void loadTypedListPage(int type, int page, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.TYPED_LIST_PAGE, params, cb);
    }


    public void loadRankingList(TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        request(ApiPath.ApiUrls2.RANKING_LIST, params, cb);
    }


    /**
     * The List is put directly, and fastjson serialises it as a JSON array. For example, ["3","9"]
     * with op 1 sends {"user_ids":["3","9"],"is_radio":1}.
     */
    public void batchNotifyUsers(List<String> user_idsList, int op, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("user_ids", user_idsList);
            params.put("is_radio", op);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.BATCH_NOTIFY_USERS, params, cb);
    }


    public void loadHotList(TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        request(ApiPath.ApiUrls2.HOT_LIST, params, cb);
    }


    /**
     * Same single "type" field as loadTypeList, but sent to TYPE_COUNT.
     */
    public void loadTypeCount(int type, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.TYPE_COUNT, params, cb);
    }


    /**
     * groupId is sent under "group_id".
     */
    public void loadGroupById(int groupId, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("group_id", groupId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.GROUP_BY_ID, params, cb);
    }


    /**
     * The key "serviceId" is camelCase, unlike the snake_case keys used elsewhere here, and must
     * be kept as written.
     */
    public void loadServiceById(int id, TypedResultCallback<T> cb) {
        JSONObject params = new JSONObject();
        try {
            params.put("serviceId", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiPath.ApiUrls2.SERVICE_BY_ID, params, cb);
    }

}
