// Stand-in for DevUtils' dev.utils.app.AppUtils (library not served here).
package dev.utils.app;

import android.content.Context;
import android.content.pm.PackageManager;

import dev.DevUtils;

public final class AppUtils {

    private AppUtils() {
    }

    /** The app's versionName from its manifest, or null if the package can't be read. */
    public static String getAppVersionName() {
        Context context = DevUtils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
