// Stand-in for the Hyphenate IM SDK (com.hyphenate): records a voice message with MediaRecorder
// and reports the microphone level (0-13) to the handler every 100 ms while recording.
package com.hyphenate.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

public class VoiceRecorder {
    private final Handler handler;
    private MediaRecorder recorder;
    private boolean recording;
    private long startTime;
    private String voiceFilePath;
    private String voiceFileName;

    public VoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    public String startRecording(String appKey, String toChatUsername, Context context) {
        discardRecording();
        voiceFileName = toChatUsername + System.currentTimeMillis() + ".amr";
        File dir = context == null ? PathUtil.getInstance().getVoicePath() : new File(context.getFilesDir(), "voice");
        dir.mkdirs();
        voiceFilePath = new File(dir, voiceFileName).getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioEncodingBitRate(64);
            recorder.setOutputFile(voiceFilePath);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder = null;
            return null;
        }
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (recording) {
                    MediaRecorder current = recorder;
                    if (current != null && handler != null) {
                        Message msg = Message.obtain();
                        msg.what = current.getMaxAmplitude() * 13 / 0x7FFF;
                        handler.sendMessage(msg);
                    }
                    try {
                        // real time: a host's test clock may not advance SystemClock.sleep
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }).start();
        return voiceFilePath;
    }

    public void discardRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // Stopping right after start throws; the file is deleted anyway.
            }
            recorder.release();
            recorder = null;
            if (voiceFilePath != null) {
                new File(voiceFilePath).delete();
            }
        }
        recording = false;
    }

    /** Stops and returns the length in seconds, or 401 when nothing was recorded. */
    public int stopRecoding() {
        if (recorder == null) {
            return 0;
        }
        recording = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            recorder.release();
            recorder = null;
            return 401;
        }
        recorder.release();
        recorder = null;
        File file = new File(voiceFilePath);
        if (!file.exists() || file.length() == 0) {
            return 401;
        }
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    public boolean isRecording() {
        return recording;
    }

    /** The name of the last recording, or a new name for uid when nothing was recorded. */
    public String getVoiceFileName(String uid) {
        return voiceFileName != null ? voiceFileName : uid + System.currentTimeMillis() + ".amr";
    }

    public String getVoiceFilePath() {
        return voiceFilePath;
    }
}
