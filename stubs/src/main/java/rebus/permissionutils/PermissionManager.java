// Stand-in for rebus permission-utils' rebus.permissionutils.PermissionManager (library not
// served here): checks the permissions through ContextCompat and requests the missing ones from
// the activity. On a ComponentActivity the answer comes back through the activity's result
// registry (the activity's onRequestPermissionsResult); any other activity gets them reported as
// denied. With askAgain, denied permissions that have a rationale to show go to the
// AskAgainCallback first, and its answer decides between a second request and the result.
package rebus.permissionutils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class PermissionManager {
    private final ArrayList<PermissionEnum> permissions = new ArrayList<>();
    private boolean askAgain;
    private AskAgainCallback askAgainCallback;
    private FullCallback callback;

    public static PermissionManager Builder() {
        return new PermissionManager();
    }

    public PermissionManager permission(PermissionEnum... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionManager askAgain(boolean askAgain) {
        this.askAgain = askAgain;
        return this;
    }

    public PermissionManager askAgainCallback(AskAgainCallback askAgainCallback) {
        this.askAgainCallback = askAgainCallback;
        return this;
    }

    public PermissionManager callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void ask(Activity activity) {
        ArrayList<String> missing = new ArrayList<>();
        for (PermissionEnum permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission.getPermission()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission.getPermission());
            }
        }
        if (missing.isEmpty()) {
            report(activity, Collections.emptyMap());
        } else if (activity instanceof ComponentActivity) {
            request((ComponentActivity) activity, missing.toArray(new String[0]), true);
        } else {
            // On an activity that is not a ComponentActivity, this stub reports at once, before
            // the user can answer, so the missing permissions come back denied and none as asked;
            // rebus' PermissionManager instead waits for the result that the activity hands to its
            // handleResult.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0);
            report(activity, Collections.emptyMap());
        }
    }

    private void request(final ComponentActivity activity, String[] missing, final boolean firstTime) {
        final ArrayList<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(activity.getActivityResultRegistry().register("rebus.permissionutils." + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get(0).unregister();
                    boolean rationale = false;
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        rationale |= !entry.getValue() && ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.getKey());
                    }
                    if (firstTime && rationale && askAgain && askAgainCallback != null) {
                        askAgainCallback.showRequestPermission(again -> {
                            if (again) {
                                request(activity, result.keySet().toArray(new String[0]), false);
                            } else {
                                report(activity, result);
                            }
                        });
                    } else {
                        report(activity, result);
                    }
                }));
        launcher.get(0).launch(missing);
    }

    /** Sorts the permissions by their state; result holds the answers of a request (empty if none was answered). */
    private void report(Activity activity, Map<String, Boolean> result) {
        ArrayList<PermissionEnum> granted = new ArrayList<>();
        ArrayList<PermissionEnum> denied = new ArrayList<>();
        ArrayList<PermissionEnum> deniedForever = new ArrayList<>();
        ArrayList<PermissionEnum> asked = new ArrayList<>();
        for (PermissionEnum permission : permissions) {
            String name = permission.getPermission();
            if (result.containsKey(name)) {
                asked.add(permission);
            }
            if (Boolean.TRUE.equals(result.get(name))
                    || ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else if (result.containsKey(name) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                deniedForever.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (callback != null) {
            callback.result(granted, denied, deniedForever, asked);
        }
    }
}
