/*
 * Two outcomes: error text with a code, or the whole result.
 */
package network.request;

import com.elnorio.baseinfo.bean.XResult;

/**
 * Outcome of a request handled by network.callback.RequestResultCallback.
 */
public interface RequestCallback {
    void onRequestError(String error, String code);

    void onRequestSuccess(XResult result);
}
