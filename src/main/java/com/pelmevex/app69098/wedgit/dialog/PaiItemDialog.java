/*
 * Shows a bottom sheet of actions for one post in the feed: copy the text, blacklist the poster,
 * delete the post, report it, open the admin page, or cancel. The post's id, poster id, nickname
 * and text are copied out of the entity when the dialog is built, and setupViews hides the actions
 * that do not apply to the logged-in user. Delete and blacklist each ask for confirmation first
 * and then send an asynchronous request. The shared progress dialog is shown while a request runs.
 * The caller's PaiItemActionListener is told only when the server replies with ret 0.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.callback.BelongApi;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.chat.Chat_BadManEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.BlackListUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.BlacklistDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

public class PaiItemDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives onDeleted or onBlacklisted only after the server returns ret 0; it is never called
     * on a network error or any other ret value.
     */
    private PaiItemActionListener listener;
    private Context context;
    private InfoFlowPaiEntity paiEntity;
    /**
     * Copied from the entity once in the constructor, so later changes to the entity do not reach
     * these values.
     */
    private int paiId, userId;
    private String nickname, content;

    /**
     * One spinner serves both the blacklist and the delete request; it is created with the
     * blacklist message, and deletePai replaces that message before showing it.
     */
    private ProgressDialog progressDialog;
    private LinearLayout contentView;
    private LinearLayout managerView, copyView, blacklistView, deleteView, reportView, cancelView;

    /**
     * deleteApi is built in the constructor, while blacklistApi is only created the first time
     * blacklistUser runs.
     */
    private PostApi2<SimpleReplyEntity> deleteApi;
    private SocialApi blacklistApi;

    public PaiItemDialog(Context context, InfoFlowPaiEntity paiEntity, PaiItemActionListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.paiEntity = paiEntity;
        paiId = paiEntity.getId();
        userId = paiEntity.getUser_id();
        nickname = paiEntity.getNickname();
        content = paiEntity.getContent();
        this.listener = listener;

        deleteApi = new PostApi2<>();

        // The layout is inflated with no parent, so the window's width, height and gravity are set
        // explicitly below instead of coming from layout params.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_pai_item, null);
        setContentView(contentView);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); //底部对齐
        window.setWindowAnimations(R.style.AnimBottom); //样式
        // The sheet is as wide as the screen in pixels and as tall as its content.
        int width = DensityUtil.getScreenWidth(this.context);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT); //限制宽度高度
        setCanceledOnTouchOutside(true);//点击弹窗外部关闭弹窗

        // Must run after setContentView, because setupViews looks up its rows inside contentView.
        setupViews();
    }

    private void setupViews() {
        // True when the poster is the logged-in user, compared by numeric user id.
        boolean isSelf = userId == UserManager.getInstance().getUid();

        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在加入黑名单...");

        managerView = (LinearLayout) contentView.findViewById(R.id.pai_item_manager);
        copyView = (LinearLayout) contentView.findViewById(R.id.pai_item_copy);
        blacklistView = (LinearLayout) contentView.findViewById(R.id.pai_item_blacklist);
        deleteView = (LinearLayout) contentView.findViewById(R.id.pai_item_delete);
        reportView = (LinearLayout) contentView.findViewById(R.id.pai_item_report);
        cancelView = (LinearLayout) contentView.findViewById(R.id.pai_item_cancel);

        managerView.setOnClickListener(this);
        copyView.setOnClickListener(this);
        blacklistView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        reportView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // On your own post, delete is shown and blacklist and report are hidden; on anyone else's
        // post only delete is hidden. Copy and cancel are visible in both cases.
        if (isSelf) {
            blacklistView.setVisibility(View.GONE);
            reportView.setVisibility(View.GONE);
        } else {
            deleteView.setVisibility(View.GONE);
        }

        // The admin row depends on the admin flag read once here, so a change in admin status only
        // shows up in a newly built dialog.
        if (!MyApplication.getIsAdmin()) {
            managerView.setVisibility(View.GONE);
        } else {
            managerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch closes this sheet, either before or after it starts its follow-up action.
        switch (v.getId()) {
            case R.id.pai_item_copy: {
                // 复制
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the post text captured at construction; the first argument is only the
                // clip's label.
                cmb.setPrimaryClip(ClipData.newPlainText("onItemLongClick", content));
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                dismiss();
                break;
            }

            case R.id.pai_item_blacklist: {
                // 加入黑名单
                // 如果没有登录，先跳到登录页
                if (!UserManager.getInstance().isLogin()) {
                    // A logged-out user is sent to the login screen and nothing is blacklisted.
                    Intent toLogin = new Intent(context, LoginActivity.class);
                    context.startActivity(toLogin);
                    dismiss();
                    return;
                }
                // 不能加入自己
                if (userId == UserManager.getInstance().getUid()) {
                    Toast.makeText(context, "不能把自己加入黑名单哦", Toast.LENGTH_SHORT).show();
                    dismiss();
                    return;
                }

                // 显示加入黑名单提示对话框
                final BlacklistDialog blacklistDialog = new BlacklistDialog(context);
                // The confirmation shows the poster's nickname captured at construction.
                blacklistDialog.setInfo(nickname, "确定", "取消");
                blacklistDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 加入黑名单
                        blacklistUser(Integer.toString(userId));
                        // blacklistUser only starts the request; the confirmation closes right
                        // away, and progress is shown through the request's onBefore.
                        blacklistDialog.dismiss();
                    }
                });
                blacklistDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { //取消
                        blacklistDialog.dismiss();
                    }
                });
                // The action sheet closes before the confirmation appears, so only one of the two
                // is on screen.
                dismiss();
                blacklistDialog.show();

                break;
            }

            case R.id.pai_item_delete: {
                // 删除
                if (paiEntity != null && paiEntity.getRedpkg() > 0) {
                    // 分享红包
                    final ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(context);//确认框
                    // This stronger warning is used only when getRedpkg() is above zero; any other
                    // post gets the plain confirmation in the else branch.
                    confirmDialog2.showInfo("您在内容中设置了“分享红包”，确定要删除此内容吗？", "删除后，删除后，余额将在24小时内原路返回至您的账户中", "确定删除", "我再想想");
                    confirmDialog2.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { //确定
                            // 删除
                            deletePai(paiId);
                            confirmDialog2.dismiss();
                        }
                    });
                    confirmDialog2.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { //取消
                            confirmDialog2.dismiss();
                        }
                    });
                    // Both buttons of this confirmation are recolored to the same color after
                    // their listeners are set.
                    confirmDialog2.getConfirmButton().setTextColor(Color.parseColor("#0072FF"));
                    confirmDialog2.getCancelButton().setTextColor(Color.parseColor("#0072FF"));
                } else {
                    final ConfirmDialog confirmDialog = new ConfirmDialog(context);//确认框
                    confirmDialog.showInfo("确定删除此内容？","确定","取消");
                    confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { //确定
                            // 删除
                            deletePai(paiId);
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { //取消
                            confirmDialog.dismiss();
                        }
                    });
                }
                // The sheet closes once the confirmation is set up; the delete request itself
                // starts later, from the confirmation's confirm button.
                dismiss();
                break;
            }

            case R.id.pai_item_report: {
                // 举报
                dismiss();
                // The sheet is dismissed before the checks, so it closes on the login, self-report
                // and report paths alike.
                if (!UserManager.getInstance().isLogin()) {
                    Intent toLogin = new Intent(context, LoginActivity.class);
                    context.startActivity(toLogin);
                    return;
                }

                // 不能举报自己
                if (userId == UserManager.getInstance().getUid()) {
                    Toast.makeText(context, "不能举报自己哦", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 举报
                BelongApi.sendBelongTypeTwo(context, paiId, userId);
                break;
            }

            case R.id.pai_item_manager: {
                // 管理员
                String url = ApiUrls2.getUrl(ApiUrls2.PAI_MANAGE) + "?id=" + paiId;
                // The admin page URL is the PAI_MANAGE base with the post id as a query, e.g. post
                // 42 gives the base plus "?id=42".
                UrlOpener.openUrl(context, url, null);
                dismiss();
                break;
            }

            case R.id.pai_item_cancel: {
                // 取消
                dismiss();
                break;
            }
        }
    }

    /**
     * Sends the blacklist request for the given user id. The callback shows the spinner in
     * onBefore and hides it in onAfter, and on a ret 0 reply it records the id locally, tells the
     * listener and shows a success toast.
     */
    private void blacklistUser(final String id) {
        if (blacklistApi == null) {
            blacklistApi = new SocialApi<>();
        }
        blacklistApi.reportUser("0", id, new TypedResultCallback<Chat_BadManEntity>() {
            @Override
            public void onSuccess(Chat_BadManEntity chat_badManEntity) {
                super.onSuccess(chat_badManEntity);
                try {
                    // A reply with any other ret value produces no toast and no listener call;
                    // only the spinner is hidden.
                    if (chat_badManEntity.getRet() == 0) {
                        BlackListUtil.addToBlacklist(id);
                        // The id was built with Integer.toString(userId), so parsing it back gives
                        // the same user id.
                        listener.onBlacklisted(Integer.parseInt(id));

                        Toast.makeText(context, "加入黑名单成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                try {
                    progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    // The isShowing check makes onAfter harmless when onBefore could not show the
                    // spinner.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                try {
                    Toast.makeText(context, "网络错误，加入黑名单失败", Toast.LENGTH_SHORT).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Deletes the post on the server. The spinner, relabeled with the deleting message, is shown
     * in onBefore and closed in onError or onSuccess rather than in onAfter, and
     * listener.onDeleted runs only on ret 0.
     */
    private void deletePai(final int paiId) {
        deleteApi.loadSideById(paiId, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                progressDialog.setMessage("正在删除中...");
                progressDialog.show();
            }

            @Override
            public void onAfter() {
                // Hides nothing here; closing the spinner is left to onError and onSuccess.
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                try {
                    progressDialog.dismiss();
                    Toast.makeText(context, "网络错误，删除失败", Toast.LENGTH_SHORT).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                super.onSuccess(simpleReplyEntity);
                try {
                    progressDialog.dismiss();
                    // The spinner is dismissed before the ret check, so it closes for any server
                    // reply, not just a successful one.
                    if (simpleReplyEntity.getRet() == 0) {
                        // 删除成功
                        listener.onDeleted(paiId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Implemented by the caller to update its own list when a post is removed or its author is
     * blacklisted.
     */
    public interface PaiItemActionListener {
        void onDeleted(int paiId);

        void onBlacklisted(int userId);
    }
}
