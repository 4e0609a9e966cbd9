// Stand-in for Toaster's com.hjq.toast.ToastParams (library not served here).
package com.hjq.toast;

import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

/** One toast to show: its text, Toast.LENGTH_SHORT / LENGTH_LONG, and a style (null: global). */
public class ToastParams {
    public CharSequence text;
    public int duration = Toast.LENGTH_SHORT;
    public IToastStyle style;
}
