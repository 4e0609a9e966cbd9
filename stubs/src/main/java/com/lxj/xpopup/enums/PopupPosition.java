// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (library not served here).
package com.lxj.xpopup.enums;

/** Where an attached popup opens relative to its anchor view; the tree only uses Bottom. */
public enum PopupPosition {
    /**
     * Bottom is the only value here. The library also has Left, Right and Top.
     */
    Bottom
}
