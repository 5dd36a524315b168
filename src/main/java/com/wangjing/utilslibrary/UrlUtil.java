package com.wangjing.utilslibrary;

import android.text.TextUtils;

/**
 * Image URL helpers.
 */
public class UrlUtil {

    /**
     * A protocol-relative URL ("//host/x") gets "http:".
     */
    public static String formatUrl(String url) {
        if (url != null && url.startsWith("//")) {
            return "http:" + url;
        }
        return url;
    }

    public static String toFullUrl(String url) {
        return formatUrl(url);
    }

    public static String resolveUrl(String url) {
        return formatUrl(url);
    }

    public static boolean isGif(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = url.split("\\?")[0].toLowerCase();
        return path.endsWith(".gif");
    }

    /**
     * Remote image URLs take processing parameters ("/format/jpg") after them.
     */
    public static boolean isFormattableUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://")) && url.contains("?");
    }

    /**
     * The still (first frame, jpg) form of a remote gif.
     */
    public static String convertGifUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        return url + (url.contains("?") ? "/format/jpg" : "?imageMogr2/format/jpg");
    }
}
