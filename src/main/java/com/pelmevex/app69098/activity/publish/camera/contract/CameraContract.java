/*
 * Declares the two sides of the camera screen. Presenter receives lifecycle calls and user
 * gestures. View2 is driven by the presenter to update controls, progress dialogs, the countdown
 * and the filter UI. In CameraPresenter, start must run first because it creates the recorder. The
 * recorder's ready callback then creates the filter view, enables the brightness gesture and
 * unlocks the record button.
 */
package com.pelmevex.app69098.activity.publish.camera.contract;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import com.pelmevex.app69098.activity.publish.camera.CameraConfig.CAPTURE_MODE;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig.FLASH_STATE;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig.RecordState;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig.SPEED;
import com.pelmevex.app69098.base.listener.Refreshable;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;

public class CameraContract {

    /**
     * Through Refreshable, CameraPresenter's refresh destroys the recorder, so no call that uses
     * the recorder should follow it.
     */
    public interface Presenter extends Refreshable {

        public void start();

        public void setCaptureMode(CAPTURE_MODE mode);

        public void setSpeed(SPEED speed);

        public void setFilter(String filterName);

        public void zoomByRatio(float ratio);

        /**
         * In CameraPresenter a negative step moves to the next filter and any other value moves to
         * the previous one, wrapping at both ends of the list.
         */
        public void stepFilter(int step);

        /**
         * The captured frame is cropped to this width and height before it is saved.
         */
        public void takePhoto(int previewWidth, int previewHeight);

        public void focusAt(int x, int y, int surfaceWidth, int surfaceHeight);

        public void resume();

        /**
         * CameraPresenter multiplies the current zoom by factor squared and snaps the result to
         * the nearest supported zoom level.
         */
        public void pinchZoom(float factor);

        /**
         * position is an index into the recorder's built-in filter list, the same array
         * FilterAdapter displays.
         */
        public void selectFilter(int position);

        public void pause();

        public void setExposure(int exposure);

        public void switchCamera();

        public void toggleBeauty();

        public void toggleFlash();

        public void startCountdown();

        public void showFilterSheet();

        /**
         * Starts a new section while the view's progress is below 1; otherwise it resets the
         * button and merges all sections.
         */
        public void onRecordClick();

        public void stopSection();

        //撤销上一段视频
        public void undoSection();

        //合并所有视频
        public void mergeSections();

        //刷新最大拍摄时长
        public void refreshMaxDuration();

        public CAPTURE_MODE getCaptureMode();

    }

    public interface View2 {

        public void setPresenter(Presenter presenter);

        //创建聚焦视图
        public void createFocusView();

        /**
         * @param builtinFilters 滤镜资源
         * @param filterPosition 首次加载滤镜时被选中滤镜位置
         */
        public void createFilterView(PLBuiltinFilter[] builtinFilters, int filterPosition);

        //分发滑动事件
        public void dispatchTouchEvent();

        /**
         * The presenter hands this surface to the recorder for preview and keeps the screen on
         * through it.
         */
        public GLSurfaceView getSurface();

        //切换滤镜
        public void switchCurrentFilter(int step);

        //隐藏提示
        public void hideRecordHint();

        //是否展示参数布局
        public void showParamsLayout(boolean show);

        //检测滤镜手势
        public void detectFilterGesture();

        //检测缩放
        public void detectZoom();

        //检测亮度手势
        public void detectBrightnessGesture(int min, int max);

        public void showAlbumCover(Bitmap thumbnail);

        public void setLayoutRecordState(RecordState state);

        /**
         * Receives the remaining recordable time in milliseconds, already scaled by the speed
         * multiplier.
         */
        public void startSection(int maxLenght);

        /**
         * Fraction of the maximum length already recorded. The presenter treats 1 or more as full
         * and anything above 0 as something to undo.
         */
        public float getProgress();

        //重置录制按钮
        public void resetRecordButton();

        public void endSection();

        public void showProgress(String hint);

        public void dismissProgress();

        public void showClockNum(String clock);

        public void hideClockNum();

        public void updateBeauty(boolean beauty);

        public void startClockRecord();

        public void deleteLastSection();

        public void checkPermission();

        /**
         * currentFilterName is read from preferences and may be "0_none".
         */
        public void showFilterBottomSheet(PLBuiltinFilter[] builtinFilters, String currentFilterName);

        public void showFilterDesc(String desc);

        public void showHintView();

        public void showFlash(FLASH_STATE flashState);

        public void showCaptureMode(CAPTURE_MODE mode);

        /**
         * Called once from start, before the presenter picks the initial capture mode from the
         * same flags.
         */
        public void initCaptureMode(boolean canPhoto, boolean canVideo, boolean defaultPhoto, boolean hasSpeed);

        public void setNextStepEnable(boolean enable);

        public void switchSpeed(SPEED speed);
        
        /**
         * Locked at the end of start and unlocked only in onReady, once the recorder is prepared.
         */
        public void lockRecordButton(boolean lock);

    }

}
