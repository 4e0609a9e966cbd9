/*
 * Refreshes the account id, then fetches a files page for the stored token, and results and errors
 * reach the listener only when it is non-null.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

public class FetchTokenTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String token;

    public FetchTokenTask(HttpCallback listener, String token) {
        this.listener = listener;
        this.token = token;
    }

    @Override
    public void onFailure(String errno, String errmsg) {
        if (listener != null) {
            listener.onError(errno, errmsg);
        }
    }

    @Override
    public void onSuccess(Call<XResult> call, XResult data) {
        if (listener != null) {
            listener.success(data);
        }
    }

    @Override
    public void onStart() {
        // Only the refresh starts here, and FetchTokenTaskCallback requests the files page after
        // it succeeds, so a failed refresh means that request is never sent.
        AccountApi.refreshAccountId(new FetchTokenTaskCallback(this));
    }
}
