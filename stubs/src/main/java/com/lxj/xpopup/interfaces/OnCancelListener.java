// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnCancelListener (library not served here).
package com.lxj.xpopup.interfaces;

/** Called when the cancel button of a ConfirmPopupView is clicked. */
public interface OnCancelListener {
    void onCancel();
}
