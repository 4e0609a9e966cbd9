/*
 * ProgressDialog that swaps in its own wrap-content layout, plus an optional description text,
 * once the dialog is created.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.nornelin.kuaipaizhengjianzhao.R;

/**
 * 将Dialog封装了，让使用ProgressDialog更加方便
 */
public class LoadingProgressDialog extends ProgressDialog {

    /**
     * Set by the three-argument constructor and null with the one-argument one.
     */
    private String desc;
    private TextView tvDesc;

    /**
     * 将Dialog封装了，让使用ProgressDialog更加方便
     */
    public LoadingProgressDialog(Context context) {
        super(context);
    }


    /**
     * 将Dialog封装了，让使用ProgressDialog更加方便
     */
    public LoadingProgressDialog(Context context, String desc, int theme) {
        super(context, theme);
        this.desc = desc;
    }

    /**
     * Runs after ProgressDialog's own onCreate, so this setContentView replaces the default
     * progress layout. A null or empty desc leaves the layout's own text in tvDesc.
     */
    private void init(Context context) {
        setContentView(R.layout.dialog_loading_progress);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        tvDesc = findViewById(R.id.tvDesc);
        if (!TextUtils.isEmpty(desc)) {
            tvDesc.setText(desc);
        }
    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

}
