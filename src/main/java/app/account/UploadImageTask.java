package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

/**
 * Refreshes the account id, then submits feedback with the stored content and contact info; a
 * null listener drops results.
 */
public class UploadImageTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String content;
    public final String contactInfo;

    public UploadImageTask(HttpCallback listener, String content, String contactInfo) {
        this.listener = listener;
        this.content = content;
        this.contactInfo = contactInfo;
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
        // Feedback is sent only after the refresh succeeds.
        AccountApi.refreshAccountId(new UploadImageTaskCallback(this));
    }
}
