package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

/**
 * Refreshes the account id, then sends the paper erasure for the stored media id; a null listener
 * drops results.
 */
public class FetchAccountTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String mediaId;

    public FetchAccountTask(HttpCallback listener, String mediaId) {
        this.listener = listener;
        this.mediaId = mediaId;
    }

    @Override
    public void onFailure(String message, String code) {
        if (listener != null) {
            listener.onError(message, code);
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
        // The erasure request waits for the refresh to succeed.
        AccountApi.refreshAccountId(new FetchAccountTaskCallback(this));
    }
}
