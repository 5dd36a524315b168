package com.pelmevex.app69098.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.pelmevex.app69098.callback.AppConstants;

import java.io.File;
import java.io.IOException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * File and folder helpers.
 */
public class FileUtils {

    public static boolean isFileExists(String path) {
        // A null path gives false without touching the file system.
        return path != null && new File(path).exists();
    }

    public static boolean exists(String path) {
        return isFileExists(path);
    }

    public static String getBasePath() {
        return AppConstants.IMAGES_DIR;
    }

    public static String getVideoCacheDir() {
        return AppConstants.VIDEO_LOCAL_DIR;
    }

    public static void makeDirs(String path) {
        if (path != null) {
            new File(path).mkdirs();
        }
    }

    public static void createDir(String path) {
        makeDirs(path);
    }

    public static void createDirectory(String path) {
        makeDirs(path);
    }

    public static File createFile(String path) throws IOException {
        File file = new File(path);
        // getParentFile is null for a bare file name, so there are no folders to create.
        // createNewFile leaves an existing file as it is and returns it untruncated.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        file.createNewFile();
        return file;
    }

    /**
     * Deletes a file or a whole folder.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are deleted first because File.delete fails on a non-empty folder. listFiles
        // returns null for a plain file, so a plain file skips the loop.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    public static void deleteFile(String path) {
        deletePath(path);
    }

    public static void deleteDir(File dir) {
        deleteFile(dir);
    }

    public static void deleteRecursively(File file) {
        deleteFile(file);
    }

    public static void deletePath(String path) {
        if (path != null) {
            deleteFile(new File(path.replace("file://", "")));
        }
    }

    public static void deleteDir(String path) {
        deletePath(path);
    }

    /**
     * Empties a folder, keeping the folder.
     */
    public static void clearDir(String path) {
        // A null path, a missing path or a plain file yields null children, and nothing is
        // deleted.
        File[] children = path == null ? null : new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
    }

    public static void clearAppCache(Context context) {
        clearDir(context.getCacheDir().getPath());
        // The external cache folder can be null, for example when shared storage is unavailable,
        // so it is cleared only when present.
        if (context.getExternalCacheDir() != null) {
            clearDir(context.getExternalCacheDir().getPath());
        }
    }

    public static boolean copyFile(String from, String to) {
        // The target and its parent folders are created first. Any exception, including a null
        // from, is caught and reported as false.
        try (InputStream in = new FileInputStream(from.replace("file://", "")); OutputStream out = new FileOutputStream(createFile(to))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean renameFile(String from, String to) {
        return new File(from).renameTo(new File(to));
    }

    public static File renameFile(Context context, String from, String to) {
        File target = new File(to);
        // The rename is tried first. If it fails, for example across file systems, the file is
        // copied and the source deleted. A failed copy returns null. A null from skips both steps
        // and still returns the target File.
        if (from != null && !new File(from).renameTo(target)) {
            if (!copyFile(from, to)) {
                return null;
            }
            deletePath(from);
        }
        return target;
    }

    /**
     * Keeps letters, digits, dot, dash and underscore.
     */
    public static String formatFileName(String name) {
        return name == null ? "" : name.replaceAll("[^\\w.\\-\\u4e00-\\u9fa5]", "_");
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(createFile(path.replace("file://", "")))) {
            // The format comes from the extension: ".png" saves as PNG, anything else as JPEG at
            // quality 90.
            return bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @param recycle whether the bitmap is recycled after saving
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, boolean recycle) {
        boolean ok = saveBitmap(bitmap, path);
        // The bitmap is recycled even when saving failed, so the caller must not use it
        // afterwards.
        if (recycle && bitmap != null) {
            bitmap.recycle();
        }
        return ok;
    }

    public static String getVideoThumbPath(String videoPath) {
        String name = new File(videoPath).getName();
        int dot = name.lastIndexOf('.');
        // Example: "/a/clip.mp4" gives IMAGES_DIR followed by "clip_thumb.jpg", appended with no
        // separator added. Because of the dot > 0 check, a name like ".hidden" keeps its whole
        // name.
        return AppConstants.IMAGES_DIR + (dot > 0 ? name.substring(0, dot) : name) + "_thumb.jpg";
    }

    /**
     * Appends a line to the upload log in the app's image folder.
     */
    public static synchronized void writeLog(String text) {
        // Opened in append mode, and each entry is followed by a blank line. The method is
        // synchronized, so concurrent callers of writeLog do not interleave their entries.
        try (FileWriter writer = new FileWriter(createLogFile(), true)) {
            writer.write(text + "\n\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static File createLogFile() {
        File file = new File(AppConstants.IMAGES_DIR, "upload_log.txt");
        // A creation failure is only printed, and FileWriter then tries to create the file itself.
        if (!file.exists()) {
            try {
                createFile(file.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Downloads url on a worker thread; the handler gets message 101 with the local path, or
     * message 102.
     */
    public static void downloadFile(final String url, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                try {
                    // The file name is the MD5 of the url plus ".jpg" whatever the content type,
                    // so downloading the same url again overwrites the same file.
                    String path = getBasePath() + Md5Utils.md5(url) + ".jpg";
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(createFile(path))) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    msg.what = 101;
                    msg.obj = path;
                } catch (Exception e) {
                    // Any failure, including an HTTP error status that makes getInputStream throw,
                    // gives message 102 with a null obj.
                    msg.what = 102;
                }
                // With a null handler the download still runs, but its result is dropped.
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    public static void downloadImage(String url, Handler handler) {
        downloadFile(url, handler);
    }
}
