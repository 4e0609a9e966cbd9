package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import annotation.Nullable;

public final class z_2 extends Fragment {

    public n_2 a;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every callback is a no-op until w or x has set a.
        if (a != null) {
            a.c(getResources().getConfiguration());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (a != null) {
            a.d(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (a != null) {
            a.e();
            // Cleared after e() so a later w or x call builds a new instance instead of reusing
            // this one.
            a = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (a != null) {
            a.f();
        }
    }

    /**
     * Creates a only on the first call; later calls keep the existing instance and ignore the new
     * activity and dialog.
     */
    public l_2 w(Activity activity, Dialog dialog) {
        if (a == null) {
            a = new n_2(activity, dialog);
        }
        return a.b();
    }

    public l_2 x(Object object) {
        if (a == null) {
            a = new n_2(object);
        }
        return a.b();
    }

}
