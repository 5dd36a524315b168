// Stand-in for com.qiniu.android.storage.UploadManager (qiniu-android-sdk), whose cloud storage
// can't be had: it posts the bytes with their key and upload token to the API server replacement
// (HostManager.HOST + "qiniu/upload"), which checks the token, keeps the bytes and serves them back.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UploadManager {
    private static final ExecutorService senders = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "qiniu-upload");
        thread.setDaemon(true);
        return thread;
    });
    private final Configuration config;

    public UploadManager() {
        this(new Configuration.Builder().build());
    }

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        put(new File(filePath), key, token, handler, options);
    }

    public void put(final File file, final String key, final String token, final UpCompletionHandler handler,
                    final UploadOptions options) {
        senders.execute(() -> {
            byte[] data;
            try (InputStream in = new FileInputStream(file)) {
                data = readAll(in);
            } catch (IOException e) {
                deliver(key, new ResponseInfo(ResponseInfo.InvalidFile, "file can't be read: " + e.getMessage(), new JSONObject()), handler, options);
                return;
            }
            send(data, key, token, handler, options);
        });
    }

    public void put(final byte[] data, final String key, final String token, final UpCompletionHandler handler,
                    final UploadOptions options) {
        senders.execute(() -> send(data, key, token, handler, options));
    }

    private void send(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        // Cancellation is checked only once, before the request, whereas the SDK also checks it
        // while data is being sent.
        if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
            deliver(key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user", new JSONObject()), handler, options);
            return;
        }
        ResponseInfo info;
        try {
            URL url = new URL(host() + "qiniu/upload?key=" + URLEncoder.encode(key == null ? "" : key, "UTF-8")
                    + "&token=" + URLEncoder.encode(token == null ? "" : token, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(config.connectTimeout * 1000);
            connection.setReadTimeout(config.responseTimeout * 1000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : new String(readAll(in), "UTF-8");
            JSONObject json = body.isEmpty() ? new JSONObject() : new JSONObject(body);
            info = new ResponseInfo(status, status == 200 ? null : json.optString("error", "status " + status), json);
        } catch (Exception e) {
            info = new ResponseInfo(ResponseInfo.NetworkError, e.toString(), new JSONObject());
        }
        deliver(key, info, handler, options);
    }

    /** As the SDK, the handlers are told on the main thread. */
    private static void deliver(String key, ResponseInfo info, UpCompletionHandler handler, UploadOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Progress is reported only once, as 1.0 and only after a successful upload, whereas
            // the SDK reports it step by step as data goes out.
            if (info.isOK() && options != null && options.progressHandler != null) {
                options.progressHandler.progress(key, 1.0);
            }
            handler.complete(key, info, info.response);
        });
    }

    /** The app's API host (HostManager.HOST), read at run time. */
    private static String host() throws ReflectiveOperationException {
        String host = (String) Class.forName("com.pelmevex.app69098.base.retrofit.HostManager").getField("HOST").get(null);
        return host.endsWith("/") ? host : host + "/";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
