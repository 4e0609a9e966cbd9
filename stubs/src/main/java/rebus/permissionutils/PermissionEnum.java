// Stand-in for rebus permission-utils' rebus.permissionutils.PermissionEnum (library not served
// here): the permissions the app asks for, each naming its Android manifest permission.
package rebus.permissionutils;

import android.Manifest;

/**
 * Only the two storage permissions exist in this stub, while rebus' PermissionEnum covers many
 * more Android permissions.
 */
public enum PermissionEnum {
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE);

    private final String permission;

    PermissionEnum(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }
}
