/*
 * Refreshes the account id, then reports the stored login IP, and results and errors reach the
 * listener only when it is non-null.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

public class LoadUserTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String ip;

    public LoadUserTask(HttpCallback listener, String ip) {
        this.listener = listener;
        this.ip = ip;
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
        // Only the refresh starts here, and LoadUserTaskCallback reports the IP once it succeeds,
        // so a failed refresh means no report is sent.
        AccountApi.refreshAccountId(new LoadUserTaskCallback(this));
    }
}
