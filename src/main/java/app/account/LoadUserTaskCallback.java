/*
 * Continues a LoadUserTask after the account-id refresh: a failure goes to the task's listener,
 * and a success reports the task's IP.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class LoadUserTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final LoadUserTask task;

    public LoadUserTaskCallback(LoadUserTask task) {
        this.task = task;
    }

    @Override
    public void onError(String errno, String errmsg) {
        // On refresh failure the IP is never reported.
        if (task.listener != null) task.listener.onError(errno, errmsg);
    }

    @Override
    public void success(XResult data) {
        AccountApi.reportLoginIp(task.ip, task.listener);
    }
}
