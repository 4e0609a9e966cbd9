/*
 * Continues a CreateOrderTask after its refresh. The task supplies both the listener and the
 * product id: a refresh error reaches the listener, and a refresh success starts the product
 * request.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

/**
 * Second step of CreateOrderTask, reached only after a successful refresh.
 */
public class CreateOrderTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final CreateOrderTask task;

    public CreateOrderTaskCallback(CreateOrderTask task) {
        this.task = task;
    }

    @Override
    public void onError(String errno, String errmsg) {
        // On refresh failure no order is created.
        if (task.listener != null) task.listener.onError(errno, errmsg);
    }

    @Override
    public void success(XResult data) {
        // The refresh's own data is dropped, and the product request reports straight to the
        // task's listener.
        AccountApi.fetchProductDetail(task.productId, task.listener);
    }
}
