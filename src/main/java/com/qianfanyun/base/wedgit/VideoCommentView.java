/*
 * Wraps PaiNewReplyView as the reply box under a video: show opens it for a target and reply id,
 * and each reply it posts is passed to the Kotlin function given to setOnReplySuccess.
 */
package com.qianfanyun.base.wedgit;

import android.support.v4.app.FragmentManager;

import com.pelmevex.app69098.entity.pai.newpai.PaiReplyCallBackEntity;
import com.pelmevex.app69098.wedgit.PaiNewReplyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reply box under a video: PaiNewReplyView posts the reply and the result goes to
 * onReplySuccess. Needs a support FragmentManager; with any other it shows nothing.
 */
public class VideoCommentView {

    private final PaiNewReplyView replyView = new PaiNewReplyView();
    private Function1<PaiReplyCallBackEntity, Unit> onReplySuccess;

    public VideoCommentView() {
        // onReplySuccess is read when the reply arrives, so it may be set before or after show;
        // while it is null the reply is dropped.
        replyView.setReplyCallback(new PaiNewReplyView.ReplyCallback() {
            @Override
            public void onReply(PaiReplyCallBackEntity entity) {
                if (onReplySuccess != null) {
                    onReplySuccess.invoke(entity);
                }
            }
        });
    }

    public void show(Object fragmentManager, int targetId, int replyId, String replyToName, String content,
                     boolean showEmoji, int anonymousType) {
        // Only a support FragmentManager opens the box; null or any other object returns without
        // showing anything.
        if (fragmentManager instanceof FragmentManager) {
            // replyToName is passed as the box's last argument.
            replyView.show((FragmentManager) fragmentManager, targetId, replyId, replyToName);
        }
    }

    public void setOnReplySuccess(Function1<PaiReplyCallBackEntity, Unit> onReplySuccess) {
        this.onReplySuccess = onReplySuccess;
    }
}
