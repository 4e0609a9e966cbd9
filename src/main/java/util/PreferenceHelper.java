/*
 * Every read and write opens the account_info preferences through UserManager's context, so
 * UserManager.init must have run first.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import manager.UserManager;

/**
 * The account module's preferences (the saved login and AccountInfo), in one file read through
 * UserManager's context.
 */
public class PreferenceHelper {
    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return UserManager.getInstance().context.getSharedPreferences("account_info", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        // Returns defValue when the key was never written.
        return prefs().getString(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }
}
