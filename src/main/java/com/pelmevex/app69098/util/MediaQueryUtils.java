/*
 * Reads the newest gallery image or video through the content resolver into a small holder. The
 * two queries share one helper, which fills the holder only when a row exists and otherwise leaves
 * id 0, path "" and date 0.
 */
package com.pelmevex.app69098.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The newest photo and video in the device gallery (empty results when there are none).
 */
public class MediaQueryUtils {

    public static class LatestPhoto {
        long id;
        String path = "";
        long date;

        public long getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public long getDate() {
            return date;
        }
    }

    /**
     * Has no fields of its own, so the shared query fills it just as it fills a photo.
     */
    public static class LatestVideo extends LatestPhoto {
    }

    private static void query(Context context, Uri uri, LatestPhoto into) {
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        // Sorting by date added, newest first, makes the first row the newest item;
        // try-with-resources closes the cursor.
        try (Cursor c = context.getContentResolver().query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor or an empty gallery leaves the holder's defaults.
            if (c != null && c.moveToFirst()) {
                into.id = c.getLong(0);
                // A row without a file path keeps path as "" rather than null.
                into.path = c.getString(1) == null ? "" : c.getString(1);
                into.date = c.getLong(2);
            }
        } catch (Exception e) {
            // Failures are only printed, so callers get the default holder instead of an
            // exception.
            e.printStackTrace();
        }
    }

    public static LatestPhoto queryLatestPhoto(Context context) {
        LatestPhoto photo = new LatestPhoto();
        query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        return photo;
    }

    public static LatestVideo queryLatestVideo(Context context) {
        LatestVideo video = new LatestVideo();
        query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
        return video;
    }
}
