// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (library not served here).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A popup whose content sits at the bottom of the window. With enableDrag (the default) the
 * content follows a downward drag and dismisses when dragged past a third of its height.
 */
public class BottomPopupView extends BasePopupView {
    /** Y of the touch-down on the content, or -1 when the gesture did not start on it. */
    private float downY = -1;
    private boolean dragging;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.BOTTOM;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return trackDrag(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return trackDrag(event) || super.onTouchEvent(event);
    }

    /** True while a downward drag of the content owns the gesture. */
    private boolean trackDrag(MotionEvent event) {
        View content = getPopupImplView();
        if (!popupInfo.enableDrag || content == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY() >= content.getTop() ? event.getY() : -1;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (downY < 0) {
                    return false;
                }
                float distance = Math.max(0, event.getY() - downY);
                if (!dragging && distance > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    content.setTranslationY(distance);
                    if (popupInfo.xPopupCallback != null) {
                        popupInfo.xPopupCallback.onDrag(this, (int) distance, distance / content.getHeight(), false);
                    }
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                downY = -1;
                if (wasDragging) {
                    if (content.getTranslationY() > content.getHeight() / 3f) {
                        dismiss();
                    }
                    // Here the content snaps straight back, or is removed at once. The library's
                    // drag layout scrolls it back or out smoothly.
                    content.setTranslationY(0);
                }
                return wasDragging;
            default:
                return dragging;
        }
    }
}
