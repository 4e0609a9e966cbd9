/*
 * Makes a basic post wait for an account-id refresh. onStart starts refreshAccountId with a
 * RefreshCallback, whose success puts UserManager's current accountId into params and calls
 * postBasic with the stored url and the caller's callback. Refresh errors, and results delivered
 * to this instance, are forwarded to the caller's callback and skipped when it is null.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.HttpCallback;
import manager.UserManager;
import request.RequestParams;
import retrofit2.Call;

public class PlainChainCallback extends ResultCallback<XResult> {
    public final HttpCallback callback;
    public final RequestParams params;
    public final String url;

    /**
     * Inner rather than static so it can reach the outer instance's params, url and callback; the
     * pending refresh thus keeps this chain reachable until it answers.
     */
    public class RefreshCallback implements HttpCallback {
        public RefreshCallback() {
        }

        @Override // callback.HttpCallback
        public void onError(String message, String code) {
            HttpCallback httpCallback = PlainChainCallback.this.callback;
            if (httpCallback != null) {
                httpCallback.onError(message, code);
            }
        }

        @Override // callback.HttpCallback
        public void success(XResult result) {
            PlainChainCallback.this.params.putParam("accountId", UserManager.getInstance().accountInfo.accountId);
            AccountApi.postBasic(PlainChainCallback.this.url, PlainChainCallback.this.params, PlainChainCallback.this.callback);
        }
    }

    public PlainChainCallback(HttpCallback httpCallback, RequestParams requestParams, String url) {
        this.callback = httpCallback;
        this.params = requestParams;
        this.url = url;
    }

    @Override // app.account.ResultCallback
    public void onFailure(String message, String code) {
        HttpCallback httpCallback = this.callback;
        if (httpCallback != null) {
            httpCallback.onError(message, code);
        }
    }

    @Override // app.account.ResultCallback
    public void onSuccess(Call<XResult> call, XResult result) {
        HttpCallback httpCallback = this.callback;
        if (httpCallback != null) {
            httpCallback.success(result);
        }
    }

    @Override // app.account.ResultCallback
    public void onStart() {
        AccountApi.refreshAccountId(new RefreshCallback());
    }
}
