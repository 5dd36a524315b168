/*
 * Runs the camera screen. It prepares a short-video recorder on the view's surface and turns view
 * gestures into zoom, focus, exposure and filter changes. It records video in sections that are
 * concatenated into one file, which then opens the video editor. Photos are taken as one captured
 * frame, cropped and saved before the photo editor opens. The presenter is the recorder's state
 * listener, so recorder callbacks update the view. start must come first because it creates the
 * recorder; onReady finishes setup, and refresh destroys the recorder.
 */
package com.pelmevex.app69098.activity.publish.camera.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.pelmevex.app69098.activity.publish.camera.CameraConfig.CAPTURE_MODE;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig.FLASH_STATE;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig.RecordState;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig.SPEED;
import com.pelmevex.app69098.activity.publish.camera.contract.CameraContract;
import com.pelmevex.app69098.activity.publish.camera.model.CameraPreferences;
import com.pelmevex.app69098.activity.publish.edit.photo.PublishEditPhotoActivity;
import com.pelmevex.app69098.activity.publish.edit.video.PublishEditVideoActivity;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.util.ActivityHelper;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.ImageUtil;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting.CAMERA_FACING_ID;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL;
import com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.wangjing.utilslibrary.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * As a PLRecordStateListener, this object is registered in prepareRecorder, so onReady, the
 * section callbacks and onRecordCompleted all arrive here.
 */
public class CameraPresenter implements CameraContract.Presenter, PLRecordStateListener {

    private CameraContract.View2 view;
    private CameraPreferences settings;
    /**
     * Set only by startCountdown; pause cancels it if one exists.
     */
    private CountDownTimer countDownTimer;
    /**
     * Starting point for zoomByRatio and pinchZoom, which replace it with the level they apply;
     * resetState returns it to 1.0.
     */
    private float zoom = 1.0f;
    /**
     * Lets toggleFlash flip the torch. switchCamera clears it without calling setFlashEnabled.
     */
    private boolean flashOn = false;
    /**
     * Created in prepareRecorder together with beautySetting and recordSetting. setSpeed,
     * toggleBeauty, refreshMaxDuration and mergeSections read them, so those methods must not run
     * before start.
     */
    private PLVideoEncodeSetting videoEncodeSetting;
    private PLRecordSetting recordSetting;
    private PLFaceBeautySetting beautySetting;
    /**
     * Multiplier read by setSpeed, onRecordClick and the minimum-length checks in the section
     * callbacks.
     */
    private SPEED speed = SPEED.SPEED_STANDARD;
    private Activity activity;
    private CAPTURE_MODE captureMode = CAPTURE_MODE.VIDEO;
    private boolean photoEnabled;
    private boolean videoEnabled;
    private boolean showSpeedOptions;
    private boolean defaultToPhoto;

    /**
     * Created in start and destroyed in refresh. Most methods use it without a null check.
     */
    private PLShortVideoRecorder recorder;

    public CameraPresenter(Activity activity, CameraContract.View2 view, CameraPreferences settings, boolean photoEnabled, boolean videoEnabled, boolean defaultToPhoto, boolean showSpeedOptions) {
        this.activity = activity;
        this.view = view;
        this.settings = settings;
        this.photoEnabled = photoEnabled;
        this.videoEnabled = videoEnabled;
        this.showSpeedOptions = showSpeedOptions;
        this.defaultToPhoto = defaultToPhoto;
    }

    @Override
    public void start() {
        // The recorder must exist before prepareRecorder registers this listener and prepares it.
        recorder = new PLShortVideoRecorder();
        view.updateBeauty(settings.isBeautyEnabled());
        view.getSurface().setKeepScreenOn(true);
        prepareRecorder(activity);

        //检测滤镜手势
        view.detectFilterGesture();
        //检测缩放
        view.detectZoom();
        view.createFocusView();
        view.dispatchTouchEvent();

        view.hideRecordHint();
        updateFlashState();
        view.showAlbumCover(settings.getLastMediaThumbnail(activity));
        view.initCaptureMode(photoEnabled, videoEnabled, defaultToPhoto, showSpeedOptions);

        // Both modes allowed: defaultToPhoto decides. Video only: VIDEO. Any other combination,
        // including neither mode allowed, falls back to PHOTO.
        if (photoEnabled && videoEnabled) {
            if (defaultToPhoto) {
                setCaptureMode(CAPTURE_MODE.PHOTO);
            } else {
                setCaptureMode(CAPTURE_MODE.VIDEO);
            }
        } else if (videoEnabled) {
            setCaptureMode(CAPTURE_MODE.VIDEO);
        } else {
            setCaptureMode(CAPTURE_MODE.PHOTO);
        }
        // The button stays locked until onReady unlocks it, so no section can start before the
        // recorder is prepared.
        view.lockRecordButton(true);
    }

