/*
 * Each step falls through to the next. The provider query yields either a direct readable path,
 * which returns early, or only a name, and in that case the content is streamed into the cache
 * folder. Any failure in the query is logged and only costs the direct path. A failure during the
 * copy returns null.
 */
package com.pelmevex.app69098.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The local file path of a picked Uri: a file Uri's path, a content Uri's file, or else a copy of
 * its content in the cache folder under its display name; null when it can't be read.
 */
public class UriPathUtils {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex("_data");
                // A _data path may point at a file this app cannot open, and canRead keeps such a
                // path from being returned.
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // getName drops any folder part of the display name, so "a/b.jpg" is copied as
                // "b.jpg" directly in the cache folder.
                name = display >= 0 && cursor.getString(display) != null ? new File(cursor.getString(display)).getName() : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (name == null) {
            name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
        }
        // A second pick with the same name overwrites the earlier copy, because FileOutputStream
        // truncates the file.
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream, and the > 0 test stops the loop there.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return copy.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
