package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

public final class z_2 extends Fragment {

    public ImmersionDelegate a;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every callback is a no-op until w or x has set a.
        if (a != null) {
            a.onActivityCreated(getResources().getConfiguration());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (a != null) {
            a.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (a != null) {
            a.onDestroy();
            // Cleared after onDestroy() so a later w or x call builds a new instance instead of reusing
            // this one.
            a = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (a != null) {
            a.onResume();
        }
    }

    /**
     * Creates a only on the first call; later calls keep the existing instance and ignore the new
     * activity and dialog.
     */
    public ImmersionBar w(Activity activity, Dialog dialog) {
        if (a == null) {
            a = new ImmersionDelegate(activity, dialog);
        }
        return a.get();
    }

    public ImmersionBar x(Object object) {
        if (a == null) {
            a = new ImmersionDelegate(object);
        }
        return a.get();
    }

}
