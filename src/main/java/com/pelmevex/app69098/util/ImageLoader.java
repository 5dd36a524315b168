/*
 * Helpers for showing local and remote images with Fresco and for sizing, decoding and rotating
 * bitmaps. Path strings become Uris through buildStorageUri or buildImageUri, which rewrite
 * /storage/ paths and escape '#'; they then load through a Fresco controller with resize options.
 * The bitmap helpers read the bounds first, derive a target size and a power-of-two sample size,
 * and rotate by EXIF orientation. Fresco must already be initialised before any loader here is
 * called.
 */
package com.pelmevex.app69098.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.util.Pair;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.wangjing.utilslibrary.LogUtil;

import java.io.IOException;
import java.util.Random;

public class ImageLoader {


    /**
     * Keeps the text after the last '/' and appends "/th" plus that name to the string from
     * com.hyphenate.util.PathUtil.getInstance().getImagePath(). For example, "/a/b.jpg" contributes "/thb.jpg". A path with no
     * '/' is used whole.
     */
    public static String getThumbPath(String path) {
        String fileName = path.substring(path.lastIndexOf("/") + 1, path.length());
        String thumbPath = com.hyphenate.util.PathUtil.getInstance().getImagePath() + "/th" + fileName;
        com.hyphenate.util.EMLog.d("msg", "thum image path:" + thumbPath);
        return thumbPath;
    }

    /**
     * Example: "/storage/a#1.jpg" becomes "/storage/a%231.jpg", so the '#' is not read as the
     * start of a Uri fragment.
     */
    public static String escapeHash(String hashedStr) {
        if (hashedStr.contains("#")) {
            return hashedStr.replace("#", "%23");
        } else {
            return hashedStr;
        }
    }


    public static void showPlaceholderImage(Context context, SimpleDraweeView draweeView, String path) {
        GenericDraweeHierarchy draweehierarchy = draweeView.getHierarchy();
        //设置占位图
        Random random = new Random();
        // nextInt(7) gives 0 to 6, so StaticUtil.placeholderDrawables must hold at least seven
        // drawables. The same drawable serves as both the placeholder and the failure image.
        Drawable drawable = StaticUtil.placeholderDrawables[random.nextInt(7)];
        draweehierarchy.setPlaceholderImage(drawable);
        draweehierarchy.setFailureImage(drawable);
        loadImage(context, draweeView, path);
    }

    private static Uri buildStorageUri(String path, Context context) {
        Uri uri;
        if (path.contains("file://")) { // 过滤File开头
            path = path.replace("file://", "");
        }
        if (path.startsWith("/storage/")) {
            uri = Uri.parse("file://" + context.getPackageName() + "/" + escapeHash(path));
        } else {
            uri = Uri.parse("" + path);
        }
        return uri;
    }

    /**
     * 按原图宽高比计算显示尺寸，不小于最小值
     *
     * @param width         原图宽
     * @param height        原图高
     * @param displayHeight 竖图时的显示高度
     * @param minHeight     最小高度
     * @param displayWidth  横图时的显示宽度
     * @param minWidth      最小宽度
     * @return 宽#高
     */
    public static String formatSize(float width, float height, float displayHeight, float minHeight, float displayWidth, float minWidth) {
        // A square image takes the first branch. Each branch keeps one of the given display sizes
        // and recomputes the other, so the passed displayHeight is ignored for wide images and
        // displayWidth for tall ones. Example: 400x300 with displayWidth 200 and minHeight 100
        // gives "200#150". 300x600 with displayHeight 200 and minWidth 120 computes a width of
        // 100, raises it to 120, and gives "120#200".
        float ratio = height / width;
        if (width >= height) {
            displayHeight = displayWidth * ratio;
            if (displayHeight < minHeight) {
                displayHeight = minHeight;
            }
        } else {
            displayWidth = displayHeight / ratio;
            if (displayWidth < minWidth) {
                displayWidth = minWidth;
            }
        }
        return (int) displayWidth + "#" + (int) displayHeight;
    }

