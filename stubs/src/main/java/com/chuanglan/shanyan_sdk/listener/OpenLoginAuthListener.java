// Stand-in for the Shanyan one-key-login SDK's com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener (SDK not
// served here).
package com.chuanglan.shanyan_sdk.listener;

/** Receives whether the one-key auth page opened (1000 = opened). */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
