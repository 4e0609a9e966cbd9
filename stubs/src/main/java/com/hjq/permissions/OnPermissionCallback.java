// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (library not served here).
package com.hjq.permissions;

import java.util.List;

/** The outcome of XXPermissions.request. */
public interface OnPermissionCallback {

    /** The permissions granted; allGranted when none of the request was refused. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions refused; doNotAskAgain when the system won't ask for one of them again. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
