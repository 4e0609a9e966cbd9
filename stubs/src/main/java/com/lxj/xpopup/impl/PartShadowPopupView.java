// Stand-in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView (library not served here).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A popup that opens just below its anchor view (XPopup.Builder.atView; Bottom is the only
 * position): the content and the shadow cover the window below the anchor, and touches above it
 * still reach the page. The anchor is measured in the activity window, as in view mode.
 */
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.TOP;
    }

    @Override
    public BasePopupView show() {
        View anchor = popupInfo.atView;
        int[] location = new int[2];
        // Without atView this throws NullPointerException. The library checks first and throws
        // IllegalArgumentException.
        anchor.getLocationInWindow(location);
        setPadding(0, location[1] + anchor.getHeight(), 0, 0);
        return super.show();
    }
}
