// Stand-in for rebus permission-utils' rebus.permissionutils.FullCallback (library not served
// here): the outcome of a permission request, split into granted, denied, denied for good
// ("don't ask again") and asked.
package rebus.permissionutils;

import java.util.ArrayList;

public interface FullCallback {
    void result(ArrayList<PermissionEnum> permissionsGranted, ArrayList<PermissionEnum> permissionsDenied,
                ArrayList<PermissionEnum> permissionsDeniedForever, ArrayList<PermissionEnum> permissionsAsked);
}
