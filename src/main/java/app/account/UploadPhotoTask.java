package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

import java.io.File;

/**
 * Refreshes the account id, then sends the stored file as a multipart upload with its name, field
 * name, mime type and remark; a null listener drops results.
 */
public class UploadPhotoTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final File file;
    public final String fileName;
    public final String fieldName;
    public final String mimeType;
    public final String remark;

    public UploadPhotoTask(HttpCallback listener, File file, String fileName,
                           String fieldName, String mimeType, String remark) {
        this.listener = listener;
        this.file = file;
        this.fileName = fileName;
        this.fieldName = fieldName;
        this.mimeType = mimeType;
        this.remark = remark;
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
