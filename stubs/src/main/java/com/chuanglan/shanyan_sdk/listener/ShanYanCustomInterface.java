// Stand-in for the Shanyan one-key-login SDK's
// com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface (SDK not served here).
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/** Click on a custom view added to the auth page. */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
