// Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (library not served here): checks
// the permissions through ContextCompat and requests the missing ones from the activity. On a
// ComponentActivity the answer comes back through the activity's result registry (the activity's
// onRequestPermissionsResult); any other activity gets them reported as denied. Granted ones go to
// onGranted, denied ones to onDenied.
package com.hjq.permissions;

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
import java.util.List;
import java.util.Map;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(final OnPermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            report(Collections.emptyMap(), callback);
        } else if (activity instanceof ComponentActivity) {
            final ArrayList<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
            launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                    "com.hjq.permissions." + System.nanoTime(), new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher.get(0).unregister();
                        report(result, callback);
                    }));
            launcher.get(0).launch(missing.toArray(new String[0]));
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0);
            report(Collections.emptyMap(), callback);
        }
    }

    /** result holds the answers of a request (empty if none was answered). */
    private void report(Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission))
                    || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                doNotAskAgain |= result.containsKey(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, doNotAskAgain);
        }
    }
}
