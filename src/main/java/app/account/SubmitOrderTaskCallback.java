/*
 * Continues a SubmitOrderTask after the account-id refresh: a failure goes to the task's listener,
 * and a success posts the task's image file to its URL with its vision type.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class SubmitOrderTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final SubmitOrderTask task;

    public SubmitOrderTaskCallback(SubmitOrderTask task) {
        this.task = task;
    }

    @Override
    public void onError(String message, String code) {
        if (task.listener != null) task.listener.onError(message, code);
    }

    @Override
    public void success(XResult data) {
        AccountApi.postVisionFile(task.url, task.visionType, task.filePath, task.listener);
    }
}
