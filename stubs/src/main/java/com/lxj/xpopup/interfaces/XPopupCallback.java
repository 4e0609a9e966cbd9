// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupCallback (library not served here).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Life-cycle callbacks of a popup, set through XPopup.Builder.setPopupCallback. */
public interface XPopupCallback {
    /** After the popup's onCreate. */
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    /** Return true to consume the back press yourself; false lets the popup handle it. */
    boolean onBackPressed(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** Not reported by this stand-in (it does not watch the soft keyboard). */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    /** While a bottom popup is dragged down: distance in px, fraction of its height. */
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    /** A tap on the shadow outside the popup content. */
    void onClickOutside(BasePopupView popupView);
}
