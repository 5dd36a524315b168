/*
 * Previews the default camera on a SurfaceView and records it with MediaRecorder. The camera is
 * opened when the surface is created and released when it is destroyed. A non-null recorder means
 * a recording is running, so one button starts or stops it. A good stop returns the file's Uri; a
 * failed start or stop releases the recorder and shows a toast. A failed stop also deletes the
 * file and closes the screen.
 */
package com.pelmevex.app69098.activity.Chat;

import android.hardware.Camera;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;

import java.io.File;

/**
 * Records a short video with the back camera; the first tap starts, the second stops and returns
 * the file as extra "uri".
 */
public class RecorderVideoActivity extends BaseActivity implements SurfaceHolder.Callback {
    private SurfaceView surfaceView;
    private Camera camera;
    private MediaRecorder recorder;
    private File videoFile;
    private Button recordButton;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recorder_video);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceview);
        surfaceView.getHolder().addCallback(this);
        recordButton = (Button) findViewById(R.id.btn_record);
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recorder field doubles as the state: null means idle. releaseRecorder sets
                // it back to null.
                if (recorder == null) {
                    startRecording();
                } else {
                    stopRecording();
                }
            }
        });
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void startRecording() {
        try {
            // Uses the external cache when it exists, otherwise the internal cache. The
            // millisecond timestamp gives each recording its own file name.
            videoFile = new File(getExternalCacheDir() == null ? getCacheDir() : getExternalCacheDir(),
                    "video_" + System.currentTimeMillis() + ".mp4");
            recorder = new MediaRecorder();
            if (camera != null) {
                // The camera must be unlocked before MediaRecorder can use it. If opening it
                // failed, the recorder is set up without a camera.
                camera.unlock();
                recorder.setCamera(camera);
            }
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // Records at 640x480 with a video bit rate of 1024*1024 = 1,048,576 bits per second.
            recorder.setVideoSize(640, 480);
            recorder.setVideoEncodingBitRate(1024 * 1024);
            recorder.setOutputFile(videoFile.getPath());
            recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            // prepare must come after every setter and before start. A failure at any step lands
            // in the catch below.
            recorder.prepare();
            recorder.start();
            recordButton.setText("停止");
        } catch (Exception e) {
            e.printStackTrace();
            // Releasing clears recorder to null, so the next tap tries a fresh start.
            releaseRecorder();
            Toast.makeText(this, "无法录制视频", Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecording() {
        try {
            // stop throws when no usable data was recorded, for example when it follows start
            // almost at once.
            recorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            // The partial file is removed and the screen closes without setting a result.
            videoFile.delete();
            Toast.makeText(this, "无法录制视频", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        releaseRecorder();
        // The recorder is released before the result is set, so the file is finished when the
        // caller reads it.
        setResult(RESULT_OK, new Intent().putExtra("uri", Uri.fromFile(videoFile)));
        finish();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Opens the first back-facing camera. If it is missing or in use, the error is only
            // logged and camera stays null.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The recorder is released before the camera, since a running recording is using it.
        releaseRecorder();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void setupLayout() {

    }
}
