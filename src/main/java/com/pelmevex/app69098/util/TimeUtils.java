/*
 * Formats a chat message time against the current day, comparing calendar year and day-of-year in
 * the default time zone rather than elapsed hours, so 23:59 yesterday and 00:01 today fall on
 * different days.
 */
package com.pelmevex.app69098.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * A chat time: "HH:mm" today, "昨天 HH:mm" yesterday, else "yyyy-MM-dd HH:mm".
     */
    public static String formatTimestamp(Date date) {
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        // The same-year test guards the subtraction, because day numbers from two different years
        // can't be compared.
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return time;
            }
        }
        // Rolling a clone of now back one day also covers 1 January, where yesterday is 31
        // December of the year before.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + time;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }
}
