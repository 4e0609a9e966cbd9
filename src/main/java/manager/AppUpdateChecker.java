/*
 * Builds a sealed request holding the app language and the current time, posts it, and turns the
 * answer into a yes or no for the caller. When an update is offered, the update sheet is shown
 * before the callback is told. The sheet's update button opens the download link outside the app.
 */
package manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elnorio.baseinfo.bean.UpdateBean;
import com.elnorio.baseinfo.bean.XResult;
import com.google.gson.JsonObject;

import app.account.AccountApi;
import app.account.AccountApi2;
import app.account.ApiClient;
import app.account.ResultCallback;
import app.dialog.UpdateDialog;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import util.EncryptUtils;

/**
 * Asks the app server (/app/common/base) whether a newer version is offered and, if so, shows the
 * update sheet.
 */
public class AppUpdateChecker {
    private static final AppUpdateChecker INSTANCE = new AppUpdateChecker();

    public static AppUpdateChecker getInstance() {
        return INSTANCE;
    }

    /**
     * black picks the sheet's theme. The callback hears whether an update is offered; a failed
     * request counts as none.
     */
    public void checkUpdate(Context context, boolean black, UpdateCheckCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        // The timestamp is sent as a string, not a number.
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        JsonObject requestParams = new JsonObject();
        // The plain parameters travel only sealed under the config's body key, in the vs field;
        // appConfig must already be set by UserManager.init.
        requestParams.addProperty("vs", EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey));
        ApiClient.getInstance().createService(AccountApi2.class)
                .getCommonBase(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), AccountApi.buildRequestHeaders())
                .enqueue(new ResultCallback<XResult>() {
                    @Override
                    public void onStart() {
                        // The callback hears false as soon as the request starts, so it can be
                        // called twice: false, then the real result.
                        callback.isCanUpdate(false);
                    }

                    @Override
                    public void onFailure(String message, String code) {
                        callback.isCanUpdate(false);
                    }

                    @Override
                    public void onSuccess(Call<XResult> call, XResult result) {
                        UpdateBean updateBean = result.convertObj(UpdateBean.class);
                        // An answer counts as an update only when it carries version info.
                        boolean canUpdate = updateBean != null && updateBean.getVersionInfoVo() != null;
                        if (canUpdate) {
                            showUpdateDialog(context, black, updateBean);
                        }
                        callback.isCanUpdate(canUpdate);
                    }
                });
    }

    private void showUpdateDialog(Context context, boolean black, UpdateBean updateBean) {
        new UpdateDialog(context, black, updateBean, new UpdateDialog.UpdateListener() {
            @Override
            public void onUpdate() {
                // The download page opens outside the app; a forced update keeps the sheet open.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateBean.getVersionInfoVo().getDownloadUrl()));
                // Needed because the given context need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onClose() {
            }
        }).show();
    }

    public interface UpdateCheckCallback {
        void isCanUpdate(boolean isCanUpdate);
    }
}
