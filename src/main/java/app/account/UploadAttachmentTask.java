package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

import java.io.File;

/**
 * Refreshes the account id, then uploads the stored file as form data with the stored algorithm
 * type; a null listener drops results.
 */
public class UploadAttachmentTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final File file;
    public final String algoType;

    public UploadAttachmentTask(HttpCallback listener, File file, String algoType) {
        this.listener = listener;
        this.file = file;
        this.algoType = algoType;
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
        // The form upload starts only after the refresh succeeds.
        AccountApi.refreshAccountId(new UploadAttachmentTaskCallback(this));
    }
}
