/*
 * Wraps the callback of one account request. An error or a success of that request goes straight
 * to the listener. A login-expired reply reaches onStart through ResultCallback; onStart refreshes
 * the account id, and CreateOrderTaskCallback then asks AccountApi again with the same product id.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

/**
 * Refreshes the account id, then creates the pay order for the stored product id again; a null
 * listener drops results.
 */
public class CreateOrderTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String productId;

    /**
     * The listener may be null. productId is kept so that the request after a refresh can reuse
     * it.
     */
    public CreateOrderTask(HttpCallback listener, String productId) {
        this.listener = listener;
        this.productId = productId;
    }

    /**
     * Despite the names, the first argument is the message and the second the code, as
     * ResultCallback.onError passes them, and listener.onError takes them in the same order.
     */
    @Override
    public void onFailure(String errno, String errmsg) {
        if (listener != null) {
            listener.onError(errno, errmsg);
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
        // The order is created only after the refresh succeeds.
        AccountApi.refreshAccountId(new CreateOrderTaskCallback(this));
    }
}
