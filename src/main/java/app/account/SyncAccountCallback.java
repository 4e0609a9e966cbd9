package app.account;

import com.elnorio.baseinfo.bean.XResult;
import callback.HttpCallback;
import com.google.gson.JsonObject;
import manager.UserManager;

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
    public void onError(String message, String code) {
        // A refresh failure is passed on and the request is not resent.
        if (task.callback != null) task.callback.onError(message, code);
    }

    @Override
    public void success(XResult data) {
        // put the refreshed account id into the "vs" object before resending
        JsonObject temp = (JsonObject) task.params.get("vs");
        // Throws ClassCastException if the "vs" entry is not a JSON object, and NullPointerException
        // if it is missing.
        temp.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        // Sends the same params object, now carrying the updated account id.
        AccountApi.postBasic(task.url, task.params, task.callback);
    }
}
