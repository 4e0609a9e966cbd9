/*
 * Shows the custom order layout in a full-screen dialog with the CustomProgressDialog style and
 * closes it from the close icon.
 */
package com.elnorio.baseinfo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.elnorio.baseinfo.R;

/** 自定义订单对话框 */
public class CustomOrderDialog extends Dialog {
    public CustomOrderDialog(@NonNull Context context) {
        super(context, R.style.CustomProgressDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_order);

        // Stretches the window to the full screen width and height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
