/*
 * Maps a response status, message and request URL to a single UI reaction. handleRet is one
 * switch. Some statuses are ignored, and login-related ones go to LoginHelper. Others build
 * dialogs on the top activity from AppContext that can lead to profile, identity, phone
 * verification, chat or payment screens. Any status not listed falls to a message toast, which is
 * skipped for listed paths and one registration case. Some branches post their work through
 * runOnUiThread, while others build the dialog on the calling thread.
 */
package com.pelmevex.app69098.base.retrofit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.My.EditPersonInfoActivity;
import com.pelmevex.app69098.activity.My.PayForMakeFriendsActivity;
import com.pelmevex.app69098.activity.My.PersonDetailActivity;
import com.pelmevex.app69098.activity.My.VerifyBindPhoneActivity;
import com.pelmevex.app69098.activity.My.identification.IdentificationInfoActivity;
import com.pelmevex.app69098.util.ErrorDialogHelper;
import com.pelmevex.app69098.util.AlertHelper;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.LoginHelper;
import com.pelmevex.app69098.wedgit.dialog.PayConfirmDialog;
import com.pelmevex.app69098.wedgit.BindPhoneDialog;
import com.pelmevex.app69098.wedgit.MessageDialog;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns a response status into a UI reaction, mostly dialogs or toasts on the top activity from
 * AppContext.
 */
public class NetErrorHandler {
    // Request paths whose errors are never shown as a toast
    private static final String[] noToastPath = new String[]{"user/account-del", "evnelope/consume-v2", "encourage/view-counts", "site/share-sum", "forum/reply-thread", "forum/reply-inner"};

