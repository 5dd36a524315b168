/*
 * Turns server result codes and app events into reactions the user sees: a forced logout, a
 * redirect to login, a bind-phone prompt, task and level dialogs, and toasts. dealWithRet
 * dispatches on the code. The logout path goes through BlackListUtil.logout, clears local user
 * data, settings and the forum list, and posts a LogoutEvent on the app bus. Dialogs are built on
 * AppContext.getTopActivity(), while toasts use the application context. Two static fields, a
 * stored AlertDialog and a reused tip toast, persist across calls and are shared by all callers.
 */
package com.pelmevex.app69098.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.BindPhoneActivity;
import com.pelmevex.app69098.e.model.LogoutEvent;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.pelmevex.app69098.wedgit.ExperienceToast;
import com.pelmevex.app69098.wedgit.FailToast;
import com.pelmevex.app69098.wedgit.dialog.FinishTaskDialog;
import com.pelmevex.app69098.wedgit.dialog.GoldLowDialog;
import com.pelmevex.app69098.wedgit.dialog.LevelUpDialog;
import com.pelmevex.app69098.wedgit.dialog.RankLowDialog;
import com.hyphenate.EMCallBack;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;

public class DialogHelper {

    /**
     * Kept across calls and checked by the 2006 branch of dealWithRet before it builds a prompt.
     * Because it is static, it outlives the activity it was made for.
     */
    private static AlertDialog alertDialog;
    /**
     * Created on the first showTipToast call and reused after that, so each new tip replaces the
     * text of the same toast instead of stacking a new one.
     */
    private static FailToast tipToast;

