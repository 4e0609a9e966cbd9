/*
 * Continues an UploadAttachmentTask after the account-id refresh: a failure goes to the task's
 * listener, and a success sends the task's file and algorithm type for anime-style generation.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;

public class UploadAttachmentTaskCallback implements HttpCallback {
    //------------ 依赖组件 ---------------
    public final UploadAttachmentTask task;

    public UploadAttachmentTaskCallback(UploadAttachmentTask task) {
        this.task = task;
    }

    @Override
    public void onError(String message, String code) {
        if (task.listener != null) task.listener.onError(message, code);
    }

    @Override
    public void success(XResult data) {
        AccountApi.generateHumanAnimeStyle(task.file, task.algoType, task.listener);
    }
}