    /**
     * Works in two passes: the first reads only the size, and the second decodes with a
     * power-of-two sample size; any remaining excess is then removed by an exact scale. Example: a
     * 4000x3000 file with maxima 1000x1000 gives targets 1000x750 and sample size 4, so it decodes
     * straight to 1000x750. A file that cannot be decoded returns null.
     */
    public static Bitmap decodeSampledBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int dstWidth = calculateScaledWidth(maxWidth, maxHeight, width, height);
        // The height comes from the same helper with its arguments swapped, because the fit rule
        // treats width and height the same way.
        int dstHeight = calculateScaledWidth(maxHeight, maxWidth, height, width);
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(width,
                height, dstWidth, dstHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null && (bitmap.getWidth() > dstWidth || bitmap.getHeight() > dstHeight)) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
            // The full-size bitmap is recycled once the scaled copy exists, so only the returned
            // bitmap stays valid.
            bitmap.recycle();
            bitmap = scaledBitmap;
        }
        return bitmap;
    }

    /**
     * Returns the output width for a box of widthPixels by heightPixels, where 0 leaves that side
     * free. Both 0 keeps the original width. A height limit alone scales the width by
     * heightPixels/height. A width limit alone returns it as is. With both set, the image fits
     * inside the box. Example: 4000x3000 in 1000x1000 gives 1000; called swapped, with height 3000
     * and width 4000, it gives 750.
     */
    public static int calculateScaledWidth(int widthPixels, int heightPixels, int width, int height) {
        if (widthPixels == 0 && heightPixels == 0) {
            return width;
        } else if (widthPixels == 0) {
            return (int) ((double) (width) * ((double) (heightPixels) / (double) (height)));
        } else if (heightPixels == 0) {
            return widthPixels;
        } else {
            double rate = (double) (height) / (double) (width);
            if ((double) widthPixels * rate > (double) heightPixels) {
                return (int) ((double) heightPixels / rate);
            } else {
                return widthPixels;
            }
        }
    }


    /**
     * Returns the largest power of two not above the smaller of the two ratios, so the decoded
     * image is never smaller than the target on either side; a ratio below 2 gives 1. Example:
     * 4000x3000 to 1000x750 gives ratios 4 and 4, so the result is 4.
     */
    public static int calculateInSampleSize(int width, int height, int maximumWidth, int maximumHeight) {
        double v = Math.min((double) width / (double) maximumWidth, (double) height / (double) maximumHeight);
        int n = 1;
        while (n * 2 <= v) {
            n *= 2;
        }
        return n;
    }


    /**
     * Maps EXIF orientation to degrees. Normal, missing, flipped and transposed orientations all
     * give 0, and a read failure is printed and also gives 0.
     */
    public static int getExifRotation(String path) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orient = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orient) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * 旋转Bitmap
     *
     * @param bitmap   原图
     * @param rotation 旋转角度
     * @return 旋转后的图，失败时为原图
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        // If allocation fails with OutOfMemoryError, the original bitmap is returned unrotated.
        // The source is recycled only when a different bitmap comes back, so the caller must
        // switch to the returned bitmap and stop using the one passed in.
        Matrix mMatrix = new Matrix();
        mMatrix.postRotate(rotation);
        Bitmap mTempBitmap = null;
        try {
            mTempBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mMatrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (mTempBitmap == null) {
            mTempBitmap = bitmap;
        }
        if (bitmap != mTempBitmap) {
            bitmap.recycle();
        }
        return mTempBitmap;
    }

    /**
     * Same mapping as getExifRotation, except that only IOException is caught and logged. An
     * absent orientation tag reads as -1 and gives 0.
     */
    public static int readRotationDegrees(String path) {
        int degres = 0;
        ExifInterface exifInterface = null;
        try {
            //path 本地图片的绝对路径
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            LogUtil.error("yc", "cannot read exif" + e);
        }
        if (exifInterface != null) {
            int attribute = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (attribute != -1) {
                switch (attribute) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degres = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degres = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degres = 270;
                        break;
                }
            }
        }
        return degres;
    }


    /**
     * Resolves the path with buildStorageUri, so GIF paths are not rewritten here as they are in
     * buildImageUri, then loads at the 200x200 thumbnail size.
     */
    public static void loadImage(Context context, SimpleDraweeView draweeView, String path) {
        loadThumbnail(draweeView, buildStorageUri(path, context));
    }

    /**
     * 加载缩略图
     */
    public static void loadThumbnail(SimpleDraweeView draweeView, Uri uri) {
        // The resize options let Fresco decode at about 200x200 instead of full size.
        // setUseLastFrameForPreview makes the preview of an animated image use its last frame
        // rather than its first.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(200, 200))
                .setImageDecodeOptions(new com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder().setUseLastFrameForPreview(true).build())
                .build();

        draweeView.setController(com.facebook.drawee.backends.pipeline.Fresco.getDraweeControllerBuilderSupplier().get().setImageRequest(request).build());
    }

    /**
     * Drops uri from the image caches and from the view, so the next load fetches it again.
     */
    public static void clearCache(SimpleDraweeView draweeView, Uri uri) {
        com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().evictFromCache(uri);
        draweeView.setController(null);
    }

    /**
     * Like loadThumbnail, but with a square resize of the caller's choosing and default decode
     * options.
     */
    public static void loadSizedImage(SimpleDraweeView draweeView, Uri uri, int size) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(size, size))
                .build();
        draweeView.setController(com.facebook.drawee.backends.pipeline.Fresco.getDraweeControllerBuilderSupplier().get().setImageRequest(request).build());
    }

    /**
     * 为TextView设置右侧图标
     */
    public static void setDrawableRight(Context context, TextView textView, int drawableRes) {
        // The bounds must be set because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws with the bounds exactly as given. A
        // resource id of 0 or below clears all four compound drawables.
        if (drawableRes > 0) {
            Drawable rightDrawable = ContextCompat.getDrawable(context, drawableRes);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, rightDrawable, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Like buildStorageUri, except that a non-storage path containing ".gif" gets "/format/jpg"
     * appended, so "a.gif" becomes "a.gif/format/jpg".
     */
    public static Uri buildImageUri(Context context, String path) {
        Uri uri;
        if (path.contains("file://")) { // 过滤File开头
            path = path.replace("file://", "");
        }
        if (path.startsWith("/storage/")) {
            uri = Uri.parse("file://" + context.getPackageName() + "/" + escapeHash(path));
        } else if (path.contains(".gif")) {
            uri = Uri.parse(path + "/format/jpg");
        } else {
            uri = Uri.parse("" + path);

        }
        return uri;
    }

    /**
     * Decodes the bounds only, so no pixels are loaded. A file that cannot be read gives -1 for
     * both values.
     */
    public static Pair<Integer, Integer> getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;

        return new Pair<>(width, height);
    }

}
