/*
 * Maps the network layer's error and login-expired hooks onto onFailure and onStart, so
 * account-layer callbacks implement only those two plus onSuccess.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

/**
 * network.callback.ResultCallback under the account layer's hook names: onFailure(message, code)
 * for an error, and onStart when the server says the login expired (code 9990), where callers
 * refresh the account id and send the request again.
 */
public abstract class ResultCallback<T extends XResult> extends network.callback.ResultCallback<T> {
    /**
     * This form keeps the superclass's default forced-logout setting.
     */
    public ResultCallback() {
    }

    public ResultCallback(boolean forceLogout) {
        super(forceLogout);
    }

    @Override
    public void onError(String error, String code) {
        onFailure(error, code);
    }

    @Override
    public void onLoginExpired() {
        onStart();
    }

    public abstract void onStart();

    public abstract void onFailure(String message, String code);
}
