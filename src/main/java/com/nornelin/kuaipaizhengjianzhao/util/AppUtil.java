/*
 * Static helpers that start screens with Intents, read the channel string and the app's version
 * name, and convert print sizes. The conversions use mm = px × 25.4 / 300 and its inverse. Each
 * rounds to a whole number and returns it as text.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.nornelin.kuaipaizhengjianzhao.R;

/**
 * Screen navigation and app facts; print sizes convert between millimetres and pixels at 300 dpi.
 */
public class AppUtil {

    /**
     * 300 dots per inch; 25.4 millimetres make one inch.
     */
    private static final double DPI = 300;
    private static final double MM_PER_INCH = 25.4;

    public static void openActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * The bundle's entries are copied into the Intent's extras before the start.
     */
    public static void openActivity(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * The context must be the Activity that receives the result.
     */
    public static void openActivityForResult(Context context, Class<?> cls, int requestCode) {
        ((Activity) context).startActivityForResult(new Intent(context, cls), requestCode);
    }

    /**
     * Goes back to the running instance of cls, closing the screens above it.
     */
    public static void openActivityClearTop(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // CLEAR_TOP finishes the activities above an existing instance of cls, and SINGLE_TOP
        // passes the Intent to that instance's onNewIntent instead of creating it again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static String getChannel(Context context) {
        return context.getString(R.string.UMENG_CHANNEL);
    }

    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details; if the package lookup fails, the result is
            // an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Pixels to whole millimetres, e.g. "295" → "25".
     */
    public static String px2mm(String px) {
        // Math.round returns a long, so the text has no decimals; for example "413" gives 34.97,
        // which becomes "35". Text that isn't a number makes parseDouble throw
        // NumberFormatException.
        return String.valueOf(Math.round(Double.parseDouble(px) * MM_PER_INCH / DPI));
    }

    /**
     * Millimetres to whole pixels, e.g. "35" → "413".
     */
    public static String mm2px(String mm) {
        // For example "25" gives 295.28, which becomes "295".
        return String.valueOf(Math.round(Double.parseDouble(mm) * DPI / MM_PER_INCH));
    }
}
