/*
 * Runs a two-step request. First onStart asks refreshAccountId to run. Only on its success does it
 * put UserManager's current accountId into params and send them to url through postSignedRequest.
 * A refresh error goes to the caller's callback if there is one, and the signed request is handed
 * that same callback, so its outcome reaches the caller without passing back through this object.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.HttpCallback;
import manager.UserManager;
import request.RequestParams;
import retrofit2.Call;

public class AccountIdChainCallback extends ResultCallback<XResult> {
    public final HttpCallback callback;
    public final RequestParams params;
    public final String url;

    public AccountIdChainCallback(HttpCallback httpCallback, RequestParams requestParams, String url) {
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
        AccountApi.refreshAccountId(new HttpCallback() {
            @Override // callback.HttpCallback
            public void onError(String message, String code) {
                if (AccountIdChainCallback.this.callback != null) {
                    AccountIdChainCallback.this.callback.onError(message, code);
                }
            }

            @Override // callback.HttpCallback
            public void success(XResult result) {
                // Reading the id here, after the refresh succeeded rather than in the constructor,
                // lets the post carry whatever value the refresh left in UserManager.
                AccountIdChainCallback.this.params.putParam("accountId", UserManager.getInstance().accountInfo.accountId);
                AccountApi.postSignedRequest(AccountIdChainCallback.this.url, AccountIdChainCallback.this.params, AccountIdChainCallback.this.callback);
            }
        });
    }
}
