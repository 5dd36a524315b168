package com.pelmevex.app69098.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.pelmevex.app69098.callback.AppConstants;

import java.io.File;
import java.io.IOException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image files: type, size, decode, scale, crop, compress and save.
 */
public class ImageUtil {

    /**
     * Width and height of an image file.
     */
    public static class ImageSize {
        private final int width;
        private final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private static String plain(String path) {
        // null becomes "", so file opens fail inside the callers' try blocks, and they return
        // their failure values instead of throwing.
        return path == null ? "" : path.replace("file://", "");
    }

    /**
     * 1 gif, 2 jpeg, 3 png, 4 webp, 0 unknown, from the file's first bytes.
     */
    public static int getImageType(String path) {
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(plain(path))) {
            // A single read shorter than 12 bytes, as with a tiny or empty file, gives 0.
            if (in.read(head) < 12) {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
        if (head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
            return 1;
        }
        // The & 0xff masks undo Java's signed bytes, so 0xFF and 0xD8 compare correctly.
        if ((head[0] & 0xff) == 0xFF && (head[1] & 0xff) == 0xD8) {
            return 2;
        }
        if ((head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return 3;
        }
        // WebP is a RIFF container, so bytes 0 to 3 and 8 to 9 are both checked.
        if (head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F' && head[8] == 'W' && head[9] == 'E') {
            return 4;
        }
        return 0;
    }

    public static ImageSize getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(plain(path), options);
        // Only bounds are read, with no pixels decoded. Negative sizes from an unreadable file are
        // clamped to 0.
        return new ImageSize(Math.max(0, options.outWidth), Math.max(0, options.outHeight));
    }

    /**
     * The EXIF orientation of the file (1 = upright).
     */
    public static int getImageDegree(String path) {
        try {
            // A missing tag or an unreadable file gives ORIENTATION_NORMAL.
            return new ExifInterface(plain(path)).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    private static int rotation(String path) {
        // Only the three pure rotations are mapped. Mirrored or transposed orientations give 0 and
        // are not rotated.
        switch (getImageDegree(path)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Decodes at most about maxSide pixels on the long side, upright.
     */
    private static Bitmap decode(String path, int maxSide) {
        path = plain(path);
        ImageSize size = getImageSize(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Doubles the sample while the halved long side still reaches maxSide. Example: 4000x3000
        // with maxSide 1280 stops at sample 2 (4000/4 = 1000 < 1280), giving about 2000x1500. A
        // maxSide of 0 leaves sample at 1.
        while (maxSide > 0 && Math.max(size.getWidth(), size.getHeight()) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        int degree = rotation(path);
        if (bitmap != null && degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            // For 90 and 270 degrees the width and height of the result swap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    public static Bitmap getBitmap(String path) {
        return decode(path, 2048);
    }

    public static Bitmap decodeBitmap(Context context, String path) {
        return decode(path, 512);
    }

    /**
     * Writes src scaled to width x height into the folder target; returns the new file's path
     * (or src when it cannot be read).
     */
    public static String compress(String src, String target, float width, float height, int quality) {
        // The larger target side bounds the decode. Example: a 1280x960 target decodes a 4000x3000
        // file at sample 2, and createScaledBitmap then sets the exact size.
        Bitmap bitmap = decode(src, (int) Math.max(width, height));
        if (bitmap == null) {
            return src;
        }
        // Scales only when both sides are positive and differ from the decoded size. It scales to
        // exactly width x height, so the image is stretched if the aspect ratios differ.
        if (width > 0 && height > 0 && (bitmap.getWidth() != (int) width || bitmap.getHeight() != (int) height)) {
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true);
        }
        // The type is taken from the file header: PNG sources stay PNG, and all others, GIF and
        // WebP included, become JPEG.
        boolean png = getImageType(src) == 3;
        // Hashing src with the current time gives a fresh file name on each call.
        File out = new File(target, Md5Utils.md5(src + System.currentTimeMillis()) + (png ? ".png" : ".jpg"));
        return save(bitmap, out, png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality) ? out.getPath() : src;
    }

    public static String compressImage(String path) {
        return ImageCompressor.compressImage(path, AppConstants.PICTURE_TEMP_DIR, 80, 1280);
    }

    public static String getCompressedPath(String path) {
        return compressImage(path);
    }

    private static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) {
            return false;
        }
        // save creates the parent folders. saveBitmap(Bitmap, File, int) does not, and lets the
        // IOException through.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean saveBitmap(Bitmap bitmap, File file, int quality) throws IOException {
        if (bitmap == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }

    public static boolean saveBitmap(Bitmap bitmap, String dir, String name) {
        // Always writes JPEG at quality 90, whatever extension name has.
        return save(bitmap, new File(dir, name), Bitmap.CompressFormat.JPEG, 90);
    }

    /**
     * The centre part of bitmap with the aspect ratio width:height.
     */
    public static Bitmap cropBitmap(int width, int height, Bitmap bitmap) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cropW = w;
        // The long casts keep w * height from overflowing int. Example: 1000x800 at 1:1 gives
        // cropH 1000 > 800, so the crop is 800x800 at offset (100, 0).
        int cropH = (int) ((long) w * height / width);
        if (cropH > h) {
            cropH = h;
            cropW = (int) ((long) h * width / height);
        }
        return Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // width and height select a region of the source starting at 0,0, before scaling. For
        // example, 100x100 at scale 0.5 gives a 50x50 bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static Bitmap captureView(View view) {
        // createBitmap rejects zero sizes, so a view that has not been laid out is captured as
        // 1x1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The file path behind a content or file Uri, or null.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Looks up the MediaStore DATA column for content Uris. The try-with-resources closes the
        // cursor, and a null cursor is allowed there.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Used when the query returns no row or fails.
        return uri.getPath();
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getRealPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }
}
