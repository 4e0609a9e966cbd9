// Stand-in for the Shanyan one-key-login SDK's com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener (SDK not
// served here).
package com.chuanglan.shanyan_sdk.listener;

/** Receives the result of the phone-number prefetch (1022 = ready). */
public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
