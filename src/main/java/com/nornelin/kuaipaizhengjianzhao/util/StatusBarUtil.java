/*
 * Sets or clears one system UI bit on the activity's decor view to choose dark or light status bar
 * icons.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.app.Activity;
import android.view.View;

/**
 * Status bar text colour: dark icons on a light bar, or light icons.
 */
public class StatusBarUtil {

    public static void setStatusTextColor(boolean darkText, Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Starting from the current flags and changing only this bit keeps every other system UI
        // flag on the window as it was.
        int flags = decorView.getSystemUiVisibility();
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
