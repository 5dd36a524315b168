package com.qianfanyun.base.wedgit;

import android.support.v4.app.FragmentManager;

import com.pelmevex.app69098.entity.pai.newpai.PaiReplyCallBackEntity;
import com.pelmevex.app69098.wedgit.PaiNewReplyView;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;

/**
 * The reply box of a page with a web reply config: the reply to targetId is posted by
 * PaiNewReplyView, titled with the config's page_title_after, and passed to the ReplyListener.
 * Needs a support FragmentManager; with any other it shows nothing.
 */
public class JsReplyView {

    public interface ReplyListener {
        void onReply(PaiReplyCallBackEntity reply);
    }

    private final PaiNewReplyView replyView = new PaiNewReplyView();
    private ReplyListener replyListener;

    public JsReplyView() {
        replyView.setReplyCallback(new PaiNewReplyView.ReplyCallback() {
            @Override
            public void onReply(PaiReplyCallBackEntity entity) {
                if (replyListener != null) {
                    replyListener.onReply(entity);
                }
            }
        });
    }

    public void show(Object fragmentManager, ReplyConfig config, Object webViewHelper, boolean showKeyboard, int replyId,
                     int forumId, int targetId, String pid, String authorUid, String toUid, String content, Object extra) {
        if (fragmentManager instanceof FragmentManager) {
            replyView.show((FragmentManager) fragmentManager, targetId, replyId, config == null ? "" : config.page_title_after);
        }
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }
}