    /**
     * Handles four codes. 401 and 2007 both log out, but only 401 then opens the login screen.
     * 2005 ends the local session and opens login. 2006 asks the user to bind a phone. Any other
     * code is only logged.
     */
    public static void dealWithRet(int ret) {
        LogUtil.debug("dealwith_ret", "收到dealwith_ret==》" + ret);
        switch (ret) {
            case 401:
                logout(true);
                break;
            // Unlike 401, this path skips BlackListUtil and the local cleanup done in logout. It
            // calls UserManager.logout only if a session exists, then opens login either way.
            case 2005:
                if (UserManager.getInstance().isLogin()) {
                    UserManager.getInstance().logout();
                }
                ChatLauncher.toLogin();
                break;
            case 2006:
                try {
                    if (alertDialog == null) {
                        showBindPhoneDialog();
                    }
                    // With a foreground activity the dialog is shown normally. Without one it has
                    // to be shown as a system alert window, which from Android M onward needs the
                    // overlay permission; when that permission is missing, the user is sent to
                    // this app's overlay settings page instead.
                    if (AppContext.getTopActivity() != null) {
                        alertDialog.show();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (Settings.canDrawOverlays(AppContext.getContext())) {
                                alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                                alertDialog.setCancelable(false);
                                alertDialog.show();
                            } else {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                intent.setData(Uri.parse("package:" + AppContext.getContext().getPackageName()));
                                // NEW_TASK is required because the activity is started from the
                                // application context, not from an activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                AppContext.getContext().startActivity(intent);
                            }
                        } else {
                            alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                            alertDialog.setCancelable(false);
                            alertDialog.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2007:
                logout(false);
                break;
        }
    }

    /**
     * Needs a foreground activity and does nothing without one. Login type 0 uses the phone
     * wording as it is. Any other type swaps the verify_phone text for verify_mail in both the
     * title and the message, so the same prompt asks for an email instead.
     */
    private static void showBindPhoneDialog() {
        try {
            final Context context = AppContext.getTopActivity();
            if (context != null) {
                final ConfirmDialog2 confirmDialog = new ConfirmDialog2(context);
                if (LoginTypeUtil.getType() == 0) {
                    confirmDialog.setContent(context.getString(R.string.bind_phone_num), context.getString(R.string.bing_phone_msg)
                            , context.getString(R.string.go_bing_phone_msg), context.getString(R.string.no_bind));

                } else {
                    confirmDialog.setContent(AppContext.getContext().getString(R.string.bind_phone_num).replace(AppContext.getContext().getString(R.string.verify_phone),
                            AppContext.getContext().getString(R.string.verify_mail)), AppContext.getContext().getString(R.string.bing_phone_msg)
                                    .replace(AppContext.getContext().getString(R.string.verify_phone), AppContext.getContext().getString(R.string.verify_mail))
                            , AppContext.getContext().getString(R.string.go_bing_phone_msg), AppContext.getContext().getString(R.string.no_bind));
                }
                confirmDialog.show();
                // The listeners are attached after show(), on the buttons that ConfirmDialog2
                // exposes. OK opens BindPhoneActivity from the top activity and closes the prompt;
                // cancel only closes it.
                confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, BindPhoneActivity.class));
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * hasAccess is copied into a final local so the anonymous callback can read it.
     */
    private static void logout(boolean hasAccess) {
        final boolean showAccessLimit = hasAccess;
        // Local cleanup runs in onSuccess, and onError runs the same cleanup, so a failed logout
        // still clears the local login data.
        BlackListUtil.logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                try {
                    // Local cleanup runs only when the user table has at least one row. A repeat
                    // logout with nothing stored skips it and posts no LogoutEvent, but the login
                    // redirect below still happens.
                    if (DaoManager.getUserDao().queryAll().size() > 0) {
                        UserManager.getInstance().logout();
                        SettingManager.getInstance().clearLoginData();
                        MyApplication.getParentForumsList().clear();
                        MyApplication.getBus().post(new LogoutEvent());
                    }

                    // Only the 401 path sets this. The 2007 path clears data and leaves the user
                    // on the current screen.
                    if (showAccessLimit) {
                        ChatLauncher.toLogin();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int i, String s) {
                onSuccess();
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Empty messages are dropped. time is passed straight to Toast.makeText, which takes
     * Toast.LENGTH_SHORT or LENGTH_LONG.
     */
    public static void showToast(String msg, int time) {
        if (!StringUtils.isEmpty(msg))
            Toast.makeText(AppContext.getContext(), "" + msg, time).show();
    }

//    弹出框开始
//        任务
    public static void showFinishTaskDialog(String taskName, String missionTitle, String missionSubtitle, String bot) {
        // The guard checks the application context, but the dialog is built on
        // AppContext.getTopActivity(). Any exception is caught and printed, so the caller carries
        // on. Each "" + value turns a null argument into the text "null".
        try {
            if (AppContext.getContext() != null) {
                LogUtil.debug("FinishTaskDialog", "FinishTaskDialog");
                FinishTaskDialog.Factory.create(AppContext.getTopActivity())
                        .setTaskName("" + taskName)
                        .setDescription("" + missionTitle)
                        .setSuccessText("" + missionSubtitle)
                        .setBottomAction("" + bot)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //        等级升级
    public static void showLevelUpDialog(int destLevel, String bottomOut, int giftNum, String weChat) {
        // Same guard and catch as showFinishTaskDialog. destLevel and giftNum go to setLevel and
        // setRank as numbers, while the strings go through "" +, so a null shows as "null".
        try {
            if (AppContext.getContext() != null) {
                LogUtil.debug("LevelUpDialog", "LevelUpDialog");
                LevelUpDialog.Factory.create(AppContext.getTopActivity())
                        .setLevel(destLevel)
                        .setNickname("" + bottomOut)
                        .setRank(giftNum)
                        .setRightAction("" + weChat)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //        等级不够
    public static void showRankLowDialog(String info, String missionSubtitle) {
        // Same pattern: a description and a right-hand action text, built on the top activity,
        // with any error printed and swallowed.
        try {
            if (AppContext.getContext() != null) {
                LogUtil.debug("RankLowDialog", "RankLowDialog");
                RankLowDialog.Factory.create(AppContext.getTopActivity())
                        .setDescription("" + info)
                        .setRightAction("" + missionSubtitle)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //        金币不足
    public static void showGoldLowDialog(String missionSubtitle, String uploadNum) {
        // Same pattern as showRankLowDialog: both strings become the description and the
        // right-hand action, and failures are printed and swallowed.
        try {
            if (AppContext.getContext() != null) {
                LogUtil.debug("GoldLowDialog", "GoldLowDialog");
                GoldLowDialog.Factory.create(AppContext.getTopActivity())
                        .setDescription("" + missionSubtitle)
                        .setRightAction("" + uploadNum)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    弹出框结束

    //    自定义成功的Toast
    public static void showSuccessToast(String msg, int time) {
        // Unlike showTipToast, each call builds a new ExperienceToast. The log line is written
        // even when the message is empty and nothing is shown.
        LogUtil.log("ToastSuccess=========================");
        if (!StringUtils.isEmpty(msg))
            ExperienceToast.makeText(AppContext.getContext(), "" + msg, time).show();
    }

    //自定义Toast
    public static void showTipToast(String msg, int time) {
        // The toast is created and set up even when msg is empty, so the first call always
        // allocates it.
        if (tipToast == null) {
            tipToast = new FailToast(AppContext.getContext());
            tipToast.setupView(tipToast, AppContext.getContext());
        }

        if (!StringUtils.isEmpty(msg)) {
            tipToast.setText(msg);
            // Only a time of 1 gives a long toast; 0, 2 or any other value gives a short one.
            // showToast, by contrast, hands time to Toast directly.
            if (time == 1) {
                tipToast.setDuration(Toast.LENGTH_LONG);
            } else {
                tipToast.setDuration(Toast.LENGTH_SHORT);
            }
            tipToast.show();
        }
    }
}
