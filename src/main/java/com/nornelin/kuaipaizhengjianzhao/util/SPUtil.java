/*
 * All values live in one private preferences file named app_config. Typed getters return false or
 * 0 for a missing key. Setters use apply, so a later read sees the value at once while the disk
 * write finishes in the background. Objects are stored as Gson JSON text, and only the VIP product
 * list has a typed reader.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornelin.kuaipaizhengjianzhao.bean.VIPProductInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;

import java.util.List;

/**
 * App settings in one SharedPreferences file; objects are stored as Gson JSON text.
 */
public class SPUtil {

    private static final String SP_NAME = "app_config";

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBooleanValue(Context context, String key) {
        // SharedPreferences throws ClassCastException when the key holds a value of another type,
        // for example one written by setIntValue.
        return getSP(context).getBoolean(key, false);
    }

    public static void setBooleanValue(Context context, String key, boolean value) {
        getSP(context).edit().putBoolean(key, value).apply();
    }

    public static long getLongValue(Context context, String key) {
        return getSP(context).getLong(key, 0);
    }

    public static void setLongValue(Context context, String key, long value) {
        getSP(context).edit().putLong(key, value).apply();
    }

    public static int getIntValue(Context context, String key) {
        return getSP(context).getInt(key, 0);
    }

    public static void setIntValue(Context context, String key, int value) {
        getSP(context).edit().putInt(key, value).apply();
    }

    public static void setObject(Context context, String key, Object value) {
        // A new Gson is made on each call; storing null writes the text "null", which the list
        // reader turns back into null.
        getSP(context).edit().putString(key, new Gson().toJson(value)).apply();
    }

    /**
     * Reads the list that VIPActivityPresenter stores with setObject; null when none was stored.
     */
    public static List<VIPProductInfo> getVIPProductInfoList(Context context) {
        // Always reads the fixed list key; the null default tells apart a list never stored from
        // an empty stored list, which comes back as an empty List.
        String json = getSP(context).getString(AppConstants.SP_VIP_PRODUCT_INFO_LIST, null);
        if (json == null) {
            return null;
        }
        // The anonymous TypeToken keeps the generic type, so the elements come back as
        // VIPProductInfo objects instead of Gson's generic maps; malformed text throws
        // JsonSyntaxException.
        return new Gson().fromJson(json, new TypeToken<List<VIPProductInfo>>() {
        }.getType());
    }
}
