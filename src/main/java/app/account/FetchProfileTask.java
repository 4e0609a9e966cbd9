package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

/**
 * Refreshes the account id, then queries the transcriptions for the stored file id; a null
 * listener drops results.
 */
public class FetchProfileTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String fileId;

    public FetchProfileTask(HttpCallback listener, String fileId) {
        this.listener = listener;
        this.fileId = fileId;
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
        // The query waits for the refresh to succeed.
        AccountApi.refreshAccountId(new FetchProfileTaskCallback(this));
    }
}
