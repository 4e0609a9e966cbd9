package app.account;

import com.elnorio.baseinfo.bean.XResult;
import d6.HttpCallback;

/**
 * Second step of LoadSettingsTask, reached only after a successful refresh.
 */
public class LoadSettingsTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final LoadSettingsTask task;

    public LoadSettingsTaskCallback(LoadSettingsTask task) {
        this.task = task;
    }

    @Override
    public void onError(String errno, String errmsg) {
        // On refresh failure the product detail is never fetched.
        if (task.listener != null) task.listener.onError(errno, errmsg);
    }

    @Override
    public void success(XResult data) {
        AccountApi.fetchProductDetail(task.productId, task.listener);
    }
}
