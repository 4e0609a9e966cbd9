/*
 * Continues a FetchAccountTask once the account-id refresh answers: a failure reaches the task's
 * listener, and a success sends the paper erasure for the task's media id.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class FetchAccountTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final FetchAccountTask task;

    public FetchAccountTaskCallback(FetchAccountTask task) {
        this.task = task;
    }

    @Override
    public void onError(String message, String code) {
        // On refresh failure the erasure request is never sent.
        if (task.listener != null) task.listener.onError(message, code);
    }

    @Override
    public void success(XResult data) {
        // The refresh payload goes unused, and the erasure's outcome goes straight to the task's
        // listener.
        AccountApi.erasePaper(task.mediaId, task.listener);
    }
}
