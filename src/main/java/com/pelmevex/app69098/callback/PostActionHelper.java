package com.pelmevex.app69098.callback;

import android.content.Context;

import com.pelmevex.app69098.util.UrlOpener;

/**
 * A thread page's action on one of its posts (manage, move, ...): the site's management page
 * for the post opens in the web screen.
 */
public class PostActionHelper {

    public static void handlePostAction(Context context, int tid, int targetId, int actionType) {
        UrlOpener.open(context, ApiPath.ApiUrls2.getUrl(ApiPath.ApiUrls2.MANAGE_REPLY)
                + "?tid=" + tid + "&pid=" + targetId + "&action=" + actionType, null);
    }
}
