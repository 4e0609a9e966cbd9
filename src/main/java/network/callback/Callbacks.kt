/*
 * Wraps a RequestCallback and optional login-expiry handler into a ResultCallback for Retrofit
 * calls.
 */
package network.callback;

import com.elnorio.baseinfo.bean.XResult;

import network.request.RequestCallback;

fun createCallback(
    requestCallback: RequestCallback, loginExpiredHandler: (() -> Unit)? = null
): ResultCallback<XResult> {
    return RequestResultCallback(requestCallback, loginExpiredHandler)
}
