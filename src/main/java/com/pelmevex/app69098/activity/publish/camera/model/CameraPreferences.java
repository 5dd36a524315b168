/*
 * Reads and writes the camera choices kept between uses: facing, beauty, filter name and the
 * one-time hint flag. It also supplies the maximum recording length in milliseconds and a
 * thumbnail of the newest gallery photo or video, or null when the gallery has neither.
 */
package com.pelmevex.app69098.activity.publish.camera.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.qiniu.pili.droid.shortvideo.PLCameraSetting.CAMERA_FACING_ID;

public interface CameraPreferences {

    public CAMERA_FACING_ID getCameraFacing();

    public void setCameraFacing(CAMERA_FACING_ID cameraFacing);

    public boolean isBeautyEnabled();

    public void setBeautyEnabled(boolean beautyEnabled);

    public String getFilterName();

    public void setFilterName(String filterName);

    //获取最大拍摄时长
    public int getMaxDuration();

    public Bitmap getLastMediaThumbnail(Context context);

    //是否展示提示
    public boolean shouldShowHint();

    //已经展示过提示
    public void markHintShown();

    public void setMaxDuration(int maxDuration);
}
