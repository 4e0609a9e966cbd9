/*
 * Refreshes the account id, then queries the order for the stored order id, and results and errors
 * reach the listener only when it is non-null.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

public class QueryOrderTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String orderId;

    public QueryOrderTask(HttpCallback listener, String orderId) {
        this.listener = listener;
        this.orderId = orderId;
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
        // Only the refresh starts here, and QueryOrderTaskCallback queries the order once it
        // succeeds, so a failed refresh skips the query.
        AccountApi.refreshAccountId(new QueryOrderTaskCallback(this));
    }
}
