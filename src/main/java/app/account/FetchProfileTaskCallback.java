/*
 * Continues a FetchProfileTask once the account-id refresh answers: a failure reaches the task's
 * listener, and a success queries the transcriptions for the task's file id.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class FetchProfileTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final FetchProfileTask task;

    public FetchProfileTaskCallback(FetchProfileTask task) {
        this.task = task;
    }

    @Override
    public void onError(String message, String code) {
        // On refresh failure the transcriptions are never queried.
        if (task.listener != null) task.listener.onError(message, code);
    }

    @Override
    public void success(XResult data) {
        // The refresh payload goes unused, and the query's outcome goes straight to the task's
        // listener.
        AccountApi.queryTranscriptions(task.fileId, task.listener);
    }
}
