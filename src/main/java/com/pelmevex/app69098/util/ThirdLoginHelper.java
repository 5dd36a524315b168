/*
 * login fetches the ShareSDK platform, applies the SSO setting, registers a listener and asks for
 * the authorised user's profile. The listener packs the profile into a Bundle and posts deliver to
 * the main looper; errors and cancels become toasts. deliver either hands the Bundle to the
 * caller's Handler or asks the server about the account. release detaches the listener from the
 * platform and drops the Handler and Activity references.
 */
package com.pelmevex.app69098.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.activity.login.ThirdLoginBindPhoneActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.UsersEntity;
import com.pelmevex.app69098.request.UserApi2;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Logs in (or binds) through WeChat, QQ or Weibo. The platform's user id comes back in a
 * Bundle ("third_login_open_id", "third_login_unionId", "third_login_type",
 * "third_login_nickname", "third_login_usericon", "third_login_gender"): to the Handler when
 * one is set (binding), otherwise the server is asked whether the account exists; a known
 * account is logged in, a new one goes on to bind a phone.
 */
public class ThirdLoginHelper {

    private final String platformName;
    private final Context context;
    private final boolean webLogin;
    /**
     * Not final because release clears it; a server answer that arrives afterwards then skips
     * finish.
     */
    private Activity activity;
    /**
     * When set, deliver hands the Bundle to this Handler instead of asking the server; it has to
     * be set before the platform answers.
     */
    private Handler handler;
    /**
     * Kept so release can detach the listener.
     */
    private Platform platform;

    public ThirdLoginHelper(String platformName, Context context, boolean webLogin, Activity activity) {
        this.platformName = platformName;
        this.context = context;
        this.webLogin = webLogin;
        this.activity = activity;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void login() {
        platform = ShareSDK.getPlatform(platformName);
        if (platform == null) {
            Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
            // When the platform is unknown, nothing else happens and no callback fires.
            return;
        }
        platform.SSOSetting(webLogin);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> res) {
                final Bundle bundle = new Bundle();
                // Values come from the platform's local user record after authorisation; the name
                // is stored twice, under nickname and username.
                bundle.putString("third_login_open_id", p.getDb().getUserId());
                bundle.putString("third_login_unionId", p.getDb().get("unionid"));
                bundle.putString("third_login_type", platformName);
                bundle.putString("third_login_nickname", p.getDb().getUserName());
                bundle.putString("third_login_username", p.getDb().getUserName());
                bundle.putString("third_login_usericon", p.getDb().getUserIcon());
                bundle.putString("third_login_gender", p.getDb().getUserGender());
                // deliver is posted to the main looper, where it starts activities.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(bundle);
                    }
                });
            }

            @Override
            public void onError(Platform p, int action, Throwable throwable) {
                toast("授权失败");
            }

            @Override
            public void onCancel(Platform p, int action) {
                toast("已取消授权");
            }
        });
        // Passing null asks for the authorised user's own profile; the answer arrives in
        // onComplete, onError or onCancel.
        platform.showUser(null);
    }

    private void toast(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void deliver(final Bundle bundle) {
        if (handler != null) {
            // The Bundle travels in msg.obj, not as message data, so the receiving Handler must
            // cast obj to read it.
            Message msg = handler.obtainMessage();
            msg.obj = bundle;
            handler.sendMessage(msg);
            return;
        }
        final String openId = bundle.getString("third_login_open_id");
        final String unionId = bundle.getString("third_login_unionId");
        new UserApi2<UsersEntity>().checkThirdParty(openId, platformName, unionId, new TypedResultCallback<UsersEntity>() {
            @Override
            public void onSuccess(UsersEntity entity) {
                super.onSuccess(entity);
                // A uid above 0 marks an existing account; any other answer in onSuccess,
                // including a ret other than 0, goes to phone binding.
                if (entity != null && entity.getRet() == 0 && entity.getData() != null && entity.getData().getUid() > 0) {
                    // The binding is saved before onLoginSuccess. The main tabs then open with
                    // CLEAR_TOP, which closes activities above an existing MainTabActivity.
                    AccountManager.saveThirdPartyLogin(entity.getData(), platformName, openId, unionId);
                    AccountManager.onLoginSuccess(entity);
                    context.startActivity(new Intent(context, MainTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    Intent intent = new Intent(context, ThirdLoginBindPhoneActivity.class);
                    // The whole profile Bundle is forwarded as extras, so the bind screen gets the
                    // open id, union id, type and profile fields.
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Stops waiting for the platform's answer.
     */
    public void cancel() {
        release();
    }

    public void release() {
        if (platform != null) {
            platform.setPlatformActionListener(null);
        }
        handler = null;
        activity = null;
    }
}
