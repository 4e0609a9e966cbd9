package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

import java.io.File;

/**
 * Refreshes the account id, then uploads the stored file with the stored template file URL; a null
 * listener drops results.
 */
public class UploadAvatarTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final File file;
    public final String templateFileUrl;

    public UploadAvatarTask(HttpCallback listener, File file, String templateFileUrl) {
        this.listener = listener;
        this.file = file;
        this.templateFileUrl = templateFileUrl;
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
        AccountApi.refreshAccountId(new UploadAvatarTaskCallback(this));
    }
}
