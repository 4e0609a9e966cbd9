/*
 * Re-reads the album activity's permission state when run, after a permission prompt returns its
 * answer.
 */
package com.elnorio.baseinfo.ui;

public class PermissionRefreshTask implements Runnable {
    public final CustomAlbumActivityCustom activity;

    public PermissionRefreshTask(CustomAlbumActivityCustom activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshPermissionState();
    }
}
