package com.pelmevex.app69098.wedgit.video;

import android.content.Context;

import com.pelmevex.app69098.entity.pai.newpai.PaiReplyCallBackEntity;
import com.pelmevex.app69098.wedgit.reply.ReplyDialog;

/**
 * A video's comment list in the reply sheet; a new reply is passed to the listener.
 */
public class VideoCommentListView {

    public interface OnReplyListener {
        void onReply(PaiReplyCallBackEntity reply);
    }

    private OnReplyListener listener;

    public void setOnReplyListener(OnReplyListener listener) {
        this.listener = listener;
    }

    public void show(Context context, Object fragmentManager, int targetId, int replyNum, int enterFrom, String content,
                     int anonymousType, String authorName, Object author) {
        new ReplyDialog(context, null, targetId, replyNum, 0).show();
    }
}
