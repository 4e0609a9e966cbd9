/*
 * Date helpers that all work in the device's default time zone and locale: comparing two instants
 * by calendar day, formatting the current time, and rewriting server time text in another pattern.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Whether two millisecond times fall on the same calendar day in the device's time zone.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // The year must match as well, because day of year 45 in two different years would
        // otherwise count as the same day.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static String getNowString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Re-formats a server time ("yyyy-MM-dd HH:mm:ss"); throws when the text is not one.
     */
    public static String formatDate(String dateText, String pattern) throws ParseException {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between calls; parse may stop before the end of the text, so characters after the
        // seconds raise no error.
        Date date = new SimpleDateFormat(SERVER_PATTERN, Locale.getDefault()).parse(dateText);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
