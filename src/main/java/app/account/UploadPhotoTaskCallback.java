/*
 * Continues an UploadPhotoTask after the account-id refresh: a failure goes to the task's
 * listener, and a success sends the task's file with its enhance mode, output format, upscale
 * factor and vision type for enhancement.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class UploadPhotoTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final UploadPhotoTask task;

    public UploadPhotoTaskCallback(UploadPhotoTask task) {
        this.task = task;
    }

    @Override
    public void onError(String message, String code) {
        if (task.listener != null) task.listener.onError(message, code);
    }

    @Override
    public void success(XResult data) {
        AccountApi.enhanceImage(task.file, task.enhanceImageMode, task.enhanceImageOutputFormat,
                task.upscaleFactor, task.visionType, task.listener);
    }
}
