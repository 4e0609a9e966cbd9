/*
 * Holds back a post until the account id has been refreshed: onStart only calls refreshAccountId,
 * and the nested RefreshCallback then writes the current accountId into the stored params and
 * posts them to url with headerKey through postWithParams. Refresh errors, and results this
 * instance itself receives, go to the caller's callback when it is not null. The follow-up post is
 * given the caller's callback directly, so its answer does not pass back through this instance.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.HttpCallback;
import manager.UserManager;
import request.RequestParams;
import retrofit2.Call;

/**
 * Same refresh-then-send chain as the plain variant, but the follow-up post's headers use the given
 * header key.
 */
public class AccountChainCallback extends ResultCallback<XResult> {
    public final HttpCallback callback;
    public final RequestParams params;
    public final String url;
    public final String headerKey;

    public class RefreshCallback implements HttpCallback {
        public RefreshCallback() {
        }

        @Override // callback.HttpCallback
        public void onError(String message, String code) {
            HttpCallback httpCallback = AccountChainCallback.this.callback;
            if (httpCallback != null) {
                httpCallback.onError(message, code);
            }
        }

        /**
         * The id is read from UserManager when the refresh succeeds, not when this object was
         * built. putParam runs on the RequestParams instance the caller passed in, so the caller's
         * object changes too.
         */
        @Override // callback.HttpCallback
        public void success(XResult result) {
            AccountChainCallback.this.params.putParam("accountId", UserManager.getInstance().accountInfo.accountId);
            AccountApi.postWithParams(AccountChainCallback.this.url, AccountChainCallback.this.params, AccountChainCallback.this.headerKey, AccountChainCallback.this.callback);
        }
    }

    public AccountChainCallback(HttpCallback httpCallback, RequestParams requestParams, String url, String headerKey) {
        this.callback = httpCallback;
        this.params = requestParams;
        this.url = url;
        this.headerKey = headerKey;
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
