// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (library not served here).
package com.lxj.xpopup.interfaces;

/** Called when the confirm button of a ConfirmPopupView is clicked. */
public interface OnConfirmListener {
    void onConfirm();
}
