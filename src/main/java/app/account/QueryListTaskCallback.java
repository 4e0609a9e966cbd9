/*
 * Continues a QueryListTask after the account-id refresh: a failure goes to the task's listener,
 * and a success creates the payment with the task's product id and pay type.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class QueryListTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final QueryListTask task;

    public QueryListTaskCallback(QueryListTask task) {
        this.task = task;
    }

    @Override
    public void onError(String errno, String errmsg) {
        if (task.listener != null) task.listener.onError(errno, errmsg);
    }

    @Override
    public void success(XResult data) {
        AccountApi.createPayment(task.productId, task.payType, task.listener);
    }
}
