/*
 * Handles a tap on an existing reply in order to answer it. A user who is not logged in is sent to
 * the login screen. A logged-in user who passes the permission check gets the reply view aimed at
 * the reply at replyIndex, with that reply's id and nickname. The posted answer comes back through
 * the callback, which builds a local Reply. When the server returns a target user, the Reply also
 * carries that user's name and uid. The callback then puts the Reply first in the entity's
 * replies, raises reply_num by one and refreshes the adapter.
 */
package com.pelmevex.app69098.fragment.pai.listener;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.entity.common.CommonUserEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyCallBackEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.PaiNewReplyView;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;

public class PaiReplyToReplyClickListener implements View.OnClickListener {
    private InfoFlowPaiEntity pai;
    /**
     * Position in pai's replies of the reply being answered. It is read at tap time, so it must
     * still be a valid index then.
     */
    private int replyIndex;
    private Context context;
    private IBinder token;
    private PaiNewReplyView replyView;
    private RecyclerView.Adapter adapter;
    private FragmentManager fragmentManager;

    public PaiReplyToReplyClickListener(InfoFlowPaiEntity pai, int replyIndex, Context context,
                                        IBinder token, FragmentManager fragmentManager,
                                        RecyclerView.Adapter adapter) {
        this.pai = pai;
        this.replyIndex = replyIndex;
        this.context = context;
        this.token = token;
        this.fragmentManager = fragmentManager;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        if (UserManager.getInstance().isLogin()) {
            if (!DensityUtil.checkUserPermission(context, 3)) {
                return;
            }

            if (replyView == null) {
                replyView = new PaiNewReplyView();
            }
            // Read before show so that the view can name the reply being answered.
            InfoFlowPaiEntity.Reply reply = pai.getReplies().get(replyIndex);
            replyView.show(fragmentManager, pai.getId(), reply.getId(), reply.getNickname(), 2);
            replyView.setReplyCallback(new PaiNewReplyView.ReplyCallback() {
                @Override
                public void onReply(PaiReplyCallBackEntity replyCallBackEntity) {
                    // 添加数据
                    InfoFlowPaiEntity.Reply reply = new InfoFlowPaiEntity.Reply();
                    // The Reply declared in onReply shadows the target reply above; this one is
                    // the new answer, not the reply being answered.
                    UserDataEntity userEntity = UserManager.getInstance().getUserDataEntity();
                    CommonUserEntity to_user = replyCallBackEntity.getReply().getData().getTo_user();
                    reply.setContent(replyCallBackEntity.getReply().getData().getContent());
                    reply.setUser_id(UserManager.getInstance().getUid());
                    reply.setNickname(userEntity.getUsername());
                    // When to_user is null, the new reply keeps reply_nickname and reply_user_id
                    // unset.
                    if (to_user != null) {
                        reply.setReply_nickname(to_user.getUsername());
                        reply.setReply_user_id(to_user.getUid());
                    }
                    reply.setId(replyCallBackEntity.getId());
                    // The new answer goes first, ahead of the reply it answers, and reply_num is
                    // raised by hand to match.
                    pai.getReplies().add(0, reply);
                    pai.setReply_num(pai.getReply_num() + 1);
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            //没有登录，跳转到登录页
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }
}
