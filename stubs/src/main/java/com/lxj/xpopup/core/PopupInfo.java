// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (library not served here): the options
// XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Bottom popups only: drag the content down to dismiss it. */
    public boolean enableDrag = true;
    public boolean hasShadowBg = true;
    /** Shown inside the activity's own window (its decor view) instead of a dialog window. */
    public boolean isViewMode = false;
    /** Dialog window resizes above the soft keyboard. */
    public boolean isMoveUpToKeyboard = true;
    /** Drop the content on dismiss, so a later show inflates and creates it again. */
    public boolean isDestroyOnDismiss = false;
    /** Anchor of a PartShadowPopupView. */
    public View atView;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
}
