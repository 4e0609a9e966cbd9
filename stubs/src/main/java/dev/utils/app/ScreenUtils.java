// Stand-in for DevUtils' dev.utils.app.ScreenUtils (library not served here).
package dev.utils.app;

import android.content.res.Resources;

import dev.DevUtils;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Width of the display in px. */
    public static int getScreenWidth() {
        return DevUtils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the system status bar in px (the framework's status_bar_height), 0 if unknown. */
    public static int getStatusBarHeight() {
        Resources resources = DevUtils.getContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
