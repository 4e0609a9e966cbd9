/*
 * Continues a FetchTokenTask after the account-id refresh: a failure goes to the task's listener,
 * and a success requests the files page with the task's token.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class FetchTokenTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final FetchTokenTask task;

    public FetchTokenTaskCallback(FetchTokenTask task) {
        this.task = task;
    }

    @Override
    public void onError(String errno, String errmsg) {
        if (task.listener != null) task.listener.onError(errno, errmsg);
    }

    @Override
    public void success(XResult data) {
        // The refresh payload goes unused.
        AccountApi.fetchFilesPage(task.token, task.listener);
    }
}
