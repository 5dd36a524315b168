/*
 * Static helpers for two flows: checking whether the user may publish in a category, and opening a
 * chat with another user. Each sends one InfoApi request and branches on result codes. The publish
 * check routes a status code to an activity or an explanation dialog. The chat check opens
 * ChatActivity or explains why it cannot. Login and self-chat are checked locally before any chat
 * request.
 */
package com.pelmevex.app69098.classify.helper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.BlackListActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.activity.ClassifyPublishActivity;
import com.pelmevex.app69098.classify.activity.SelectUserStatusAtivity;
import com.pelmevex.app69098.classify.entity.BlackNameEntity;
import com.pelmevex.app69098.classify.entity.GroupInfoEntity;
import com.pelmevex.app69098.classify.entity.GroupPublishedEntity;
import com.pelmevex.app69098.classify.entity.RequestResultCallback;
import com.pelmevex.app69098.entity.js.JsChatClassifyParams;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.webviewlibrary.SystemWebviewActivity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.DetailConfirmDialog;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

public class ClassifyHelper {
    /**
     * The callback gets 1 on a network error and 0 as soon as any response arrives, before its
     * content is checked, so 0 does not mean publishing is allowed. The status itself is handled
     * by showPublishBlockedDialog.
     */
    public static void checkPublishPermission(final Context context, final int category_id, final String categoryName, final RequestResultCallback callback) {
        new InfoApi<GroupPublishedEntity>().countInCategory(category_id, new TypedResultCallback<GroupPublishedEntity>(){
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onSuccess(GroupPublishedEntity result) {
                handleResult(result);
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                Toast.makeText(context, "网络错误，请稍后再试", Toast.LENGTH_SHORT).show();
                if(callback!=null){
                    callback.result(1);
                }
            }

            // Not an override: onSuccess forwards here, and super.onSuccess keeps the base class
            // handling. A ret other than 0, or missing data, ends silently after the callback.
            // Exceptions from reading the result are printed and dropped.
            public void handleResult(GroupPublishedEntity result) {
                super.onSuccess(result);
                if(callback!=null){
                    callback.result(0);
                }
                try {
                    if (result == null || result.getRet() != 0 || result.getData() == null) {
                        return;
                    }

                    int status = result.getData().getNext();
                    GroupInfoEntity groupInfo = result.getData().getGroup();

                    showPublishBlockedDialog(context, status, groupInfo, category_id, categoryName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Status codes: 0 opens SelectUserStatusAtivity with the category id and name; 1 opens
     * ClassifyPublishActivity with the category id and group id; 2 and 3 show a
     * DetailConfirmDialog; 4 shows a ConfirmDialog; any other value shows nothing. Both dialogs
     * are built and wired on each call, though at most one is shown.
     */
    public static void showPublishBlockedDialog(final Context context, int status, final GroupInfoEntity groupInfo, final int category_id, final String categoryName){
        String name_in_category = null;
        // Without groupInfo, the group id stays 0 and the name stays null.
        int groupId = 0;
        if (groupInfo != null) {
            name_in_category = groupInfo.getName_in_category();
            groupId = groupInfo.getId_in_category();
        }
        final int finalGroupId = groupId;
        final ConfirmDialog dialog = new ConfirmDialog(context);
        final DetailConfirmDialog detailDialog = new DetailConfirmDialog(context);
        switch (status){
            case 0:
                {
                    Intent it = new Intent(context, SelectUserStatusAtivity.class);
                    it.putExtra("CATEGORY_ID", category_id);
                    it.putExtra("CATEGORY_NAME", categoryName);
                    context.startActivity(it);
                }
                break;
            case 1:
                {
                    Intent it = new Intent(context, ClassifyPublishActivity.class);
                    it.putExtra("CATEGORY_ID", category_id);
                    it.putExtra("GROUP_ID", finalGroupId);
                    context.startActivity(it);
                }
                break;
            case 2:
            {
                detailDialog.showInfo("您的" + name_in_category + "身份资料尚未完善，请前往认证", "若您已完善过资料，请等待管理员审核通过后，再发布信息", "去认证", "取消");
                break;
            }
            case 3:

                {
                    detailDialog.showInfo("您的" + name_in_category + "身份已过期，请重新认证", "若您已提交过，请等待管理员审核通过后，再发布信息", "去认证", "取消");
                    break;

                }

            case 4:
                {
                    dialog.showInfo("发布信息前，请先填写" + name_in_category + "认证资料", "去认证", "取消");
                    break;
                }

        }

        // Confirm on the plain dialog opens the group's direct link in SystemWebviewActivity only
        // when groupInfo exists and StringUtils.isEmpty reports the link as not empty. The extras
        // also carry the first_renzheng flag, the category id and the group id. The dialog closes
        // in either case.
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupInfo != null && !StringUtils.isEmpty(groupInfo.getDirect())) {
                    Intent it = new Intent(context, SystemWebviewActivity.class);
                    it.putExtra("url", groupInfo.getDirect());
                    it.putExtra("first_renzheng",true); // 标记
                    it.putExtra("CATEGORY_ID", category_id);
                    it.putExtra("GROUP_ID", groupInfo.getId_in_category());
                    context.startActivity(it);
                }
                dialog.dismiss();
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Confirm on the detail dialog opens the same link but passes only the url extra.
        detailDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupInfo != null && !StringUtils.isEmpty(groupInfo.getDirect())) {
                    Intent it = new Intent(context, SystemWebviewActivity.class);
                    it.putExtra("url", groupInfo.getDirect());
                    context.startActivity(it);
                    dialog.dismiss();
                }
                detailDialog.dismiss();
            }
        });

        detailDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailDialog.dismiss();
            }
        });
    }


    /**
     * A user who is not logged in is sent to LoginActivity, and using one's own uid only shows a
     * toast. Otherwise listByUser(chat_user_id) decides the outcome in handleResult.
     */
    public static void openChat(Context context, int chat_user_id, String user_nick_name, String headimagename, JsChatClassifyParams classifyParams) {
        if(!UserManager.getInstance().isLoggedIn()){
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }

        int owner_id = UserManager.getInstance().getUid();
        if (owner_id == chat_user_id) {
            Toast.makeText(context, "不能给自己发消息", Toast.LENGTH_LONG).show();
            return;
        }

        new InfoApi<BlackNameEntity>().listByUser(chat_user_id, new TypedResultCallback<BlackNameEntity>(){
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onSuccess(BlackNameEntity result) {
                handleResult(result);
            }

            // Errors only go to the base class; no message is shown to the user here.
            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
            }

            // When ret is 0, the data code decides: 0 opens ChatActivity, 1 offers to open
            // BlackListActivity, and 2 shows a privacy toast. Any other code or ret does nothing.
            // A null result throws inside the try and is only printed.
            public void handleResult(BlackNameEntity result) {
                super.onSuccess(result);
                try {
                    if (result.getRet() == 0) {
                        if (result.getData() == 0) {
                            Intent it = new Intent(context, ChatActivity.class);
                            // Extras are sent as strings; appending an empty string turns the int
                            // uid into text.
                            it.putExtra("uid", chat_user_id + "");
                            it.putExtra("nickname", user_nick_name + "");
                            it.putExtra("headimagename", headimagename + "");
                            // classify_params is added only when given, so otherwise ChatActivity
                            // finds no such extra.
                            if (classifyParams != null) {
                                it.putExtra("classify_params", classifyParams);
                            }
                            context.startActivity(it);
                        } else if (result.getData() == 1) {
                            final ConfirmDialog dialog = new ConfirmDialog(context);
                            dialog.showInfo("对方在您的黑名单列表中，请先移出黑名单", "去设置", "取消");

                            dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    context.startActivity(new Intent(context, BlackListActivity.class));
                                }
                            });
                            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        } else if (result.getData() == 2) {
                            Toast.makeText(context, "对方设置了隐私保护，您无法进行此操作", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
