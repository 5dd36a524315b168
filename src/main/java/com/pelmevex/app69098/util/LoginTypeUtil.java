package com.pelmevex.app69098.util;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;

/**
 * The site's account kind from the base setting: 0 phone, 1 e-mail.
 */
public class LoginTypeUtil {

    public static int getLoginType() {
        return SettingManager.getInstance().getLoginType();
    }

    public static int getType() {
        return getLoginType();
    }

    public static int getVerifyType() {
        return getLoginType();
    }

    public static int getAccountType() {
        return getLoginType();
    }

    public static int getRegistType() {
        return getLoginType();
    }

    /**
     * Video capture is offered unless the build leaves out the video tools (R.bool.pl_basic).
     */
    public static boolean isModeAllowed(CameraConfig.CAMERA_USE_MODE mode) {
        return !DensityUtil.getBoolean(R.bool.pl_basic);
    }

    public static boolean isVideoEnabled(CameraConfig.CAMERA_USE_MODE mode) {
        return isModeAllowed(mode);
    }
}
