/*
 * Base screen for the app's other activities. onCreate stores the activity as context, builds one
 * LoadingDialog for the activity and locks the screen to portrait. The helpers then reuse that
 * state to start activities with slide transitions, toggle the loading dialog and show short
 * toasts.
 */
package com.elnorio.baseinfo.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elnorio.baseinfo.R;

import app.dialog.LoadingDialog;

/**
 * activity基类
 */
public abstract class CustomBaseActivity extends AppCompatActivity {

    public LoadingDialog loadingDialog;//加载动画
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before any helper runs; showToast and showToastResource read this field, so
        // calling them before onCreate passes a null context.
        context = this;
        loadingDialog = LoadingDialog.Factory.create(this);
        setRequestedOrientation(ActivityInfo
                .SCREEN_ORIENTATION_PORTRAIT);
    }

    public void openActivity(Class<?> cls) {
        openActivityWithBundle(cls, null);
    }

    public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // Called right after startActivity so the slide pair replaces the default transition for
        // this launch.
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    public void showLoading() {
        if (loadingDialog != null)
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
    }

    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    public void showToast(String msg) {
        // Prefixing with an empty string turns a null msg into the text null instead of passing
        // null.
        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastResource(int resource) {
        Toast.makeText(context, resource, Toast.LENGTH_SHORT).show();
    }

}
