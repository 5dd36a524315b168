package com.pelmevex.app69098.util;

public class PathUtil {

    /**
     * A local file path without its "file://" scheme and leading slashes.
     */
    public static String convertPath(String path) {
        if (path == null) {
            return "";
        }
        String p = path.replace("file://", "");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }
}
