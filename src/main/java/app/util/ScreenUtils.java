/*
 * Converts between pixels, dp and sp, and reports screen, status-bar and navigation-bar sizes.
 * Five static fields cache the display metrics. Each getter treats zero as not yet loaded and
 * calls initDisplayMetrics, which fills all five at once from the context held by UserManager's
 * singleton, so that context must be set before the first call. Once loaded, the cached values are
 * not refreshed, while the methods that take a Context read fresh values on every call.
 */
package app.util;

import manager.UserManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenUtils {

    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static float density = 0;
    public static int densityDpi = 0;
    public static float scaledDensity = 0;

    public static int getScreenWidth() {
        if (screenWidth == 0) {
            initDisplayMetrics();
        }
        return screenWidth;
    }

    public static int getScreenHeight() {
        if (screenHeight == 0) {
            initDisplayMetrics();
        }
        return screenHeight;
    }

    public static int getDensityDpi() {
        if (densityDpi == 0) {
            initDisplayMetrics();
        }
        return densityDpi;
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest integer: 100 px at density 3.0 gives
     * 33.33 + 0.5, truncated to 33.
     */
    public static int pxToDp(float pxValue) {
        if (density == 0) {
            initDisplayMetrics();
        }
        return (int) (pxValue / density + 0.5f);
    }

    public static int dpToPx(float dpValue) {
        if (density == 0) {
            initDisplayMetrics();
        }
        // 16 dp at density 2.75 gives 44 + 0.5, truncated to 44.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Uses the given context's density directly and leaves the cache untouched.
     */
    public static int dpToPxInContext(Context context, float dpValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dpValue * metrics.density + 0.5f);
    }

    /**
     * scaledDensity reflects the font scale as well as screen density, as they were when the cache
     * was filled.
     */
    public static int spToPx(float spValue) {
        if (scaledDensity == 0) {
            initDisplayMetrics();
        }
        return (int) (spValue * scaledDensity + 0.5f);
    }

    public static int pxToSp(float pxValue) {
        if (scaledDensity == 0) {
            initDisplayMetrics();
        }
        return (int) (pxValue / scaledDensity + 0.5f);
    }

    /**
     * Width and height come from the default display's metrics through the window service, and the
     * density values from the resources' metrics. Every call overwrites all five fields.
     */
    public static void initDisplayMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) UserManager.getInstance().context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        DisplayMetrics displayMetrics = UserManager.getInstance().context.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        densityDpi = displayMetrics.densityDpi;
        scaledDensity = displayMetrics.scaledDensity;
    }

    public static int getDisplayWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        // Zero when the framework defines no status_bar_height dimen.
        return (resourceId > 0) ? res.getDimensionPixelSize(resourceId) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int resourceId = 0;
        String dimenName = "";
        // Portrait and landscape use separate framework dimen names.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            dimenName = "navigation_bar_height";
        } else {
            dimenName = "navigation_bar_height_landscape";
        }
        try {
            Resources systemResources = Resources.getSystem();
            resourceId = systemResources.getIdentifier(dimenName, "dimen", "android");
            if (resourceId <= 0) {
                return 0;
            }
            // The same framework id is resolved twice, against the app's resources and against the
            // system's, whose densities can differ.
            int appSizePx = context.getResources().getDimensionPixelSize(resourceId);
            int systemSizePx = Resources.getSystem().getDimensionPixelSize(resourceId);
            // Below Android Q, a system size at least as large as the app size is returned
            // directly; any other case falls through to the rescaling below.
            if (systemSizePx >= appSizePx && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || dimenName.equals("status_bar_height"))) {
                return systemSizePx;
            }
            // Rescale the app-side size from the app density to the system density, rounding half away from zero
            float density = context.getResources().getDisplayMetrics().density;
            float sysDensity = Resources.getSystem().getDisplayMetrics().density;
            // 126 px with app density 3.0 and system density 2.625 gives 110.25, returned as 110.
            float calcPx = appSizePx * sysDensity / density;
            float rounding = calcPx >= 0.0F ? 0.5F : -0.5F;
            return (int) (calcPx + rounding);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    /**
     * Returns 0 when the reflective call fails, after printing the exception.
     */
    public static int getVirtualBarHeight(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        Class c;
        try {
            // Real metrics include the navigation bar, the plain display height does not
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    /**
     * Starts from the framework's config_showNavigationBar flag, which is false when that resource
     * is absent.
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // The system property overrides the resource setting when present
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // "1" forces false and "0" forces true; any other value, or a failed reflective lookup
            // (silently ignored), keeps the resource result.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }
}
