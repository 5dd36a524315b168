/*
 * Saves one URL's body to a given path and reports start, progress, the path or a failure message
 * to a PicDownloadListener. Everything except onStart is posted to the main thread, in order.
 * Progress stays between 0 and 99 while bytes arrive and is then reported as 100 before onSuccess.
 */
package com.pelmevex.app69098.base.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a picture to a given path; the listener is called on the main thread.
 */
public class PicDownloader {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void download(String url, final String path, final PicDownloadListener listener) {
        // onStart runs synchronously on the caller's thread before the request is queued.
        listener.onStart();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A null exception message becomes the text "null" here.
                fail(listener, "" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path);
                // try-with-resources closes the body on every path, including the early failure
                // return.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(listener, "http " + response.code());
                        return;
                    }
                    // A bare file name has no parent folder to create.
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    // When the length is unknown, contentLength is -1, so every progress report is
                    // 0 until the final 100.
                    long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // The scale is 99, so 100 means finished. For example, 500 of 1000
                            // bytes gives 49.
                            int percent = total > 0 ? (int) (done * 99 / total) : 0;
                            // Progress is posted only when the integer percent changes, which
                            // keeps posts to at most about 100 per download.
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                progress(listener, percent);
                            }
                        }
                    }
                    progress(listener, 100);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(path);
                        }
                    });
                } catch (IOException e) {
                    // Any partly written file is deleted before the failure is reported.
                    file.delete();
                    fail(listener, "" + e.getMessage());
                }
            }
        });
    }

    private static void progress(final PicDownloadListener listener, final int percent) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(percent);
            }
        });
    }

    private static void fail(final PicDownloadListener listener, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(message);
            }
        });
    }
}
