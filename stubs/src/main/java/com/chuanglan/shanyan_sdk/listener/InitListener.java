// Stand-in for the Shanyan one-key-login SDK's com.chuanglan.shanyan_sdk.listener.InitListener (SDK not
// served here).
package com.chuanglan.shanyan_sdk.listener;

/** Receives the result of OneKeyLoginManager.init. */
public interface InitListener {
    void getInitStatus(int code, String result);
}
