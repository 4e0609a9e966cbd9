/*
 * Continues a LoadSettingsTask after the account-id refresh: a failure goes to the task's
 * listener, and a success queries the pay order for the task's product id.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class LoadSettingsTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final LoadSettingsTask task;

    public LoadSettingsTaskCallback(LoadSettingsTask task) {
        this.task = task;
    }

    @Override
    public void onError(String errno, String errmsg) {
        // On refresh failure the order is never queried again.
        if (task.listener != null) task.listener.onError(errno, errmsg);
    }

    @Override
    public void success(XResult data) {
        // The listener receives the pay-order reply directly.
        AccountApi.queryPayOrder(task.productId, task.listener);
    }
}
