/*
 * Shrinks an image file for upload. It strips file URI prefixes, returns images of type 1
 * untouched, clamps quality, picks target dimensions by aspect ratio, and hands the work to
 * ImageUtil.compress. Very wide images are capped at 2048 wide and very tall ones at 10000 high;
 * all others are scaled so the long side fits the given size.
 */
package com.pelmevex.app69098.util;

public class ImageCompressor {

    /**
     * 压缩图片
     *
     * @param src     src
     * @param target  target
     * @param quality quality 1-100，超出范围时为80
     * @param width   最大边长，不大于0时为1280
     * @return target Path
     */
    public static String compressImage(String src, String target, int quality, int width) {
        float dstWidth = 0f;
        DensityUtil.createFileDir(target);
        if (src.startsWith("file://")) { // 过滤File开头
            src = src.replace("file://", "");
        }
        if (src.startsWith("file:/")) { // 过滤File开头
            src = src.replace("file:/", "");
        }
        int type = ImageUtil.getImageType(src);
        // Type 1 is returned untouched: target is not written, and the caller gets the source path
        // back.
        if (type == 1) {
            return src;
        }
        if (quality <= 0 || quality > 100) {
            quality = 80;
        }
        ImageUtil.ImageSize size = ImageUtil.getImageSize(src);
        float dstHeight = 0f;
        float srcWidth = size.getWidth();
        float srcHeight = size.getHeight();

        // A square image takes the else branch. Example with width 0, which becomes 1280: a
        // 4000x3000 image has ratio 1.33 and scales to 1280x960, while a 6000x1000 panorama has
        // ratio 6 and becomes 2048x341.3.
        if (srcWidth > srcHeight) {
            float rate = srcWidth / srcHeight;
            if (rate > 3.0f) {
                if (srcWidth > 2048f) {
                    dstWidth = 2048;
                    float multiple = srcWidth / dstWidth;
                    dstHeight = srcHeight / multiple;
                } else {
                    dstWidth = srcWidth;
                    dstHeight = srcHeight;
                }
            } else {
                if (srcWidth <= clampDimension(width)) {
                    dstWidth = srcWidth;
                    dstHeight = srcHeight;
                } else {
                    float rate2 = srcWidth / clampDimension(width);
                    dstWidth = clampDimension(width);
                    dstHeight = srcHeight / rate2;
                }
            }
        } else {
            // Example: 1000x20000 has ratio 20 and is taller than 10000, so it becomes 500x10000.
            // With width 1280, a 1080x1920 image becomes 720x1280.
            float rate = srcHeight / srcWidth;
            if (rate > 3.0f) {
                if (srcHeight > 10000f) {
                    dstHeight = 10000f;
                    float multiple = srcHeight / dstHeight;
                    dstWidth = srcWidth / multiple;
                } else {
                    dstWidth = srcWidth;
                    dstHeight = srcHeight;
                }
            } else {
                if (srcHeight <= clampDimension(width)) {
                    dstWidth = srcWidth;
                    dstHeight = srcHeight;
                } else {
                    float rate2 = srcHeight / clampDimension(width);
                    dstHeight = clampDimension(width);
                    dstWidth = srcWidth / rate2;
                }
            }
        }
        return ImageUtil.compress(src, target, dstWidth, dstHeight, quality);

    }

    /**
     * Values of zero or below become 1280.
     */
    public static int clampDimension(int dimension) {
        return dimension > 0 ? dimension : 1280;
    }

    /**
     * Reads a 0-1 fraction, so "0.75" gives 75. "1.5" gives 150, which compressImage would then
     * reset to 80. A null or unparsable string gives 80.
     */
    public static int parseQuality(String qualityValue) {
        try {
            float qualityFloat = Float.parseFloat(qualityValue) * 100f;
            return (int) qualityFloat;
        } catch (Exception e) {
            return 80;
        }
    }

    /**
     * Uses the same prefix stripping as compressImage. Only type 3 yields ".png"; every other
     * type, including unknown ones, yields ".jpg".
     */
    public static String getImageExtension(String src) {
        if (src.startsWith("file://")) { // 过滤File开头
            src = src.replace("file://", "");
        }
        if (src.startsWith("file:/")) { // 过滤File开头
            src = src.replace("file:/", "");
        }
        int type = ImageUtil.getImageType(src);
        if (type == 3) {
            return ".png";
        } else {
            return ".jpg";
        }
    }
}
