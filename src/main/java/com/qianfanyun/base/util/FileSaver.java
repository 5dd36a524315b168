/*
 * Copies a media source into a public folder, opening a network stream for http(s) addresses and a
 * file stream otherwise, then asks the media scanner to index the new file and returns it.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Copies a picture or video (a local path or an http(s) address) into the phone's shared media
 * folder and tells the media scanner.
 */
final class FileSaver {

    private FileSaver() {
    }

    static File save(Context context, String source, String folder, String defaultExtension) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(folder);
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir(folder);
        }
        // The name is the last path segment without any query, e.g. ".../a/pic.png?w=10" gives
        // "pic.png"; with no dot the default extension is added.
        String name = source.substring(source.lastIndexOf('/') + 1).split("\\?")[0];
        if (!name.contains(".")) {
            name = name + defaultExtension;
        }
        // The time prefix means saving the same source twice normally makes two separate files.
        File target = new File(dir, System.currentTimeMillis() + "_" + name);
        InputStream in = source.startsWith("http://") || source.startsWith("https://")
                ? new URL(source).openStream() : new java.io.FileInputStream(source.replace("file://", ""));
        // try-with-resources closes both streams even when copying fails; the IOException then
        // reaches the caller.
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        return target;
    }
}
