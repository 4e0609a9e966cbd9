// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (library not served here):
// the granted permissions (and whether all were granted) and the denied ones (and whether any
// was denied for good, "don't ask again").
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
