package app.account;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.bean.XResult;

import app.util.ErrorMessages;
import manager.UserManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns a Retrofit answer into one of three hooks: onSuccess, onFailure(message, code), or onStart
 * when the server says the login expired (code 9990), where callers refresh the account id and
 * send the request again. Code 9991 ends the session.
 */
public abstract class ResultCallback<T extends XResult> implements Callback<T> {
    public final boolean forceLogout;

    public ResultCallback() {
        this(false);
    }

    public ResultCallback(boolean forceLogout) {
        this.forceLogout = forceLogout;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        String defaultDes = UserManager.getInstance().context.getString(R.string.server_error_1);
        if (response.code() != 200) {
            onFailure(defaultDes, response.code() + "");
            return;
        }
        T result = response.body();
        if (result == null) {
            onFailure(defaultDes, "-3");
        } else if (result.isSuccess()) {
            onSuccess(call, result);
        } else if (result.errorCode != null && result.errorCode.contains("9990")) {
            onStart();
        } else if (result.errorCode != null && result.errorCode.contains("9991")) {
            // The local session is cleared before the caller hears the error.
            UserManager.getInstance().clearUserData();
            UserManager.getInstance().logout(forceLogout);
            onFailure("" + ErrorMessages.getLocalizedErrorMessage(result), "9991");
        } else {
            onFailure("" + ErrorMessages.getLocalizedErrorMessage(result), result.errorCode);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(UserManager.getInstance().context.getString(R.string.server_error_2), "-1");
    }

    public abstract void onStart();

    public abstract void onFailure(String message, String code);

    public abstract void onSuccess(Call<T> call, T result);
}
