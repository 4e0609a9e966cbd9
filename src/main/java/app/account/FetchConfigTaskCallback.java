/*
 * Continues a FetchConfigTask once the account-id refresh answers: a failure reaches the task's
 * listener, and a success fetches the transcriptions for the task's file id.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class FetchConfigTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final FetchConfigTask task;

    public FetchConfigTaskCallback(FetchConfigTask task) {
        this.task = task;
    }

    @Override
    public void onError(String message, String code) {
        // On refresh failure the transcriptions are never fetched.
        if (task.listener != null) task.listener.onError(message, code);
    }

    @Override
    public void success(XResult data) {
        // The refresh payload goes unused, and the listener receives the transcriptions reply
        // directly.
        AccountApi.getTranscriptions(task.fileId, task.listener);
    }
}
