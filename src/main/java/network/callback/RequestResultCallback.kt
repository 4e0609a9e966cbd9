/*
 * Forwards ResultCallback outcomes to a RequestCallback, and forces logout when the wrapped
 * callback is a SimpleRequestCallback.
 */
package network.callback;

import com.elnorio.baseinfo.bean.XResult;

import network.request.RequestCallback;

import retrofit2.Call;

class RequestResultCallback(private val requestCallback: RequestCallback,
                            private val loginExpiredHandler: (() -> Unit)?) :
    ResultCallback<XResult>(requestCallback is SimpleRequestCallback) {

    override fun onError(error: String?, code: String?) {
        requestCallback.onRequestError(error, code)
    }

    override fun onSuccess(call: Call<XResult>?, result: XResult) {
        requestCallback.onRequestSuccess(result)
    }

    override fun onLoginExpired() {
        // invoke() yields Unit, so the null-message, null-code error fallback runs only when no
        // handler was given.
        loginExpiredHandler?.invoke() ?: requestCallback.onRequestError(null, null)
    }
}
