/*
 * Formats the current or a given time with SimpleDateFormat in the device's default locale and
 * time zone, converts unix-second strings to dates and back, and answers small calendar questions
 * such as closeness of two times or a star sign. Pattern-based formatting goes through the private
 * format helper and the field getters through calendar, so both follow the same default zone.
 */
package com.pelmevex.app69098.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and small calendar sums.
 */
public class DateUtils {

    /**
     * Builds a new SimpleDateFormat per call, so no formatter instance is shared between threads;
     * an invalid pattern throws IllegalArgumentException.
     */
    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm", System.currentTimeMillis());
    }

    public static String getNow() {
        return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    public static String formatDate(String pattern) {
        return format(pattern, System.currentTimeMillis());
    }

    /**
     * Unix seconds (as text) in the pattern; the text itself when it is not a number.
     */
    public static String formatDate(String seconds, String pattern) {
        try {
            // Seconds are scaled to milliseconds; null or non-numeric input, or a bad pattern, is
            // caught and the input is returned as given.
            return format(pattern, Long.parseLong(seconds.trim()) * 1000);
        } catch (Exception e) {
            return seconds;
        }
    }

    /**
     * Whether a "yyyy-MM-dd" date is today.
     */
    public static boolean isToday(String date) {
        // Compares text, so a date written without zero padding does not match the "yyyy-MM-dd"
        // form of today.
        return formatDate("yyyy-MM-dd").equals(date);
    }

    public static long days(int count) {
        // The 24L makes the product long; in int arithmetic days(30), which is 2,592,000,000,
        // would overflow.
        return count * 24L * 60 * 60 * 1000;
    }

    public static long millisToDays(long millis) {
        // Integer division drops partial days: 36 hours gives 1.
        return millis / days(1);
    }

    /**
     * Whether now lies between two unix-second times; an empty bound is open.
     */
    public static boolean isInTimeRange(String startAt, String expireAt) {
        // Both bounds are inclusive and compared in seconds; a bound that is not a number makes
        // the whole check return true.
        long now = System.currentTimeMillis() / 1000;
        try {
            if (startAt != null && !startAt.isEmpty() && now < Long.parseLong(startAt)) {
                return false;
            }
            return expireAt == null || expireAt.isEmpty() || now <= Long.parseLong(expireAt);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Milliseconds as m:ss.
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        // Minutes are not folded into hours: 125000 ms gives "2:05", and 3725000 ms gives "62:05".
        return String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Two message times less than five minutes apart.
     */
    public static boolean isCloseEnough(long time1, long time2) {
        // The limit is 300000 ms; times exactly five minutes apart count as not close.
        return Math.abs(time1 - time2) < 5 * 60 * 1000;
    }

    public static String formatDay(long millis) {
        return format("dd", millis);
    }

    public static String formatMonth(long millis) {
        return format("M", millis) + "月";
    }

    /**
     * The star sign of a "yyyy-MM-dd" (or "/"-separated) birthday, "" when unreadable.
     */
    public static String getConstellation(String birthday) {
        if (birthday == null) {
            return "";
        }
        // Only the month and day fields are read; the year part can be anything.
        String[] parts = birthday.split("[-/]");
        if (parts.length < 3) {
            return "";
        }
        try {
            int month = Integer.parseInt(parts[1].trim());
            int day = Integer.parseInt(parts[2].trim());
            String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
            int[] edges = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
            // edges[m-1] is the first day of the next sign within month m, and names repeats its
            // first entry at index 12 so day 22 or later in month 12 wraps to it. Example: month
            // 3, day 20 is below edges[2]=21 and gives names[2]; day 21 gives names[3]. A month
            // outside 1..12 throws and returns "".
            return day < edges[month - 1] ? names[month - 1] : names[month];
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A "yyyy/MM/dd" or "yyyy-MM-dd" date as unix seconds.
     */
    public static String toTimestamp(String date) {
        try {
            // Dashes become slashes so both forms parse with one pattern; the result is midnight
            // of that day in the default time zone, in seconds.
            Date parsed = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(date.replace("-", "/"));
            return String.valueOf(parsed.getTime() / 1000);
        } catch (Exception e) {
            // Null or unparsable input returns "0" rather than throwing.
            return "0";
        }
    }

    public static int getYear(long millis) {
        return calendar(millis).get(Calendar.YEAR);
    }

    public static int getMonth(long millis) {
        // Calendar months start at 0, so one is added to give 1..12.
        return calendar(millis).get(Calendar.MONTH) + 1;
    }

    public static int getDay(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour(long millis) {
        return calendar(millis).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(long millis) {
        return calendar(millis).get(Calendar.MINUTE);
    }

    public static String formatSeconds(String seconds, String pattern) {
        try {
            // Long.parseLong throws NumberFormatException for null as well, so null or non-numeric
            // text gives "".
            return format(pattern, Long.parseLong(seconds) * 1000);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String formatSecondsToDate(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd");
    }
}
