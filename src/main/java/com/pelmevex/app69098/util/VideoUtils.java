package com.pelmevex.app69098.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;
import android.support.v4.util.Pair;

/**
 * Video sizes and bitrates for re-encoding before upload, and video frames.
 */
public class VideoUtils {

    /**
     * The upper limit for the longer side, in pixels.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * 2 × 1024 × 1024 = 2,097,152 bits per second.
     */
    private static final int MAX_BITRATE = 2 * 1024 * 1024;

    public static boolean isVideoFile(String path) {
        if (path == null) {
            return false;
        }
        String p = path.toLowerCase();
        // Matches by extension only and ignores case, so "A.MP4" counts as a video. The file
        // itself is never checked.
        return p.endsWith(".mp4") || p.endsWith(".3gp") || p.endsWith(".mov") || p.endsWith(".mkv") || p.endsWith(".avi");
    }

    /**
     * The size scaled down so the long side is at most 1280, both sides even.
     */
    public static Pair<Integer, Integer> getTargetSize(int width, int height) {
        // For example, 1000×3000 gives scale = 1280/3000 ≈ 0.4267, so the sides become 426 and
        // 1280. A video at or under 1280 keeps scale 1.
        float scale = Math.max(width, height) > MAX_SIDE ? MAX_SIDE / (float) Math.max(width, height) : 1f;
        // Integer division by 2 and then times 2 rounds down to an even number, so 641×481 becomes
        // 640×480.
        int w = ((int) (width * scale)) / 2 * 2;
        int h = ((int) (height * scale)) / 2 * 2;
        // Tiny inputs still give at least 2×2; 1×1 would otherwise round down to 0×0.
        return new Pair<>(Math.max(2, w), Math.max(2, h));
    }

    /**
     * The bitrate capped at 2 Mbit/s.
     */
    public static int getTargetBitrate(int bitrate) {
        // A bitrate of 0 or below, meaning unknown, gets the cap, so 0 gives 2,097,152 and
        // 5,000,000 also gives 2,097,152.
        return bitrate <= 0 ? MAX_BITRATE : Math.min(bitrate, MAX_BITRATE);
    }

    /**
     * The transcode, compress and compute methods below are aliases of the two target methods.
     */
    public static Pair<Integer, Integer> getTranscodeSize(int width, int height) {
        return getTargetSize(width, height);
    }

    public static int getTranscodeBitrate(int bitrate) {
        return getTargetBitrate(bitrate);
    }

    public static Pair<Integer, Integer> getCompressSize(int width, int height) {
        return getTargetSize(width, height);
    }

    public static int getCompressBitrate(int bitrate) {
        return getTargetBitrate(bitrate);
    }

    public static Pair<Integer, Integer> computeTargetSize(int width, int height) {
        return getTargetSize(width, height);
    }

    public static int computeTargetBitrate(int bitrate) {
        return getTargetBitrate(bitrate);
    }

    public static void logSource(String path) {
        Log.d("VideoUtils", "source video " + path + " duration " + getDuration(path));
    }

    /**
     * The duration in milliseconds, 0 when unreadable.
     */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path.replace("file://", ""));
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration key is a string of milliseconds. A missing value gives 0, and a value
            // that can't be parsed lands in the catch and also gives 0.
            return value == null ? 0 : Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // release runs on both success and failure. Its own exceptions are ignored so they
                // can't mask the result.
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }

    public static Bitmap getFrameBitmap(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path.replace("file://", ""));
            // Asks for the frame at time 0 microseconds, which by default is the nearest sync
            // frame.
            return retriever.getFrameAtTime(0);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }

    public static Bitmap getVideoThumbnail(String path) {
        return ThumbnailUtils.createVideoThumbnail(path.replace("file://", ""), MediaStore.Video.Thumbnails.MINI_KIND);
    }

    public static Bitmap getVideoThumbnail(ContentResolver resolver, long videoId) {
        // Looks up the thumbnail by media id through the resolver, for videos known to the media
        // store.
        return MediaStore.Video.Thumbnails.getThumbnail(resolver, videoId, MediaStore.Video.Thumbnails.MINI_KIND, null);
    }
}
