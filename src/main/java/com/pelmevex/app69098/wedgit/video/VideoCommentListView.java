package com.pelmevex.app69098.wedgit.video;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.pelmevex.app69098.entity.pai.newpai.PaiReplyCallBackEntity;
import com.pelmevex.app69098.wedgit.reply.ReplyDialog;
import com.qianfanyun.base.util.PostEventUtil;

/**
 * A video's comment list in the reply sheet (its 写评论 opens the editor on the screen's support
 * FragmentManager); a new reply is passed to the listener and told to the feed (ReplySyncEvent).
 */
public class VideoCommentListView {

    public interface OnReplyListener {
        void onReply(PaiReplyCallBackEntity reply);
    }

    private OnReplyListener listener;

    public void setOnReplyListener(OnReplyListener listener) {
        this.listener = listener;
    }

    public void show(Context context, Object fragmentManager, final int targetId, int replyNum, int enterFrom, String content,
                     int anonymousType, String authorName, Object author) {
        ReplyDialog dialog = new ReplyDialog(context,
                fragmentManager instanceof FragmentManager ? (FragmentManager) fragmentManager : null, targetId, replyNum, 0);
        dialog.setOnReplyPostedListener(new ReplyDialog.OnReplyPostedListener() {
            @Override
            public void onReplyPosted(PaiReplyCallBackEntity entity) {
                if (listener != null) {
                    listener.onReply(entity);
                }
                if (entity != null && entity.getReply() != null) {
                    PostEventUtil.syncReply(targetId, entity.getReply().getData());
                }
            }
        });
        dialog.show();
    }
}
