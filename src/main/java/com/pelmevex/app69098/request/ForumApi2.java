/*
 * Builds request bodies for forum and feed listing calls. These cover default and current data,
 * paged lists, user and type pages, lookups by name or id, tab and tag feeds, messages and new
 * posts. Each method puts paging, cursor or id values into a fastjson JSONObject and passes it,
 * with a path and the caller's callback, to the inherited request method. Six methods share the
 * ApiUrls2.TAB_FEED path, so what sets them apart on the wire is only the set of keys they send.
 * No fields are kept between calls.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.callback.TypedResultCallback;

/**
 * As with the other request classes, T fixes the callback result type for every call made through
 * one instance.
 */
public class ForumApi2<T> extends BaseHttpRequest<T> {

    public void loadDefault(TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        request(ApiUrls2.FORUM_DEFAULT, params, responseListener);
    }

    /**
     * Cursor paging sends page plus the last item's time, side id, post id and refresh time. Apart
     * from page, these are strings passed through unchanged, each under its own key.
     */
    public void loadPostsByCursor(int page, String lastTime, String lastSideId, String last_post_id, String last_refresh_time, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
            params.put("last_time", lastTime);
            params.put("last_side_id", lastSideId);
            params.put("last_post_id", last_post_id);
            params.put("last_refresh_time", last_refresh_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failing put is only printed, and the request is sent with whatever keys were already
        // in place.
        request(ApiUrls2.POSTS_BY_CURSOR, params, responseListener);
    }

    public void loadPage(int page, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.PAGE_LIST, params, responseListener);
    }

    public void loadSecondaryPage(int page, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.SECONDARY_PAGE_LIST, params, responseListener);
    }

    public void loadBaseSetting(TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        // Unlike the other methods, this path is a string literal rather than an ApiUrls2
        // constant, so editing the constants does not move this call.
        request("home/base-setting", params, responseListener);
    }

    public void loadUserPage(int uid, int page, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            // Both uid and page are ints, sent as numbers under uid and page.
            params.put("uid", uid);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.USER_PAGE, params, responseListener);
    }

    public void loadTypePage(int type, int page, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.TYPE_PAGE, params, responseListener);
    }

    public void loadByName(String title, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("name", title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.BY_NAME, params, responseListener);
    }

    public void loadById(String pid, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            // The id goes out as a string under id; loadDetailById sends the same key to a
            // different path.
            params.put("id", pid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.BY_ID, params, responseListener);
    }

    public void loadDetailById(String bid, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", bid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.DETAIL_BY_ID, params, responseListener);
    }

    public void loadCityFeed(int page, int cursor, String cityName, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            // Here tab_id is fixed at 1, while loadCityTabFeed takes it as an argument. The cursor
            // is an int, whereas loadPostsByCursor passes its cursor fields as strings.
            params.put("tab_id", 1);
            params.put("page", page);
            params.put("cursor", cursor);
            params.put("city", cityName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.TAB_FEED, params, responseListener);
    }

    public void loadTabPage(int tabId, int page, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("tab_id", tabId);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.TAB_FEED, params, responseListener);
    }

    /**
     * Builds exactly the same body as loadTabPage and sends it to the same path, so the server
     * receives identical requests from the two methods.
     */
    public void refreshTabPage(int tabId, int page, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("tab_id", tabId);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.TAB_FEED, params, responseListener);
    }

    public void loadCurrent(TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        request(ApiUrls2.CURRENT, params, responseListener);
    }

    /**
     * Here lastTime is an int, unlike the string last_time in loadPostsByCursor. The body holds
     * four keys: tab_id, tag_id, page and last_time.
     */
    public void loadTagFeed(int tabId, int tagId, int page, int lastTime, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("tab_id", tabId);
            params.put("tag_id", tagId);
            params.put("page", page);
            params.put("last_time", lastTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.TAB_FEED, params, responseListener);
    }

    /**
     * Has the same shape as loadTagFeed, but is keyed by sid instead of tab_id and goes to
     * SID_TAG_FEED rather than TAB_FEED.
     */
    public void loadSidTagFeed(int sid, int tagId, int page, int lastTime, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("sid", sid);
            params.put("tag_id", tagId);
            params.put("page", page);
            params.put("last_time", lastTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.SID_TAG_FEED, params, responseListener);
    }

    public void loadTabCursor(int tabId, int page, int cursor, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            // Puts happen in a different order than in loadTabPage, but JSON object keys are
            // unordered, so only the set page, tab_id and cursor matters.
            params.put("page", page);
            params.put("tab_id", tabId);
            params.put("cursor", cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.TAB_FEED, params, responseListener);
    }

    /**
     * Pairs city with last_time paging, whereas loadCityFeed pairs city with a cursor and a fixed
     * tab_id.
     */
    public void loadCityTabFeed(int tabId, String city, int page, int lastTime, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("tab_id", tabId);
            params.put("city", city);
            params.put("page", page);
            params.put("last_time", lastTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.TAB_FEED, params, responseListener);
    }

    public void loadMessages(TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        request(ApiUrls2.MESSAGES, params, responseListener);
    }

    public void loadNewPosts(int page, int type, int newPostId, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        // There is no try block here, so if a put throws, the exception reaches the caller and no
        // request is sent.
        params.put("page", page);
        params.put("type", type);
        params.put("new_post_id", newPostId);
        request(ApiUrls2.NEW_POSTS, params, responseListener);
    }

}
