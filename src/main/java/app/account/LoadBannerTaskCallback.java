/*
 * Continues a LoadBannerTask after the account-id refresh: a failure goes to the task's listener,
 * and a success converts the task's base64 image to Excel.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class LoadBannerTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final LoadBannerTask task;

    public LoadBannerTaskCallback(LoadBannerTask task) {
        this.task = task;
    }

    @Override
    public void onError(String message, String code) {
        // On refresh failure the conversion is never sent.
        if (task.listener != null) task.listener.onError(message, code);
    }

    @Override
    public void success(XResult data) {
        AccountApi.convertPicToExcel(task.base64, task.listener);
    }
}