    /**
     * Front facing is shown as DISABLE and back as OFF, which matches toggleFlash ignoring the
     * front camera.
     */
    public void updateFlashState() {
        if (settings.getCameraFacing() == CAMERA_FACING_ID.CAMERA_FACING_FRONT) {
            view.showFlash(FLASH_STATE.DISABLE);
        } else {
            view.showFlash(FLASH_STATE.OFF);
        }
    }

    public void updateFilterList(){
        // Reapplies the stored filter to the recorder, then finds its index. If the name is not in
        // the list, the loop ends with the position equal to the list length, for example 10 for a
        // list of 10.
        String filterName = settings.getFilterName();
        setFilter(filterName);
        int filterPosition = 0;
        PLBuiltinFilter[] filters = recorder.getBuiltinFilterList();
        for (PLBuiltinFilter filter : filters) {
            if (filter.getName().equals(filterName)) {
                break;
            }
            filterPosition++;
        }
        view.createFilterView(recorder.getBuiltinFilterList(), filterPosition);
    }

    @Override
    public void resume() {
        // Does nothing if start has not yet created the recorder.
        if (recorder != null) {
            recorder.resume();
        }
    }

    @Override
    public void pause() {
        recorder.pause();
        // Cancelling stops onFinish from starting a section while paused, and the clock number is
        // cleared from the view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            view.hideClockNum();
        }
    }

    @Override
    public void switchCamera() {
        //切换相机
        flashOn = false;
        if (settings.getCameraFacing() == CAMERA_FACING_ID.CAMERA_FACING_FRONT) {
            settings.setCameraFacing(CAMERA_FACING_ID.CAMERA_FACING_BACK);
            view.showFlash(FLASH_STATE.OFF);
        } else {
            settings.setCameraFacing(CAMERA_FACING_ID.CAMERA_FACING_FRONT);
            view.showFlash(FLASH_STATE.DISABLE);
        }
        recorder.switchCamera();
    }

    @Override
    public void toggleBeauty() {
        // The stored flag decides the new state. The recorder's beautySetting, the stored flag and
        // the view are all updated together.
        if (settings.isBeautyEnabled()) {
            beautySetting.setEnable(false);
            settings.setBeautyEnabled(false);
            view.updateBeauty(false);
        } else {
            beautySetting.setEnable(true);
            settings.setBeautyEnabled(true);
            view.updateBeauty(true);
        }
    }

    @Override
    public void toggleFlash() {
        // The front camera makes no change at all, which is consistent with its DISABLE icon.
        if (settings.getCameraFacing() == CAMERA_FACING_ID.CAMERA_FACING_FRONT) {
            return;
        }
        if (flashOn) {
            flashOn = false;
            view.showFlash(FLASH_STATE.OFF);
            recorder.setFlashEnabled(false);
        } else {
            flashOn = true;
            view.showFlash(FLASH_STATE.ON);
            recorder.setFlashEnabled(true);
        }
    }

    @Override
    public void startCountdown() {
        view.setLayoutRecordState(RecordState.STATE_CLOCK);
        // The extra 50 ms makes the truncated seconds read 3, 2, 1 at about 3050, 2050 and 1050
        // ms. With exactly 3000, small scheduling lag would make the first tick show 2.
        countDownTimer = new CountDownTimer(3050, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.log("millisUntilFinished" + millisUntilFinished);
                view.showClockNum(Integer.toString((int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                view.hideClockNum();
                view.setLayoutRecordState(RecordState.STATE_RECORDING);
                view.startClockRecord();
                // After the countdown, recording starts through the same path as a record tap.
                onRecordClick();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void showFilterSheet() {
        String filterName = settings.getFilterName();
        PLBuiltinFilter[] builtinFilters = recorder.getBuiltinFilterList();
        view.showFilterBottomSheet(builtinFilters,filterName);
    }

    @Override
    public void setFilter(String filterName) {
        // "0_none" becomes null to clear the recorder filter. The name is saved either way, so
        // updateFilterList, stepFilter and showFilterSheet read it back.
        if ("0_none".equals(filterName)) {
            recorder.setBuiltinFilter(null);
        } else {
            recorder.setBuiltinFilter(filterName);
        }
        settings.setFilterName(filterName);
    }

    @Override
    public void stepFilter(int step) {
        // Same lookup as updateFilterList. An unknown stored name leaves the position at
        // filters.length, which the step below turns into 0 or the last index.
        String filterName = settings.getFilterName();
        int filterPosition = 0;
        PLBuiltinFilter[] filters = recorder.getBuiltinFilterList();
        for (PLBuiltinFilter filter : filters) {
            if (filter.getName().equals(filterName)) {
                break;
            }
            filterPosition++;
        }
        // With 5 filters, a negative step at index 4 wraps to 0. A zero or positive step at index
        // 0 wraps to 4.
        if (step < 0) {
            if (filterPosition < filters.length - 1) {
                filterPosition++;
            } else {
                filterPosition = 0;
            }
        } else {
            if (filterPosition > 0) {
                filterPosition--;
            } else {
                filterPosition = filters.length - 1;
            }
        }
        // The view is updated before setFilter applies and saves the new name.
        view.showFilterDesc(filters[filterPosition].getName());
        view.switchCurrentFilter(step);
        setFilter(filters[filterPosition].getName());
    }

    @Override
    public void selectFilter(int position) {
        // position must be a valid index into the recorder's list; an out-of-range value throws
        // here.
        PLBuiltinFilter[] filters = recorder.getBuiltinFilterList();
        view.showFilterDesc(filters[position].getName());
        setFilter(filters[position].getName());
    }

    @Override
    public void focusAt(int rawX, int rawY, int surfaceWidth, int surfaceHeight) {
        recorder.manualFocus(rawX, rawY, surfaceWidth, surfaceHeight);
    }

    @Override
    public void setSpeed(SPEED speed) {
        view.switchSpeed(speed);
        recorder.setRecordSpeed(speed.getValue());
        // prepareRecorder turns on both variable speed and constant frame rate, so the first
        // branch normally applies and the raw limit is kept. Otherwise the limit is scaled by
        // speed, for example 10000 ms at 2.0 gives 20000.
        if (recordSetting.IsRecordSpeedVariable() && videoEncodeSetting.IsConstFrameRateEnabled()) {
            recordSetting.setMaxRecordDuration(settings.getMaxDuration());
        } else {
            // use variable frame rate
            recordSetting.setMaxRecordDuration((long) (settings.getMaxDuration() * speed.getValue()));
        }
        // Stored only after the recorder is updated; onRecordClick and the section callbacks read
        // it.
        this.speed = speed;
    }

    @Override
    public void setExposure(int exposure) {
        recorder.setExposureCompensation(exposure);
    }

    @Override
    public void onRecordClick() {
        // Progress below 1 means recording time remains.
        if (view.getProgress() < 1) {
            recorder.beginSection();
            float maxLength = speed.getValue();
            float maxDuration = settings.getMaxDuration();
            // Example: a 10000 ms maximum at speed 1.0 with progress 0.4 gives 6000 ms for the new
            // section.
            float remainedDura = maxDuration * maxLength * (1 - view.getProgress());
            view.startSection((int) remainedDura);
        } else {
            //重置按钮
            view.resetRecordButton();
            // At full progress no section is started; the recorded sections are merged instead.
            view.setLayoutRecordState(RecordState.STATE_RECORD_STOP);
            mergeSections();
        }
    }

    @Override
    public void stopSection() {
        // The recorder's section is closed first, then the view's.
        recorder.endSection();
        view.endSection();
    }

    @Override
    public void takePhoto(final int width, final int height) {
        // The progress dialog is dismissed on both the success path and the IOException path.
        view.showProgress("处理中");
        recorder.captureFrame(new PLCaptureFrameListener() {
            @Override
            public void onFrameCaptured(PLVideoFrame capturedFrame) {
                try {
                    // Each photo gets a file named with the current time in milliseconds.
                    File imageFile = FileUtils.createFile(AppConstants.IMAGES_DIR + System.currentTimeMillis() + ".jpg");
                    Bitmap screenshot = capturedFrame.toBitmap();
                    // The frame is cropped to the width and height passed in, then written at
                    // quality 100.
                    Bitmap photo = ImageUtil.cropBitmap(width, height, screenshot);
                    ImageUtil.saveBitmap(photo, imageFile, 100);
                    view.dismissProgress();
                    Intent intent = new Intent(activity, PublishEditPhotoActivity.class);
                    intent.putExtra("edit_photo_path", imageFile.getPath());
                    // Only the file path is passed to the editor; its result returns to the
                    // activity under request code 711.
                    activity.startActivityForResult(intent, 711);
                } catch (IOException e) {
                    e.printStackTrace();
                    view.dismissProgress();
                }
            }
        });
    }

    @Override
    public void zoomByRatio(float ratio) {
        // Nothing changes when the recorder reports no zoom levels.
        List<Float> zooms = recorder.getZooms();
        float zoom;
        if (zooms != null && !zooms.isEmpty()) {
            // ratio is clamped to -1..1. A positive ratio moves toward the last level in
            // proportion to the steps left. A negative one moves toward index 0.
            if (ratio < -1) {
                ratio = -1;
            }
            if (ratio > 1) {
                ratio = 1;
            }
            float startZoom = this.zoom;
            // Requires this.zoom to equal one of the listed levels exactly.
            int startIndex = zooms.indexOf(startZoom);
            if (ratio > 0) {
                // With 11 levels at index 4, ratio 0.5 picks 4 + (int)(6 × 0.5) = 7, and ratio
                // -0.5 picks (int)(4 − 2) = 2.
                zoom = zooms.get(startIndex + (int) ((zooms.size() - 1 - startIndex) * ratio));
            } else {
                zoom = zooms.get((int) (startIndex + startIndex * ratio));
            }
            recorder.setZoom(zoom);
            this.zoom = zoom;
        }
    }

    @Override
    public void pinchZoom(float factor) {
        LogUtil.log("factor---->" + factor);
        //双指缩放变焦
        float zoom;
        List<Float> zooms = recorder.getZooms();
        if (zooms != null && !zooms.isEmpty()) {
            // The factor is applied squared: zoom 2.0 with factor 1.1 asks for 2.42, which
            // findZoomIndex snaps to a listed level.
            int index = findZoomIndex(this.zoom * factor * factor);
            zoom = zooms.get(index);
            recorder.setZoom(zoom);
            this.zoom = zoom;
        }
    }

    /**
     * Returns the index of the nearest level, assuming the list is in ascending order. Values
     * below the first level give 0, and values above the last give the last index.
     */
    private int findZoomIndex(float zoom) {
        int zoomIndex = 0;
        List<Float> zooms = recorder.getZooms();
        float minZoom = zooms.get(0);
        float maxZoom = zooms.get(zooms.size() - 1);
        if (zoom < minZoom) {
            return zoomIndex;
        } else if (zoom > maxZoom) {
            return zooms.size() - 1;
        } else {
            for (int i = 0; i < zooms.size(); i++) {
                float currZoom;
                float nextZoom;
                if (i < zooms.size() - 1) {
                    currZoom = zooms.get(i);
                    nextZoom = zooms.get(i + 1);
                } else {
                    return zooms.size() - 1;
                }
                if (zoom >= currZoom && zoom <= nextZoom) {
                    // Ties go to the higher index: 1.5 between 1.0 and 2.0 picks i + 1.
                    if ((zoom - currZoom) < (nextZoom - zoom)) {
                        zoomIndex = i;
                    } else {
                        zoomIndex = i + 1;
                    }
                    break;
                }
            }
        }
        return zoomIndex;
    }

    @Override
    public void undoSection() {
        // The view's own section is removed later, in onSectionDecreased.
        if (view.getProgress() > 0) {
            recorder.deleteLastSection();
        }
    }

    @Override
    public void mergeSections() {
        // The dialog is dismissed on success, failure and cancel. Success opens the video editor
        // with the output path set in prepareRecorder, under request code 712.
        view.showProgress("合成中...");
        recorder.concatSections(new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String savePath) {
                view.dismissProgress();
                Intent intent = new Intent(activity, PublishEditVideoActivity.class);
                intent.putExtra("video_origin_path", recordSetting.getVideoFilepath());
                activity.startActivityForResult(intent, 712);
            }

            @Override
            public void onSaveVideoFailed(int i) {
                view.dismissProgress();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "合成失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onSaveVideoCanceled() {
                view.dismissProgress();
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(activity, "合成取消", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgressUpdate(float v) {

            }
        });
    }

    @Override
    public void setCaptureMode(CAPTURE_MODE mode) {
        // Only stores and shows the mode; the recorder is not changed.
        captureMode = mode;
        view.showCaptureMode(mode);
    }

    @Override
    public void refreshMaxDuration() {
        // Reapplies the limit without the speed scaling that setSpeed may apply.
        recordSetting.setMaxRecordDuration(settings.getMaxDuration());
    }

    @Override
    public CAPTURE_MODE getCaptureMode() {
        return captureMode;
    }

    @Override
    public void refresh() {
        // After this the recorder cannot be reused; only start creates a new one.
        recorder.destroy();
    }

    private void prepareRecorder(Activity activity) {
        PLCameraSetting cameraSetting = new PLCameraSetting();
        // The camera uses the stored facing with a 16:9 preview at the 720p level.
        cameraSetting.setCameraId(settings.getCameraFacing());
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        cameraSetting.setCameraPreviewSizeLevel(CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P);

        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        microphoneSetting.setNSEnabled(true);

        videoEncodeSetting = new PLVideoEncodeSetting(this.activity);

        ActivityHelper.getScreenSize(activity);
        // Video is encoded at 576x1024 and 25 fps with the hardware codec. Constant frame rate is
        // on, which setSpeed's duration branch checks.
        videoEncodeSetting.setPreferredEncodingSize(576, 1024);
        videoEncodeSetting.setEncodingFps(25);
        videoEncodeSetting.setEncodingBitrate(3409920);
        videoEncodeSetting.setHWCodecEnabled(true);
        videoEncodeSetting.setConstFrameRateEnabled(true);

        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);

        // All three beauty parameters are 0.5, and beauty is enabled from the stored preference.
        beautySetting = new PLFaceBeautySetting(0.5f, 0.5f, 0.5f);
        beautySetting.setEnable(settings.isBeautyEnabled());

        recordSetting = new PLRecordSetting();
        recordSetting.setMaxRecordDuration(settings.getMaxDuration());
        recordSetting.setRecordSpeedVariable(true);
        // Sections are cached under the app cache directory. The merged file's timestamped path is
        // fixed here, so every merge by this recorder setup writes to it.
        recordSetting.setVideoCacheDir(this.activity.getCacheDir() + File.separator + "video_section" + File.separator);
        recordSetting.setVideoFilepath(AppConstants.VIDEO_RECORD_DIR + "camera_" + System.currentTimeMillis() + "comp.mp4");
        // Registered before prepare; onReady and all later recorder callbacks come to this
        // presenter.
        recorder.setRecordStateListener(this);
        recorder.prepare(view.getSurface(), cameraSetting, microphoneSetting, videoEncodeSetting, audioEncodeSetting, beautySetting, recordSetting);
    }

    @Override
    public void onReady() {
        // Work that needs a prepared recorder: the exposure range for the brightness gesture and
        // the filter list.
        view.showParamsLayout(true);
        view.detectBrightnessGesture(recorder.getMinExposureCompensation(), recorder.getMaxExposureCompensation());
        updateFilterList();
        resetState();
        // The hint is shown once and then marked so it is not shown again.
        if (settings.shouldShowHint()) {
            view.showHintView();
            settings.markHintShown();
        }
        view.lockRecordButton(false);
    }

    private void resetState() {
        // Zoom goes back to 1.0. An active torch is switched off through toggleFlash so the view
        // and the recorder stay in step.
        zoom = 1.0f;
        if (flashOn) {
            toggleFlash();
        }
    }

    @Override
    public void onError(int code) {
        //错误码4、5时重新检查权限
        switch (code) {
            case 4:
            case 5:
                view.checkPermission();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDurationTooShort() {
        LogUtil.log("onDurationTooShort");
    }

    @Override
    public void onRecordStarted() {
        view.setLayoutRecordState(RecordState.STATE_RECORDING);
    }

    @Override
    public void onRecordStopped() {

    }

    @Override
    public void onSectionRecording(long sectionDuration, long videoDuration, int sectionCount) {

    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
        LogUtil.log("totalDuration--->" + totalDuration);
        view.setLayoutRecordState(RecordState.STATE_RECORD_STOP);
        // Next step needs at least 2000 ms times the speed. At 1.0, a total of 1500 ms keeps it
        // disabled; at 2.0, the threshold is 4000.
        if (totalDuration < speed.getValue() * 2000) {
            view.setNextStepEnable(false);
        } else {
            view.setNextStepEnable(true);
        }
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
        view.deleteLastSection();
        // With no sections left, the layout returns to the before-record state.
        if (sectionCount < 1) {
            view.setLayoutRecordState(RecordState.STATE_BEFORE_RECORD);
        } else {
            view.setLayoutRecordState(RecordState.STATE_RECORD_STOP);
        }
        if (totalDuration < speed.getValue() * 2000) {
            view.setNextStepEnable(false);
        } else {
            view.setNextStepEnable(true);
        }
    }

    @Override
    public void onRecordCompleted() {
        // Reaching the maximum length resets the button and merges, the same as tapping record at
        // full progress.
        view.resetRecordButton();
        mergeSections();
    }
}
