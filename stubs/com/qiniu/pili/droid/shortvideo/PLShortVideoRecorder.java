// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), which needs a camera
// and a GL renderer: the recorder keeps its sections' durations by the clock; with no camera it
// captures black frames and has no video to join, so concatSections reports a failure.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PLShortVideoRecorder {
    private PLRecordStateListener listener;
    private PLRecordSetting recordSetting = new PLRecordSetting();
    private PLVideoEncodeSetting encodeSetting;
    private final List<Long> sections = new ArrayList<>();
    private long sectionStart = -1;
    private double speed = 1;
    private boolean prepared;
    private String filter;
    private float zoom = 1f;
    private int exposure;
    private boolean flash;

    public void prepare(GLSurfaceView surface, PLCameraSetting camera, PLMicrophoneSetting microphone,
            PLVideoEncodeSetting videoEncode, PLAudioEncodeSetting audioEncode, PLFaceBeautySetting beauty,
            PLRecordSetting record) {
        this.encodeSetting = videoEncode;
        this.recordSetting = record;
        prepared = true;
    }

    public void setRecordStateListener(PLRecordStateListener listener) {
        this.listener = listener;
    }

    public void resume() {
        if (prepared && listener != null) {
            listener.onReady();
        }
    }

    public void pause() {
        if (sectionStart >= 0) {
            endSection();
        }
    }

    public void destroy() {
        prepared = false;
    }

    private long total() {
        long total = 0;
        for (long section : sections) {
            total += section;
        }
        return total;
    }

    public synchronized boolean beginSection() {
        if (!prepared || sectionStart >= 0 || total() >= recordSetting.maxRecordDuration) {
            return false;
        }
        sectionStart = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onRecordStarted();
        }
        return true;
    }

    public synchronized boolean endSection() {
        if (sectionStart < 0) {
            return false;
        }
        // onSectionRecording is never called here, so a section's length is known only once it
        // ends.
        long length = (long) ((SystemClock.elapsedRealtime() - sectionStart) / speed);
        sectionStart = -1;
        length = Math.min(length, recordSetting.maxRecordDuration - total());
        if (listener != null) {
            listener.onRecordStopped();
        }
        if (length <= 0) {
            if (listener != null) {
                listener.onDurationTooShort();
            }
            return true;
        }
        sections.add(length);
        if (listener != null) {
            listener.onSectionIncreased(length, total(), sections.size());
            if (total() >= recordSetting.maxRecordDuration) {
                listener.onRecordCompleted();
            }
        }
        return true;
    }

    public synchronized boolean deleteLastSection() {
        if (sections.isEmpty()) {
            return false;
        }
        long removed = sections.remove(sections.size() - 1);
        if (listener != null) {
            listener.onSectionDecreased(removed, total(), sections.size());
        }
        return true;
    }

    public void concatSections(PLVideoSaveListener saveListener) {
        saveListener.onSaveVideoFailed(-1);
    }

    public void captureFrame(PLCaptureFrameListener frameListener) {
        int width = encodeSetting == null ? 480 : encodeSetting.width;
        int height = encodeSetting == null ? 848 : encodeSetting.height;
        frameListener.onFrameCaptured(new PLVideoFrame(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
    }

    public PLBuiltinFilter[] getBuiltinFilterList() {
        return PLBuiltinFilter.all();
    }

    public void setBuiltinFilter(String name) {
        filter = name;
    }

    public void setRecordSpeed(double speed) {
        this.speed = speed > 0 ? speed : 1;
    }

    /**
     * Does nothing, whereas the SDK switches between the front and back cameras.
     */
    public void switchCamera() {
    }

    /**
     * The flag is kept, but false is returned, which reports that the flash could not be set.
     */
    public boolean setFlashEnabled(boolean enabled) {
        flash = enabled;
        return false;
    }

    /**
     * Does nothing, whereas the SDK focuses the camera on the given area.
     */
    public void manualFocus(int x, int y, int width, int height) {
    }

    /**
     * Only a zoom of 1 is offered, and setZoom merely stores the value.
     */
    public List<Float> getZooms() {
        return Collections.singletonList(1f);
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    /**
     * A minimum and maximum of 0 give an empty exposure range, whereas the SDK reports the
     * camera's own range.
     */
    public int getMinExposureCompensation() {
        return 0;
    }

    public int getMaxExposureCompensation() {
        return 0;
    }

    public void setExposureCompensation(int exposure) {
        this.exposure = exposure;
    }
}
