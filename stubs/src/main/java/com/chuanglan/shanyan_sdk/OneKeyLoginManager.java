// Stand-in for the Shanyan one-key-login SDK's com.chuanglan.shanyan_sdk.OneKeyLoginManager (SDK
// not served here; the carrier sign-in service can't be reached).
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Answers every request at once with code UNAVAILABLE: one-key login can't be used on this device,
 * so the app takes its SMS-code login instead. No auth page is ever opened.
 */
public final class OneKeyLoginManager {
    /** Not 1022 (ready) nor 1000 (done): the service is not available. */
    public static final int UNAVAILABLE = 1023;
    private static final String UNAVAILABLE_RESULT = "one-key login is not available on this device";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        // The listener is called at once, before init returns, while the Shanyan SDK reports its
        // result later; here any code after the init call runs after the callback.
        listener.getInitStatus(UNAVAILABLE, UNAVAILABLE_RESULT);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(UNAVAILABLE, UNAVAILABLE_RESULT);
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
        // The auth page is never shown, so its look is not kept.
    }

    /** The page can't open: openListener gets UNAVAILABLE and loginListener is never called. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(UNAVAILABLE, UNAVAILABLE_RESULT);
    }

    public void finishAuthActivity() {
        // No auth page is open.
    }

    public void removeAllListener() {
        // No listener is kept.
    }
}
