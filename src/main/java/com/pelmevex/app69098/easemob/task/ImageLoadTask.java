/*
 * onPreExecute and onPostExecute call the callback directly on the main thread, so a null callback
 * fails there. doInBackground does the reading off the main thread. The scheme test only checks
 * the prefix, so https urls take the network branch too.
 */
package com.pelmevex.app69098.easemob.task;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads one picture (a local path or an http url) as a Drawable, reporting start and finish; a
 * failed load finishes with null.
 */
public class ImageLoadTask extends AsyncTask<Void, Integer, Drawable> {
    private final String path;
    private final ImageLoadCallback callback;

    public interface ImageLoadCallback {
        void onStart();

        void onProgress(int progress);

        void onFinish(Drawable drawable);
    }

    public ImageLoadTask(String path, ImageLoadCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected Drawable doInBackground(Void... params) {
        try {
            if (path == null) {
                return null;
            }
            if (!path.startsWith("http")) {
                return Drawable.createFromPath(path.replace("file://", ""));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
            InputStream in = connection.getInputStream();
            Drawable drawable = Drawable.createFromStream(in, path);
            in.close();
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        callback.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Drawable drawable) {
        callback.onFinish(drawable);
    }
}
