/*
 * Continues an UploadAvatarTask after the account-id refresh: a failure goes to the task's
 * listener, and a success merges the task's file with its template file URL.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class UploadAvatarTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final UploadAvatarTask task;

    public UploadAvatarTaskCallback(UploadAvatarTask task) {
        this.task = task;
    }

    @Override
    public void onError(String message, String code) {
        if (task.listener != null) task.listener.onError(message, code);
    }

    @Override
    public void success(XResult data) {
        AccountApi.mergeImageFace(task.file, task.templateFileUrl, task.listener);
    }
}
