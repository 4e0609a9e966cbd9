// Stand-in for Toaster's com.hjq.toast.config.IToastStyle (library not served here).
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

/** Look and place of a toast. The view must hold a TextView with id android:id/message. */
public interface IToastStyle {

    View createView(Context context);

    int getGravity();

    int getXOffset();

    /**
     * The library's interface also has getHorizontalMargin and getVerticalMargin, both 0 by
     * default. Neither exists here.
     */
    int getYOffset();
}
