package com.pelmevex.app69098.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.e.model.PushMessageHolder;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.Map;

/**
 * The push agent and what a tapped notification opens.
 */
public class PushManager {

    public static PushAgent getInstance(Context context) {
        return PushAgent.getInstance(context);
    }

    public static PushAgent getPushAgent(Context context) {
        return PushAgent.getInstance(context);
    }

    public static void setMuteEnabled(boolean enabled) {
        PreferenceHelper.getInstance().putBoolean("push_mute", enabled);
    }

    public static void setSoundEnabled(boolean enabled) {
        PreferenceHelper.getInstance().putBoolean("push_sound", enabled);
    }

    public static void setVibrateEnabled(boolean enabled) {
        PreferenceHelper.getInstance().putBoolean("push_vibrate", enabled);
    }

    /**
     * Opens the main screen with the notification's extras and over it their "direct" target, routed
     * here once, as a running main screen takes the intent in onNewIntent, which routes no "direct".
     */
    public static void handleNotification(Activity activity, UMessage message, boolean needLogin) {
        Intent intent = new Intent(activity, MainTabActivity.class);
        Map<String, String> extra = message.extra;
        if (extra != null) {
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            intent.removeExtra("direct");
        }
        activity.startActivity(intent);
        if (extra != null) {
            DensityUtil.openRoute(activity, extra.get("direct"), extra.get("need_login"));
        }
    }

    /**
     * Hands each push message that arrives to the main screen, which offers it when it comes to
     * the front.
     */
    public static class MessageHandler extends UmengMessageHandler {
        @Override
        public void dealWithNotificationMessage(Context context, UMessage message) {
            super.dealWithNotificationMessage(context, message);
            MyApplication.getBus().post(new PushMessageHolder(message));
        }
    }
}
