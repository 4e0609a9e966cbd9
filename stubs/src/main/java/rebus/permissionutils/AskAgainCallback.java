// Stand-in for rebus permission-utils' rebus.permissionutils.AskAgainCallback (library not served
// here): asked to explain a denied permission; the answer given to the UserResponse decides
// whether the permissions are requested again.
package rebus.permissionutils;

public interface AskAgainCallback {
    void showRequestPermission(UserResponse response);

    interface UserResponse {
        void result(boolean askAgain);
    }
}
