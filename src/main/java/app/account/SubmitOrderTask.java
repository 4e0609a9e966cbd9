package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

/**
 * Refreshes the account id, then posts the image at the stored file path to the stored URL with
 * the stored vision type; a null listener drops results.
 */
public class SubmitOrderTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String url;
    public final String visionType;
    public final String filePath;

    public SubmitOrderTask(HttpCallback listener, String url, String visionType, String filePath) {
        this.listener = listener;
        this.url = url;
        this.visionType = visionType;
        this.filePath = filePath;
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
        // The upload starts only after the refresh succeeds.
        AccountApi.refreshAccountId(new SubmitOrderTaskCallback(this));
    }
}