    /**
     * Only the default branch reads url. Nothing is returned; every effect is a dialog, toast,
     * activity start or LoginHelper call.
     */
    public static void handleRet(final int status, final String message, final String url) {
        switch (status) {
            // These statuses return with no UI at all, which also keeps them out of the default
            // branch's toast.
            case 2:
            case 404:
            case 705:
            case 815:
            case 1008:
            case 1202:
            case 1203:
            case 1204:
            case 1205:
            case 1211:
            case 1301:
            case 10001:
            case 70004:
                return;
            // 401, 2005 and 2006 only pass the status to LoginHelper.handleCode. 2007 below does
            // the same with break, which has the same effect because nothing follows the switch.
            case 401:
                LoginHelper.handleCode(status);
                return;
            case 2005:
                LoginHelper.handleCode(status);
                return;
            case 2006:
                LoginHelper.handleCode(status);
                return;
            // Account-frozen dialog. It is built inside runOnUiThread, so this path can be reached
            // from a non-UI thread, and the top activity is read again when the runnable runs.
            case 4:
                if (AppContext.getContext() != null) {
                    AppContext.getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = AppContext.getTopActivity();
                            MessageDialog dialog = new MessageDialog(activity);
                            // Touches outside the dialog do not dismiss it.
                            dialog.setCanceledOnTouchOutside(false);
                            // With no message only the fixed text is shown; otherwise the message
                            // is appended after a bold heading. It goes through Html.fromHtml, so
                            // any markup in it is rendered too.
                            if (TextUtils.isEmpty(message)) {
                                dialog.showInfo("账号已被冻结", Html.fromHtml("您的账号存在异常，为保护账号安全，现已冻结，无法登录"), "知道了");
                            } else {
                                dialog.showInfo("账号已被冻结", Html.fromHtml("您的账号存在异常，为保护账号安全，现已冻结，无法登录<br/><br/><b>解冻方法：</b><br/>" + message), "知道了");

                            }
                            dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }
                break;
            // Profile-completion prompt. It is built directly on the calling thread rather than
            // posted.
            case 712:
                if (AppContext.getContext() == null) {
                    break;
                }
                Custom2btnDialog completeInfoDialog = new Custom2btnDialog(AppContext.getTopActivity());
                // Concatenating with an empty string always gives a non-null String; a null
                // message becomes the text "null".
                completeInfoDialog.showInfo(message + "", "去完善", "取消");
                completeInfoDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Context context = AppContext.getContext();
                        if (context != null) {
                            Intent intent = new Intent(context, PersonDetailActivity.class);
                            // NEW_TASK is needed because the context from AppContext.getContext
                            // is started from directly, and Android needs this flag when the
                            // context is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        completeInfoDialog.dismiss();
                    }
                });
                completeInfoDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        completeInfoDialog.dismiss();
                    }
                });
                break;
            // This branch checks the top activity, not the application context, because the dialog
            // is built on it right away.
            case 1009:
                if (AppContext.getTopActivity() == null) {
                    break;
                }
                BindPhoneDialog hasBindPhoneDialog = new BindPhoneDialog(AppContext.getTopActivity());
                hasBindPhoneDialog.setContent(message + "", "知道了", "联系管理员");
                hasBindPhoneDialog.getKnownButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hasBindPhoneDialog.dismiss();
                    }
                });
                hasBindPhoneDialog.getContactButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chat is opened with the current user's own id, name and avatar from
                        // SettingManager. A non-positive uid skips the chat, but the dialog is
                        // dismissed either way.
                        int uid = SettingManager.getInstance().getUserId();
                        if (uid > 0) {
                            Intent intent = new Intent(AppContext.getTopActivity(), ChatActivity.class);
                            intent.putExtra("uid", String.valueOf(uid));
                            intent.putExtra("nickname", SettingManager.getInstance().getUsername());
                            intent.putExtra("headimagename", SettingManager.getInstance().getAvatar());
                            AppContext.getTopActivity().startActivity(intent);
                        }
                        hasBindPhoneDialog.dismiss();
                    }
                });
                break;
            case 2007:
                LoginHelper.handleCode(status);
                break;
            // Real-name prompt. The confirm button is made bold and blue before showing, and
            // confirm dismisses the dialog first, then starts IdentificationInfoActivity from the
            // application context with NEW_TASK.
            case 2008:
                final Context context = AppContext.getContext();
                if (context == null) {
                    break;
                }
                Custom2btnDialog faceDialog = new Custom2btnDialog(AppContext.getTopActivity());
                faceDialog.getConfirmButton().getPaint().setFakeBoldText(true);
                faceDialog.getConfirmButton().setTextColor(Color.parseColor("#4B8DFF"));
                faceDialog.showInfo(message + "", "去实名", "取消");
                faceDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        faceDialog.dismiss();
                    }
                });
                faceDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        faceDialog.dismiss();
                        // The context is read again at click time rather than reusing the one
                        // checked when the dialog was built.
                        Context context = AppContext.getContext();
                        if (context != null) {
                            Intent intent = new Intent(context, IdentificationInfoActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                });
                break;
            // Plain alert with the message on the top activity.
            case 10002:
                if (AppContext.getContext() == null) {
                    break;
                }
                AlertHelper.showAlert(AppContext.getTopActivity(), message + "");
                break;
            // Posted to the UI thread. Both buttons are coloured blue, and confirm opens
            // EditPersonInfoActivity with the int extra "type" set to 2.
            case 1511:
                if (AppContext.getContext() == null) {
                    break;
                }
                AppContext.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Custom2btnDialog mTipDialog = new Custom2btnDialog(AppContext.getTopActivity());
                        mTipDialog.setCanceledOnTouchOutside(false);
                        mTipDialog.showInfo(message + "", "去完善", "取消");
                        mTipDialog.getConfirmButton().getPaint().setFakeBoldText(true);
                        mTipDialog.getConfirmButton().setTextColor(Color.parseColor("#007AFF"));
                        mTipDialog.getCancelButton().setTextColor(Color.parseColor("#007AFF"));
                        mTipDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTipDialog.dismiss();
                            }
                        });
                        mTipDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTipDialog.dismiss();
                                Activity activity = AppContext.getTopActivity();
                                Intent intent = new Intent(activity, EditPersonInfoActivity.class);
                                intent.putExtra("type", 2);
                                activity.startActivity(intent);
                            }
                        });
                    }
                });
                break;
            // 1560 and 1561 are handled the same way. The callback opens PayForMakeFriendsActivity
            // whatever value it receives.
            case 1560:
                if (AppContext.getContext() == null) {
                    break;
                }
                // The activity is captured when the error arrives, so the payment screen is
                // started from that activity even if the user has moved on.
                final Context mContext = AppContext.getTopActivity();
                // The callback's Integer argument is unused, and it returns null to satisfy
                // Function1<Integer, Unit>. The dialog gets 3 as its second argument, the same as
                // in the 1561 branch.
                new PayConfirmDialog(mContext, 3, message, new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer o) {
                        Intent intent = new Intent(mContext, PayForMakeFriendsActivity.class);
                        mContext.startActivity(intent);
                        return null;
                    }
                }).show();
                break;
            // Phone verification prompt, posted to the UI thread. Button labels come from the
            // activity's string resources, and confirm starts VerifyBindPhoneActivity with
            // needQueryBindExcept set to true.
            case 10009:
                if (AppContext.getContext() != null) {
                    AppContext.getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = AppContext.getTopActivity();
                            Custom2btnDialog dialog = new Custom2btnDialog(activity);
                            dialog.showInfo(message, activity.getString(R.string.do_verify), activity.getString(R.string.cancel));
                            dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(activity, VerifyBindPhoneActivity.class);
                                    intent.putExtra("needQueryBindExcept", true);
                                    activity.startActivity(intent);
                                }
                            });
                            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }
                break;
            // Centred custom toast. setView replaces the toast's default view, so the message must
            // also be set on toastTv to be visible.
            case 5:
                if (AppContext.getContext() == null) {
                    break;
                }

                AppContext.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = AppContext.getTopActivity();
                        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                        View view = LayoutInflater.from(activity).inflate(R.layout.toast_login, null, false);
                        toast.setView(view);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        TextView textView = toast.getView().findViewById(R.id.toastTv);
                        textView.setText(message);
                        toast.show();
                    }
                });
                break;
            case 1561:
                if (AppContext.getContext() == null) {
                    break;
                }
                // Same handling as 1560, with its own captured activity.
                final Context fmContext = AppContext.getTopActivity();
                new PayConfirmDialog(fmContext, 3, message, new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer o) {
                        Intent intent = new Intent(fmContext, PayForMakeFriendsActivity.class);
                        fmContext.startActivity(intent);
                        return null;
                    }
                }).show();
                break;
            // 80001 and 80002 each pass their own status code to ErrorDialogHelper along with the
            // message.
            case 80001:
                ErrorDialogHelper.show(AppContext.getTopActivity(), 80001, message + "");
                break;
            case 80002:
                ErrorDialogHelper.show(AppContext.getTopActivity(), 80002, message + "");
                break;
            // Reached by any status not listed above.
            default:
                // Matching is by substring, so a URL like "x/site/share-sum?id=1" also matches and
                // returns without a toast.
                for (String str : noToastPath) {
                    if (url.contains(str)) {
                        return;
                    }
                }
                // Errors from user/send-verify-code are not toasted while the top activity's local
                // class name contains RegistIdentifyPhoneActivity.
                if (url.contains("user/send-verify-code")
                        && AppContext.getTopActivity().getLocalClassName().contains("RegistIdentifyPhoneActivity")) {
                    break;
                } else {
                    // A null or empty message shows nothing; otherwise, for example, status 999
                    // with message "wrong password" on "user/login" gives a short toast through
                    // the application context.
                    if (TextUtils.isEmpty(message)) {
                        break;
                    }
                    Toast.makeText(AppContext.getContext(), message + "", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }
    }
}
