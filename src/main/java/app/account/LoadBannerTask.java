package app.account;

import com.elnorio.baseinfo.bean.XResult;
import d6.HttpCallback;

/**
 * Refreshes the account id, then fetches the banner for the stored position; a null listener drops
 * results.
 */
public class LoadBannerTask extends ResultCallback<XResult> {
    //------------ 依赖组件 ---------------
    public final HttpCallback listener;
    //------------ 成员变量 ---------------
    public final String position;

    public LoadBannerTask(HttpCallback listener, String position) {
        this.listener = listener;
        this.position = position;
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
        // The banner fetch waits for the refresh to succeed.
        AccountApi.refreshAccountId(new LoadBannerTaskCallback(this));
    }
}
