// Stand-in for the Shanyan one-key-login SDK's auth page,
// com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity (SDK not served here). The stand-in never
// opens it (one-key login is unavailable); the app names the class only.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

public class ShanYanOneKeyActivity extends Activity {
}
