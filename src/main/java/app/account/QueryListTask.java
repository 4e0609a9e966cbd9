/*
 * Refreshes the account id, then creates a payment for the stored product id and pay type, and
 * results and errors reach the listener only when it is non-null.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

public class QueryListTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String productId;
    /**
     * Passed to createPayment right after productId.
     */
    public final String payType;

    public QueryListTask(HttpCallback listener, String productId, String payType) {
        this.listener = listener;
        this.productId = productId;
        this.payType = payType;
    }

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
        // Only the refresh starts here, and QueryListTaskCallback creates the payment after it
        // succeeds, so no payment request is sent on a failed refresh.
        AccountApi.refreshAccountId(new QueryListTaskCallback(this));
    }
}
