/*
 * Formats a byte count with one decimal place in the largest unit that fits, up to GB.
 */
package com.pelmevex.app69098.util;

import java.util.Locale;

/**
 * Byte counts as short text: 512B, 12.3KB, 4.5MB, 1.2GB.
 */
public class FileSizeUtils {

    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024d;
        int unit = 0;
        // Example: 5368709120 bytes gives 5242880 KB, then 5120 MB, then 5.0GB. GB is the last
        // unit, so larger sizes stay in GB, for example 1024.0GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
