// Stand-in for Toaster's com.hjq.toast.style.CustomToastStyle (library not served here).
package com.hjq.toast.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.hjq.toast.config.IToastStyle;

/** A toast drawn from the app's own layout (with a TextView android:id/message) at a gravity. */
public class CustomToastStyle implements IToastStyle {
    private final int layoutId;
    private final int gravity;

    public CustomToastStyle(int layoutId, int gravity) {
        this.layoutId = layoutId;
        this.gravity = gravity;
    }

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
