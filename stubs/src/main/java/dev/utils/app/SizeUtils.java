// Stand-in for DevUtils' dev.utils.app.SizeUtils (library not served here).
package dev.utils.app;

import android.content.Context;
import android.view.View;

import dev.DevUtils;

/** dp / px conversions from the display density, rounded to the nearest pixel or dp. */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dipConvertPx(float dpValue) {
        return dipConvertPx(DevUtils.getContext(), dpValue);
    }

    public static int dipConvertPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxConvertDip(float pxValue) {
        return (int) (pxValue / DevUtils.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Told a view's size is known; named by ui.ViewStyler.setItemOnSelect only. */
    public interface OnGetSizeListener {
        void onGetSize(View view);
    }
}
