package com.qianfanyun.base.util;

import com.wangjing.utilslibrary.PreferenceHelper;

/**
 * Whether an action needs the user's face verification first. The limits come from the base
 * settings, kept under "face_auth_limit_&lt;scene&gt;" (0 publish a thread, 1 reply).
 */
public class FaceAuthLimitUtil {

    public static final FaceAuthLimitUtil INSTANCE = new FaceAuthLimitUtil();
    public static final FaceAuthLimitUtil Companion = INSTANCE;

    public boolean isLimited(int scene) {
        return PreferenceHelper.getInstance().getBoolean("face_auth_limit_" + scene, false);
    }
}
