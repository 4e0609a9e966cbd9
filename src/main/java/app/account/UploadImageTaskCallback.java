/*
 * Continues an UploadImageTask after the account-id refresh: a failure goes to the task's
 * listener, and a success submits feedback with the task's content and contact info.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class UploadImageTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final UploadImageTask task;

    public UploadImageTaskCallback(UploadImageTask task) {
        this.task = task;
    }

    @Override
    public void onError(String message, String code) {
        if (task.listener != null) task.listener.onError(message, code);
    }

    @Override
    public void success(XResult data) {
        AccountApi.submitFeedback(task.content, task.contactInfo, task.listener);
    }
}
