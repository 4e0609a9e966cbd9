package app.account;

import com.elnorio.baseinfo.bean.XResult;
import d6.HttpCallback;
import a6.UserManager;

/**
 * Resends the request held by a PlainChainCallback once the account id has been refreshed.
 */
public class SyncAccountCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final PlainChainCallback task;

    public SyncAccountCallback(PlainChainCallback task) {
        this.task = task;
    }

    @Override
    public void onError(String errno, String errmsg) {
        // A refresh failure is passed on and the request is not resent.
        if (task.listener != null) task.listener.onError(errno, errmsg);
    }

    @Override
    public void success(XResult data) {
        // put the refreshed account id into the "vs" object before resending
        ka.o_2 temp = (ka.o_2) task.params.X("vs");
        // Throws ClassCastException if the "vs" entry is not a ka.o_2, and NullPointerException if
        // it is missing.
        temp.T("accountId", UserManager.getInstance().account.accountId);
        // Sends the same params object, now carrying the updated account id.
        AccountApi.postBasic(task.url, task.params, task.listener);
    }
}
