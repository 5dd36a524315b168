// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), which needs a camera
// and a GL renderer: the editor keeps the playback position; saving hands the source file on to the
// destination (no filter is drawn).
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;

public class PLShortVideoEditor {
    private final PLVideoEditSetting setting;
    private PLVideoSaveListener saveListener;
    private String filter;
    private int position;
    private boolean playing;

    public PLShortVideoEditor(GLSurfaceView surface, PLVideoEditSetting setting) {
        this.setting = setting;
    }

    public void startPlayback() {
        playing = true;
    }

    public void resumePlayback() {
        playing = true;
    }

    public void pausePlayback() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        position = 0;
    }

    public void seekTo(int timeMs) {
        position = Math.max(0, timeMs);
    }

    public long getDurationMs() {
        PLMediaFile file = new PLMediaFile(setting.source);
        long duration = file.getDurationMs();
        file.release();
        return duration;
    }

    public PLBuiltinFilter[] getBuiltinFilterList() {
        return PLBuiltinFilter.all();
    }

    public void setBuiltinFilter(String name) {
        filter = name;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        saveListener = listener;
    }

    public void save() {
        if (saveListener != null) {
            FileHandOn.copy(setting.source, setting.dest, saveListener);
        }
    }
}
