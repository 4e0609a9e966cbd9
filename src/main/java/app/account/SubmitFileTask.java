/*
 * Refreshes the account id, then updates a consume record from the stored user, product, order
 * number, amount and extra values, and results and errors reach the listener only when it is
 * non-null.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import retrofit2.Call;

public class SubmitFileTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String userId;
    public final String productId;
    public final String orderNo;
    /**
     * Kept as a long and passed unchanged to updateConsumeRecord.
     */
    public final long amount;
    public final String extra;

    public SubmitFileTask(HttpCallback listener, String userId, String productId,
                          String orderNo, long amount, String extra) {
        this.listener = listener;
        this.userId = userId;
        this.productId = productId;
        this.orderNo = orderNo;
        this.amount = amount;
        this.extra = extra;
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
        // Only the refresh starts here, and SubmitFileTaskCallback sends the update after it
        // succeeds, so no update is sent on a failed refresh.
        AccountApi.refreshAccountId(new SubmitFileTaskCallback(this));
    }
}
