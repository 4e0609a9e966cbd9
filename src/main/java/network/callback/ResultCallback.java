/*
 * Turns each Retrofit response or failure into exactly one of onSuccess, onError or
 * onLoginExpired. A 200 response with a successful body goes to onSuccess. Error codes containing
 * "9990" go to onLoginExpired, and codes containing "9991" clear user data and log out before
 * onError. Other outcomes reach onError with a localized or resource message and a code string.
 */
package network.callback;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.bean.XResult;

import app.util.ErrorMessages;

import manager.UserManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统一处理 XResult 类型的网络回调
 */
public abstract class ResultCallback<T extends XResult> implements Callback<T> {
    /**
     * Fixed at construction (false by default) and passed only to UserManager.logout on the "9991"
     * path.
     */
    public final boolean forceLogout;

    public ResultCallback() {
        this(false);
    }

    public ResultCallback(boolean forceLogout) {
        this.forceLogout = forceLogout;
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        String defaultDes = UserManager.getInstance().context
                .getString(R.string.server_error_1);
        // Only a 200 body is inspected; any other status becomes the error code as text, e.g. 500
        // gives "500".
        if (response.code() == 200) {
            XResult result = response.body();
            if (result == null) {
                onError(defaultDes, "-3");
                return;
            }
            if (result.isSuccess()) {
                onSuccess(call, (T) result);
            } else {
                // Substring checks run in order, so a code containing both "9990" and "9991" is
                // treated as login expiry.
                if (result.errorCode != null && result.errorCode.contains("9990")) {
                    onLoginExpired();
                } else if (result.errorCode != null && result.errorCode.contains("9991")) {
                    UserManager.getInstance().clearUserData();
                    UserManager.getInstance().logout(forceLogout);
                    String errorMsg = ErrorMessages.getLocalizedErrorMessage(result);
                    onError("" + errorMsg, "9991");
                } else {
                    String errorMsg = ErrorMessages.getLocalizedErrorMessage(result);
                    onError("" + errorMsg, result.errorCode);
                }
            }
        } else {
            onError(defaultDes, response.code() + "");
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        String defaultDes = UserManager.getInstance().context
                .getString(R.string.server_error_2);
        // No response exists here, so the throwable is dropped and a fixed message with code "-1"
        // is reported.
        onError(defaultDes, "-1");
    }

    public abstract void onSuccess(@Nullable Call<T> call, @NonNull T result);

    public abstract void onError(@Nullable String error, @Nullable String code);

    public abstract void onLoginExpired();
}
