/*
 * Abstract HttpCallback whose subclasses must implement both success and onError.
 */
package network.callback;

import com.elnorio.baseinfo.bean.XResult;

import callback.HttpCallback;

abstract class SimpleRequestCallback : HttpCallback {
    abstract override fun success(result: XResult?)

    abstract override fun onError(error: String?, code: String?)
}
