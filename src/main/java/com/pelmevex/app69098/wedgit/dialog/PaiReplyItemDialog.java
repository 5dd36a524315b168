/*
 * Shows a bottom sheet for one reply under a post, using the same layout as the plain reply sheet.
 * The reply is picked out of the post entity by index when the dialog is built. Copy and manage
 * act on that reply. The fourth row becomes delete for the reply's author and report for everyone
 * else. A successful delete edits the shared post entity in place and tells the list adapter to
 * redraw.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.callback.BelongApi;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.pai.SimpleReplyEntity;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.util.UrlOpener;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

public class PaiReplyItemDialog extends Dialog {
    private Context context;
    /**
     * Notified after a successful delete, so the list that shows this post's replies redraws with
     * the reply removed.
     */
    private RecyclerView.Adapter adapter;
    private InfoFlowPaiEntity paiEntity;
    private InfoFlowPaiEntity.Reply reply;
    /**
     * replyIndex is used twice: to read the reply at construction and to remove it after deletion.
     */
    private int paiId, replyIndex;

    private TextView copyView;
    private TextView reportView;
    private TextView cancelView;
    private TextView managerView;

    public PaiReplyItemDialog(Context context, InfoFlowPaiEntity paiEntity, int replyIndex,
                              RecyclerView.Adapter adapter) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.paiEntity = paiEntity;
        paiId = paiEntity.getId();
        this.replyIndex = replyIndex;
        // Precondition: replyIndex must be inside the post's reply list, or List.get throws
        // IndexOutOfBoundsException and the dialog is never built.
        reply = paiEntity.getReplies().get(replyIndex);
        this.adapter = adapter;
        init();
    }

    public void init() {
        // The layout is set before initViews, because the rows are found through the window.
        setContentView(R.layout.pai_reply_dialog);

        initViews();
        setWindowLayout();
        bindListeners();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.pai_reply_dialog, null);
        copyView = (TextView) getWindow().findViewById(R.id.copy);
        cancelView = (TextView) getWindow().findViewById(R.id.cancel);
        reportView = (TextView) getWindow().findViewById(R.id.report);
        managerView = (TextView) getWindow().findViewById(R.id.tv_manager);

        if (MyApplication.getIsAdmin()) {
            managerView.setVisibility(View.VISIBLE);
        } else {
            managerView.setVisibility(View.GONE);
        }
    }

    private void setWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    private void bindListeners() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        managerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike PaiReplyDialog, the manage URL carries the reply's own id, not the post
                // id.
                String url = ApiUrls2.getUrl(ApiUrls2.REPLY_MANAGE) + "?id=" + reply.getId();
                UrlOpener.openUrl(context, url, null);
                dismiss();
            }
        });

        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the selected reply's text, with "reply" as the clip label.
                cmb.setPrimaryClip(ClipData.newPlainText("reply", reply.getContent()));
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });

        // The author check runs once, while binding, and fixes both the row's label and its action
        // for the life of the dialog.
        if (reply.getUser_id() == UserManager.getInstance().getUid()) { // 删除
            reportView.setText("删除");
            reportView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is not closed here; deleteReply closes it in onAfter once the
                    // request finishes.
                    deleteReply(reply.getId());
                }
            });
        } else { // 举报
            reportView.setText("举报");
            reportView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When logged in, the report gets the post id, the reply author's id and the
                    // reply id. When logged out, the login screen opens and the sheet closes.
                    if (UserManager.getInstance().isLogin()) {
                        BelongApi.sendBelongTypeTwoWithExtend(context, paiId, reply.getUser_id(), reply.getId());
                    } else {
                        UrlOpener.openLogin(context);
                        dismiss();
                    }
                }
            });
        }
    }

    private void deleteReply(int replyId) {
        // A new API object is created for each delete request.
        PostApi2 api = new PostApi2();
        api.loadById(replyId, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                try {
                    // onAfter closes the sheet whatever the outcome, and the toasts in onSuccess
                    // or onError report the result.
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                super.onSuccess(simpleReplyEntity);
                try {
                    if (simpleReplyEntity.getRet() == 0) {
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                        // Update data set
                        paiEntity.setReply_num(paiEntity.getReply_num() - 1);
                        paiEntity.getReplies().remove(replyIndex);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Any ret other than 0 leaves the entity and the list untouched and only
                        // shows the failure toast.
                        Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                try {
                    Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
    }
}
