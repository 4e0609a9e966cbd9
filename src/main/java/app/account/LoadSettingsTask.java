package app.account;

import com.elnorio.baseinfo.bean.XResult;
import d6.HttpCallback;

/**
 * Refreshes the account id, then fetches detail for the stored product id; a null listener drops
 * results.
 */
public class LoadSettingsTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String productId;

    public LoadSettingsTask(HttpCallback listener, String productId) {
        this.listener = listener;
        this.productId = productId;
    }

    @Override
    public void onFailure(String errno, String errmsg) {
        if (listener != null) {
            listener.onError(errno, errmsg);
        }
    }

    @Override
    public void onSuccess(wk.d_2<XResult> call, XResult data) {
        if (listener != null) {
            listener.success(data);
        }
    }

    @Override
    public void execute() {
        // The product fetch waits for the refresh to succeed.
        AccountApi.refreshAccountId(new LoadSettingsTaskCallback(this));
    }
}
