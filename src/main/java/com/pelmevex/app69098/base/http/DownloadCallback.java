/*
 * Saves an OkHttp download to a file named by the MD5 of the request URL under
 * FileUtils.getBasePath(), and reports each stage through the abstract hooks. HttpClient.download
 * enqueues it as the Callback. Its ProgressListener side gets byte totals from HttpClient's
 * counting body and passes them to updateProgress. A file already at the target path is reported
 * as saved without writing. A failure while handling the response deletes that path.
 */
package com.pelmevex.app69098.base.http;

import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class DownloadCallback implements HttpClient.ProgressListener, Callback {

    /**
     * Connection failures and cancellation arrive here, and only the exception's message, which
     * may be null, reaches onError.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        String msg = e.getMessage();
        onError(msg);
    }


    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        // The loop writes only the len bytes each read returned, so a final short read of 500
        // bytes writes 500, not 2048.
        byte[] bytes = new byte[2048];
        int len = 0;
        try {
            onStart(call);
            inputStream = response.body().byteStream();
            String url = call.request().url().url().toString();
            // The same URL always maps to the same file name, with no extension because suffix is
            // empty.
            String md5 = Md5Utils.getMd5(url);
            String suffix = "";
            File file = new File(FileUtils.getBasePath() + md5 + suffix);
            // an existing file is reused without downloading again
            if (!file.exists()) {
                // The status is checked only when writing, so an error answer is never saved; a
                // 404 is thrown to the catch below and reaches onError as "HTTP 404".
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                fileOutputStream = new FileOutputStream(file);
                while ((len = inputStream.read(bytes)) != -1) {
                    fileOutputStream.write(bytes, 0, len);
                }
                fileOutputStream.flush();
            }
            // Runs for new and reused files alike, and before finally closes the streams.
            onFileSaved(file.getPath());
        } catch (IOException e) {
            String url = call.request().url().url().toString();
            String md5 = Md5Utils.getMd5(url);
            String suffix = "";
            File file = new File(FileUtils.getBasePath() + md5 + suffix);
            // The file is deleted because the existence check above would otherwise treat a
            // partial file as complete on the next download of this URL.
            file.delete();
            String msg = e.getMessage();
            onError(msg);
        } finally {
            // Close failures also delete the file and call onError, so a caller can get onError
            // after onFileSaved.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    String url = call.request().url().url().toString();
                    String md5 = Md5Utils.getMd5(url);
                    String suffix = "";
                    File file = new File(FileUtils.getBasePath() + md5 + suffix);
                    file.delete();
                    String msg = e.getMessage();
                    onError(msg);
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    String url = call.request().url().url().toString();
                    String md5 = Md5Utils.getMd5(url);
                    String suffix = "";
                    File file = new File(FileUtils.getBasePath() + md5 + suffix);
                    file.delete();
                    String msg = e.getMessage();
                    onError(msg);
                }
            }
        }
    }

    /**
     * 进度条
     * @param progress
     * @param total
     * @param done
     */
    @Override
    public void onProgress(long progress, long total, boolean done) {
        updateProgress(progress, total, done);
    }

    /**
     * These hooks run on the thread OkHttp uses for the callback, not on the main thread.
     */
    protected abstract void onStart(Call call);

    protected abstract void updateProgress(long progress, long total, boolean done);

    protected abstract void onFileSaved(String path);

    protected abstract void onError(String error);
}
