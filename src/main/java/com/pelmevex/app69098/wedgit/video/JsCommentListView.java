/*
 * Keeps the reply page address and a forum id; show opens WebviewActivity with that address, plus
 * an fid query parameter, in its "url" extra. Of the constructor's arguments, only the context and
 * the reply address are stored.
 */
package com.pelmevex.app69098.wedgit.video;

import android.content.Context;
import android.content.Intent;

import com.pelmevex.app69098.activity.WebviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A thread video's comments: the thread's reply page opened in the web screen.
 */
public class JsCommentListView {

    private final Context context;
    private final String replyUrl;
    private int forumId;
    private Function0<Unit> onReplySuccess;

    public JsCommentListView(Context context, Object fragmentManager, int replyNum, int targetId, String pageUrl, String replyUrl) {
        this.context = context;
        this.replyUrl = replyUrl;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public void setOnReplySuccess(Function0<Unit> onReplySuccess) {
        this.onReplySuccess = onReplySuccess;
    }

    public void show() {
        Intent intent = new Intent(context, WebviewActivity.class);
        // Joins with "&" when the address already has a query and with "?" otherwise: "a/b?x=1"
        // becomes "a/b?x=1&fid=5" and "a/b" becomes "a/b?fid=5". forumId is 0 unless setForumId
        // was called first.
        intent.putExtra("url", replyUrl + (replyUrl.contains("?") ? "&" : "?") + "fid=" + forumId);
        context.startActivity(intent);
    }
}
