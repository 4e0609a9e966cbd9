/*
 * Continues a SubmitFileTask after the account-id refresh: a failure goes to the task's listener,
 * and a success updates the consume record with the task's stored values.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class SubmitFileTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final SubmitFileTask task;

    public SubmitFileTaskCallback(SubmitFileTask task) {
        this.task = task;
    }

    @Override
    public void onError(String errno, String errmsg) {
        if (task.listener != null) task.listener.onError(errno, errmsg);
    }

    @Override
    public void success(XResult data) {
        // The arguments follow the order of the task's fields.
        AccountApi.updateConsumeRecord(task.userId, task.productId, task.orderNo,
                task.amount, task.extra, task.listener);
    }
}
