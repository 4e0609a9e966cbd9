/*
 * CreateOrderTaskCallback implements this interface, and CreateOrderTask forwards its results to
 * one.
 */
package callback;

import com.elnorio.baseinfo.bean.XResult;

/**
 * Result of one account-module request: success with the server's envelope, or an error as
 * (message, code), message first.
 */
public interface HttpCallback {
    void success(XResult result);

    void onError(String message, String code);
}
