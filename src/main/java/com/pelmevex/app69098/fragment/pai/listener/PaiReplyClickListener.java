/*
 * Handles a reply tap on a row. A user who is not logged in is sent to the login screen. A
 * logged-in user who passes the permission check gets a reply view for the item. When a reply is
 * posted, the callback builds a local Reply from the returned content and id plus the current
 * user's name and uid. It puts that reply first in the entity's replies, raises reply_num by one
 * and refreshes the adapter.
 */
package com.pelmevex.app69098.fragment.pai.listener;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyCallBackEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.PaiNewReplyView;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;

/**
 * 回复点击
 */

public class PaiReplyClickListener implements View.OnClickListener {

    private InfoFlowPaiEntity pai;
    private Context context;
    private FragmentManager fragmentManager;
    private PaiNewReplyView replyView;

    private RecyclerView.Adapter adapter;

    public PaiReplyClickListener(InfoFlowPaiEntity pai, Context context, FragmentManager fragmentManager, RecyclerView.Adapter adapter) {
        this.pai = pai;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (UserManager.getInstance().isLogin()) {
            // A false result from the permission check with argument 3 ends the tap with nothing
            // shown.
            if (!DensityUtil.checkUserPermission(context, 3)) {
                return;
            }

            // One reply view is created per listener and reused on later taps. show receives the
            // item id and the fixed argument 2.
            if (replyView == null) {
                replyView = new PaiNewReplyView();
            }
            replyView.show(fragmentManager, pai.getId(), 2);
            // The callback is set again on every tap, replacing the previous one.
            replyView.setReplyCallback(new PaiNewReplyView.ReplyCallback() {
                @Override
                public void onReply(PaiReplyCallBackEntity replyCallBackEntity) {
                    // 添加数据
                    InfoFlowPaiEntity.Reply reply = new InfoFlowPaiEntity.Reply();
                    UserDataEntity userEntity = UserManager.getInstance().getUserDataEntity();
                    reply.setContent(replyCallBackEntity.getReply().getData().getContent());
                    reply.setNickname(userEntity.getUsername());
                    reply.setId(replyCallBackEntity.getId());
                    reply.setUser_id(UserManager.getInstance().getUid());
                    // Inserting at index 0 shows the new reply first without a reload, and the
                    // count is raised by hand to match.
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
