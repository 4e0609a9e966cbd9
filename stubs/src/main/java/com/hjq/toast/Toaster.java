// Stand-in for Toaster's com.hjq.toast.Toaster (library not served here).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.BlackToastStyle;

/**
 * Shows android Toasts in a styled view at the style's gravity; toasts asked for off the main
 * thread are posted to it. Call init first.
 */
public final class Toaster {
    private static Application application;
    private static IToastStyle style;
    private static int gravity;
    private static int xOffset;
    private static int yOffset;

    static {
        setStyle(new BlackToastStyle());
    }

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** The global style; it brings its own gravity. */
    public static void setStyle(IToastStyle toastStyle) {
        style = toastStyle;
        setGravity(toastStyle.getGravity(), toastStyle.getXOffset(), toastStyle.getYOffset());
    }

    /** Places toasts of the global style. */
    public static void setGravity(int toastGravity, int x, int y) {
        gravity = toastGravity;
        xOffset = x;
        yOffset = y;
    }

    public static void show(final ToastParams params) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(params));
            return;
        }
        if (TextUtils.isEmpty(params.text)) {
            return;
        }
        IToastStyle toastStyle = params.style != null ? params.style : style;
        // Nothing checks that init ran, unlike Toaster, which throws IllegalStateException when
        // show is called first; here application is still null then.
        View view = toastStyle.createView(application);
        ((TextView) view.findViewById(android.R.id.message)).setText(params.text);
        Toast toast = Toast.makeText(application, params.text, params.duration);
        toast.setView(view);
        if (params.style != null) {
            toast.setGravity(toastStyle.getGravity(), toastStyle.getXOffset(), toastStyle.getYOffset());
        } else {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }
}
