package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.HttpCallback;
import manager.UserManager;
import request.RequestParams;
import retrofit2.Call;

/**
 * Refresh-then-send chain whose follow-up is a signed request with the given keys: headerKey for
 * the headers and bodyKey for the body.
 */
public class ExtendedChainCallback extends ResultCallback<XResult> {
    public final HttpCallback callback;
    public final RequestParams params;
    public final String url;
    public final String headerKey;
    public final String bodyKey;

    public ExtendedChainCallback(HttpCallback httpCallback, RequestParams requestParams, String url, String headerKey, String bodyKey) {
        this.callback = httpCallback;
        this.params = requestParams;
        this.url = url;
        this.headerKey = headerKey;
        this.bodyKey = bodyKey;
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
        // The anonymous callback captures this instance, so the params, url and keys stay
        // reachable until the refresh answers.
        AccountApi.refreshAccountId(new HttpCallback() {
            @Override // callback.HttpCallback
            public void onError(String message, String code) {
                if (ExtendedChainCallback.this.callback != null) {
                    ExtendedChainCallback.this.callback.onError(message, code);
                }
            }

            @Override // callback.HttpCallback
            public void success(XResult result) {
                // The accountId must be set before signing, so that it is part of the signed
                // content.
                ExtendedChainCallback.this.params.putParam("accountId", UserManager.getInstance().accountInfo.accountId);
                AccountApi.postSignedRequestWithHeader(ExtendedChainCallback.this.url, ExtendedChainCallback.this.params, ExtendedChainCallback.this.headerKey, ExtendedChainCallback.this.bodyKey, ExtendedChainCallback.this.callback);
            }
        });
    }
}
