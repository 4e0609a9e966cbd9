/*
 * Continues a QueryOrderTask after the account-id refresh: a failure goes to the task's listener,
 * and a success queries the task's order id.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class QueryOrderTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final QueryOrderTask task;

    public QueryOrderTaskCallback(QueryOrderTask task) {
        this.task = task;
    }

    @Override
    public void onError(String errno, String errmsg) {
        // No order query is sent on refresh failure.
        if (task.listener != null) task.listener.onError(errno, errmsg);
    }

    @Override
    public void success(XResult data) {
        AccountApi.queryOrder(task.orderId, task.listener);
    }
}
