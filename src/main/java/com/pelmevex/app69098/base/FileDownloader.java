/*
 * Streams one URL into a folder under a name made from the URL's MD5, and reports the saved path
 * or the error on the main thread, followed by onAfter. A single shared instance holds one
 * OkHttpClient and one main-thread Handler.
 */
package com.pelmevex.app69098.base;

import android.os.Handler;
import android.os.Looper;

import com.pelmevex.app69098.entity.ResultCallback;
import com.pelmevex.app69098.util.Md5Utils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads a file into a folder; the callback gets the saved path (onSuccess) or the error, on
 * the main thread, then onAfter.
 */
public class FileDownloader {

    private static final FileDownloader INSTANCE = new FileDownloader();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public void downloadFile(String url, String dir, final ResultCallback callback) {
        final Request request = new Request.Builder().url(url).build();
        // The name is Md5Utils.md5 of the whole URL, plus the URL's extension when it has a short
        // one, so the same URL always maps to the same file.
        String name = Md5Utils.md5(url);
        int dot = url.lastIndexOf('.');
        // The extension is kept only if the dot falls after the last '/' and is at most five
        // characters including the dot. For example, ".../pic.jpg" gives 4 ≤ 5, so the name
        // becomes md5 + ".jpg", while ".../a.b/file" has its dot before the '/' and gets no
        // extension.
        if (dot > url.lastIndexOf('/') && url.length() - dot <= 5) {
            name += url.substring(dot);
        }
        final File target = new File(dir, name);
        callback.onBefore(request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Request req, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(req, e, 0);
                        callback.onAfter();
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // The body is never read on this path, so it is closed here to release the
                        // connection before the status is turned into an error.
                        response.body().close();
                        throw new IOException("HTTP " + response.code());
                    }
                    target.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        // Copying ends on the first read that returns 0 or -1.
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(target.getPath());
                            callback.onAfter();
                        }
                    });
                } catch (final IOException e) {
                    // Write errors and non-2xx statuses both pass through onFailure, so every
                    // failure reaches onError with code 0 and then onAfter on the main thread.
                    onFailure(request, e);
                }
            }
        });
    }
}
