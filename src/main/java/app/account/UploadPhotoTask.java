package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

import java.io.File;

/**
 * Refreshes the account id, then sends the stored file as a multipart upload with the stored
 * enhance mode, output format, upscale factor and vision type; a null listener drops results.
 */
public class UploadPhotoTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final File file;
    public final String enhanceImageMode;
    public final String enhanceImageOutputFormat;
    public final String upscaleFactor;
    public final String visionType;

    public UploadPhotoTask(HttpCallback listener, File file, String enhanceImageMode,
                           String enhanceImageOutputFormat, String upscaleFactor, String visionType) {
        this.listener = listener;
        this.file = file;
        this.enhanceImageMode = enhanceImageMode;
        this.enhanceImageOutputFormat = enhanceImageOutputFormat;
        this.upscaleFactor = upscaleFactor;
        this.visionType = visionType;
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
        // The multipart upload begins only after the refresh succeeds.
        AccountApi.refreshAccountId(new UploadPhotoTaskCallback(this));
    }
}
