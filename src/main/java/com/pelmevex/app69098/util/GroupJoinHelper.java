/*
 * Decides what happens when the user asks to join a group. A user who is not signed in is sent to
 * login. Otherwise a server check on the group id leads to one of four outcomes: the group chat, a
 * dissolved-group toast, the caller's full-group callback, or the join-request screen. A spinner
 * covers the request.
 */
package com.pelmevex.app69098.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pelmevex.app69098.activity.Chat.ApplyAddGroupActivity;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.CanAddGroupEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.wangjing.dbhelper.manager.UserManager;
import com.squareup.okhttp.Request;

public class GroupJoinHelper {

    /**
     * gid goes to the server and to the apply screen. id, name and icon only fill the chat
     * screen's extras, and only when the user already belongs to the group.
     */
    public static void joinGroup(Context context, int gid, String id, String name, String icon, GroupFullCallback callback) {
        if (UserManager.getInstance().isLogin()) {
            SocialApi socialApi = new SocialApi<>();
            // The ProgressDialog uses the passed context, which must be an activity for show() to
            // work.
            final ProgressDialog progress = new ProgressDialog(context);
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setMessage("加载中...");
            progress.show();
            socialApi.dissolveGroup(gid, new TypedResultCallback<CanAddGroupEntity>() {
                @Override
                public void onSuccess(CanAddGroupEntity response) {
                    super.onSuccess(response);
                    // A null response or a non-zero ret leaves the user where they are, and
                    // nothing is shown here.
                    if (response != null && response.getRet() == 0) {
                        CanAddGroupEntity.DataEntity data = response.getData();
                        // The checks run in a fixed order: membership first, then dissolved, then
                        // full. So a member of a full group still enters the chat.
                        if (data.getIn() == 1) {
                            // 已经在群里--进聊天
                            Intent intent = new Intent(context, ChatActivity.class);
                            intent.putExtra("chatType", 2);
                            intent.putExtra("uid", id);
                            intent.putExtra("nickname", name);
                            intent.putExtra("headimagename", icon);
                            context.startActivity(intent);
                            return;
                        }

                        if (data.getClose() == 1) {
                            // 群已被解散
                            Toast.makeText(context, "此群已被解散", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (data.getFull() == 1) {
                            // 人数已满
                            callback.onGroupFull();
                            return;
                        }

                        // 不在群不满需要申请进群
                        Intent intent = new Intent(context, ApplyAddGroupActivity.class);
                        intent.putExtra("add_gid", gid);
                        intent.putExtra("add_tips", data.getText());
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);

                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    progress.dismiss();
                }

                @Override
                public void onError(Request call, Exception e, int id) {
                    super.onError(call, e, id);

                }
            });
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Lets the caller decide how to react to a full group, the only outcome not handled inside
     * joinGroup.
     */
    public interface GroupFullCallback {
        void onGroupFull();
    }
}
