package com.qianfanyun.base.util;

import com.wangjing.utilslibrary.PreferenceHelper;

/**
 * The push and analytics ids of this install, as registered with the push service.
 */
public class UmengUtil {

    public static final String KEY_UMID = "umeng_umid";
    public static final String KEY_DEVICE_TOKEN = "umeng_device_token";

    public static String getUmid() {
        return PreferenceHelper.getInstance().getString(KEY_UMID, "");
    }

    public static String getDeviceToken() {
        return PreferenceHelper.getInstance().getString(KEY_DEVICE_TOKEN, "");
    }
}
