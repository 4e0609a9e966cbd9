package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

/**
 * Refreshes the account id, then uploads the image at the stored path with its name and type; a
 * null listener drops results.
 */
public class SubmitOrderTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String imagePath;
    public final String imageName;
    public final String imageType;

    public SubmitOrderTask(HttpCallback listener, String imagePath, String imageName, String imageType) {
        this.listener = listener;
        this.imagePath = imagePath;
        this.imageName = imageName;
        this.imageType = imageType;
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
