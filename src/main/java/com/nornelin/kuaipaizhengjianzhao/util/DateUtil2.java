package com.nornelin.kuaipaizhengjianzhao.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil2 {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getNowString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Re-formats a server time ("yyyy-MM-dd HH:mm:ss"); throws when the text is not one.
     */
    public static String formatDate(String dateText, String pattern) throws ParseException {
        Date date = new SimpleDateFormat(SERVER_PATTERN, Locale.getDefault()).parse(dateText);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
