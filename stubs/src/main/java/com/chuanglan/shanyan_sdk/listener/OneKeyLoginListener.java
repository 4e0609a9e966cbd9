// Stand-in for the Shanyan one-key-login SDK's com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener (SDK not
// served here).
package com.chuanglan.shanyan_sdk.listener;

/** Receives the user's result on the auth page (1000 = token in the JSON result). */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
