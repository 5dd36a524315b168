/*
 * Stores camera choices through PreferenceHelper under fixed keys, encoding facing as 0 for front
 * and 1 for back. The maximum-duration override lives only in this object, so it is lost when a
 * new instance is created.
 */
package com.pelmevex.app69098.activity.publish.camera.model.impl;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelmevex.app69098.activity.publish.camera.model.CameraPreferences;
import com.pelmevex.app69098.util.ImageUtil;
import com.pelmevex.app69098.util.MediaQueryUtils;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.VideoUtils;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting.CAMERA_FACING_ID;
import com.wangjing.utilslibrary.PreferenceHelper;

public class CameraPreferencesImpl implements CameraPreferences {

    /**
     * Milliseconds; zero or less means no override.
     */
    private int maxDuration;

    @Override
    public CAMERA_FACING_ID getCameraFacing() {
        // Any stored value other than 0 reads as back, and the default of 0 makes the front camera
        // the first-run choice.
        return PreferenceHelper.getInstance().getInt("camera_facing", 0) == 0
                ? CAMERA_FACING_ID.CAMERA_FACING_FRONT
                : CAMERA_FACING_ID.CAMERA_FACING_BACK;
    }

    @Override
    public void setCameraFacing(CAMERA_FACING_ID cameraFacing) {
        PreferenceHelper.getInstance().putInt("camera_facing",
                cameraFacing == CAMERA_FACING_ID.CAMERA_FACING_FRONT ? 0 : 1);
    }

    @Override
    public boolean isBeautyEnabled() {
        // Beauty is on until the user turns it off.
        return PreferenceHelper.getInstance().getBoolean("camera_open_beauty", true);
    }

    @Override
    public void setBeautyEnabled(boolean beautyEnabled) {
        PreferenceHelper.getInstance().putBoolean("camera_open_beauty", beautyEnabled);
    }

    @Override
    public String getFilterName() {
        // The default "0_none" is mapped to no filter by the presenter's setFilter.
        return PreferenceHelper.getInstance().getString("camera_filter", "0_none");
    }

    @Override
    public void setFilterName(String filterName) {
        PreferenceHelper.getInstance().putString("camera_filter", filterName);
    }

    @Override
    public int getMaxDuration() {
        // A positive override wins over the configured limit.
        if (maxDuration > 0) {
            return maxDuration;
        }
        //未单独指定时使用配置的秒数,无配置时默认10秒
        int duration = SettingManager.getInstance().getMaxVideoSeconds() * 1000;
        // For example, a configured 15 gives 15000; 0 or a negative value gives 10000.
        return duration <= 0 ? 10 * 1000 : duration;
    }

    @Override
    public Bitmap getLastMediaThumbnail(Context context) {
        MediaQueryUtils.LatestPhoto photoInfo = MediaQueryUtils.queryLatestPhoto(context);
        MediaQueryUtils.LatestVideo videoInfo = MediaQueryUtils.queryLatestVideo(context);

        // Returns null only when both queries found no path; both result objects are assumed
        // non-null.
        if (StringUtils.isEmpty(photoInfo.getPath()) && StringUtils.isEmpty(videoInfo.getPath())) {
            return null;
        }
        // The newer item wins, and on equal dates the video thumbnail is used.
        if (photoInfo.getDate() > videoInfo.getDate()) {
            return ImageUtil.decodeBitmap(context, photoInfo.getPath());
        } else {
            return VideoUtils.getVideoThumbnail(context.getContentResolver(), videoInfo.getId());
        }
    }

    @Override
    public boolean shouldShowHint() {
        return PreferenceHelper.getInstance().getBoolean("show_camera_hint", true);
    }

    @Override
    public void markHintShown() {
        // After this, shouldShowHint returns false for as long as the stored flag remains.
        PreferenceHelper.getInstance().putBoolean("show_camera_hint", false);
    }

    @Override
    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }
}
