/*
 * Runs refreshAccountId first and, once it succeeds, sends the stored base64 string through
 * AccountApi.convertPicToExcel with the caller's callback. No account id is added here. Refresh
 * errors, and results delivered to this instance, go to the caller's callback when it is not null.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import callback.HttpCallback;
import retrofit2.Call;

public class TokenChainCallback extends ResultCallback<XResult> {
    public final HttpCallback callback;
    public final String base64;

    public class RefreshCallback implements HttpCallback {
        public RefreshCallback() {
        }

        @Override // callback.HttpCallback
        public void onError(String message, String code) {
            HttpCallback httpCallback = TokenChainCallback.this.callback;
            if (httpCallback != null) {
                httpCallback.onError(message, code);
            }
        }

        /**
         * The refresh's own XResult is ignored; only its success decides that the conversion is
         * sent.
         */
        @Override // callback.HttpCallback
        public void success(XResult result) {
            AccountApi.convertPicToExcel(TokenChainCallback.this.base64, TokenChainCallback.this.callback);
        }
    }

    public TokenChainCallback(HttpCallback httpCallback, String base64) {
        this.callback = httpCallback;
        this.base64 = base64;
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
