package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

/**
 * Refreshes the account id, then uploads the stored base64 image again; a null listener drops
 * results.
 */
public class LoadBannerTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String base64;

    public LoadBannerTask(HttpCallback listener, String base64) {
        this.listener = listener;
        this.base64 = base64;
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
        // The picture-to-Excel upload waits for the refresh to succeed.
        AccountApi.refreshAccountId(new LoadBannerTaskCallback(this));
    }
}
