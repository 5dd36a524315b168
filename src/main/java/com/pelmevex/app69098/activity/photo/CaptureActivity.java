/*
 * Opens the default camera on the surface view once the surface exists and reads its preview
 * frames, turning at most one frame per second into a Bitmap for QrDecoder. The first non-empty
 * result ends the scan: with a "tag" extra it is posted on the app bus as a CaptureEvent carrying
 * tag and functionName, otherwise it goes to UrlOpener. The done flag guards both routes and the
 * overridden finish(), which posts a fixed marker text when a tagged scan closes without a result.
 * The camera is released when the surface is destroyed or when opening fails.
 */
package com.pelmevex.app69098.activity.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.event.CaptureEvent;
import com.pelmevex.app69098.scanner.util.QrDecoder;
import com.pelmevex.app69098.util.UrlOpener;

import java.io.ByteArrayOutputStream;

/**
 * Scans a QR code with the back camera: about once a second a preview frame goes through
 * QrDecoder; the first text found is opened as a link and the screen closes. Opened by a page
 * ("tag", "functionName"), the text goes back to the page instead.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private Camera camera;
    /**
     * Time of the last decode attempt in milliseconds; starting at zero lets the first frame be
     * decoded at once.
     */
    private long lastDecode;
    /**
     * Set once a result or the closing marker has been delivered, so later frames and the finish()
     * override post nothing more.
     */
    private boolean done;
    private String tag;
    private String functionName;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_capture);
        tag = getIntent().getStringExtra("tag");
        functionName = getIntent().getStringExtra("functionName");
        ((SurfaceView) findViewById(R.id.surfaceview)).getHolder().addCallback(this);
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() without an id takes the first back-facing camera; the 90-degree turn
            // suits a portrait screen.
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the partly set up camera is unhooked and released before the screen
            // closes, so it is not held open.
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
            Toast.makeText(this, R.string.camera_open_failure, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        long now = System.currentTimeMillis();
        // Frames within one second of the last attempt are dropped, e.g. with the last attempt at
        // 5000 ms a frame at 5800 is skipped and one at 6001 is decoded.
        if (done || now - lastDecode < 1000) {
            return;
        }
        lastDecode = now;
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            // Preview frames are NV21 by default; going through a JPEG at quality 80 is how the
            // raw bytes become a Bitmap.
            YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, size.width, size.height), 80, out);
            Bitmap bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
            String text = QrDecoder.decode(bitmap);
            if (!TextUtils.isEmpty(text)) {
                // Set before finish() so the override does not also post the marker.
                done = true;
                if (tag != null) {
                    MyApplication.getBus().post(new CaptureEvent(tag, functionName, text));
                } else {
                    UrlOpener.open(this, text, null);
                }
                finish();
            }
        } catch (Exception e) {
            // A failed decode is only logged; the next try comes a second later.
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // Only a scan opened with a tag gets the marker, and only once, since done is set before
        // posting.
        if (tag != null && !done) {
            // the page's scan was left without a code
            done = true;
            MyApplication.getBus().post(new CaptureEvent(tag, functionName, "qianfan##1024"));
        }
        super.finish();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The preview callback is cleared before release so no frame reaches a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void setupLayout() {

    }
}
