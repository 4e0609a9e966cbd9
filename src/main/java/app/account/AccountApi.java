/*
 * Sends the app's account, login, payment, consumption and upload requests through a service built
 * by ApiClient, each static method building its own request and enqueuing it asynchronously. Most
 * JSON requests put language, a millisecond timestamp and usually accountId into a Gson object,
 * encrypt its text with appConfig.bodyKey through EncryptUtils and send only the ciphertext under
 * "vs", with headers from buildRequestHeaders that carry device data encrypted with
 * appConfig.headerKey. Session state lives in the UserManager singleton: login methods store token
 * and accountId there and in PreferenceHelper, then chain into fetchUserInfo, which refills
 * AccountInfo and posts EventBus events. Several methods answer their callback's onStart by
 * calling refreshAccountId, which trades the stored token for a new accountId, and on success call
 * themselves again.
 */
package app.account;

import android.os.Build;
import android.util.Log;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.bean.AccountInfo;
import com.elnorio.baseinfo.bean.EventBean;
import com.elnorio.baseinfo.bean.LoginBean;
import com.elnorio.baseinfo.bean.UserInfoBean;
import com.elnorio.baseinfo.bean.XResult;

import callback.HttpCallback;
import manager.UserManager;
import request.RequestParams;
import util.EncryptUtils;
import util.PreferenceHelper;
import util.StringHelper;

import com.google.gson.JsonObject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Has no fields of its own; every request reads UserManager.getInstance() at call time, so values
 * changed there (language, accountId, keys) apply to the next request built, not to ones already
 * enqueued.
 */
public class AccountApi {

    /**
     * Posts the encrypted accountId, language and timestamp to the service's getPayChannels
     * endpoint and passes the raw XResult through; it has no refresh step in onStart.
     */
    public static void fetchAccountStatus(HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        // The timestamp is sent as a string, and because it changes each call the encrypted body
        // differs even for identical requests.
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        // Gson's JsonObject keeps insertion order, so the plaintext encrypted here follows the
        // order of the addProperty calls above.
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        // Only this one property is sent as the JSON body; the plain fields never leave the device
        // unencrypted.
        requestParams.addProperty("vs", va);
        // The call goes to getPayChannels on AccountApi2; the local variable name does not match
        // the endpoint, so go by the method called.
        Call<XResult> getProductPackageGroupsCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getPayChannels(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        getProductPackageGroupsCall.enqueue(new ResultCallback<XResult>() {
            // Left empty, so unlike the refresh-on-start methods below, this request is never
            // preceded by refreshAccountId.
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String message, String code) {
                // Callers may pass null when they do not need the result; every branch here checks
                // before use.
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }
        });
    }

    /**
     * Sends the given ip together with accountId and language to the getGlobalProductList
     * endpoint.
     */
    public static void reportLoginIp(String ip, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        params.addProperty("ip", ip);
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", va);
        Call<XResult> loginCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getGlobalProductList(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        // Response handling is delegated to LoadUserTask, which receives the caller's callback and
        // the same ip argument.
        loginCall.enqueue(new LoadUserTask(callback, ip));
    }

    /**
     * Same body as fetchAccountStatus but sent to getProductList, and with onStart wired to
     * refreshAccountId.
     */
    public static void fetchAccountRetry(HttpCallback callback) {
        String language = UserManager.getInstance().appConfig.language;
        String accountId = UserManager.getInstance().accountInfo.accountId;
        JsonObject params = new JsonObject();
        params.addProperty("language", language);
        params.addProperty("accountId", accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", va);
        Call<XResult> loginCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getProductList(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginCall.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            // Whenever ResultCallback invokes onStart, a token-based accountId refresh is started
            // alongside this request.
            @Override
            public void onStart() {
                // If the refresh fails, including the immediate "-4" case when no token is stored,
                // the error goes straight to the caller's callback.
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        // Rebuilds the whole request from scratch, so the new accountId and a
                        // fresh timestamp are encrypted; the nested call enqueues its own callback
                        // with the same onStart handling.
                        fetchAccountRetry(callback);
                    }
                });
            }
        });
    }

    /**
     * Loads the profile for the current accountId and copies it into the shared AccountInfo; the
     * login methods and refreshAccountId all end by calling this.
     */
    public static void fetchUserInfo(HttpCallback callback) {
        String language = UserManager.getInstance().appConfig.language;
        String accountId = UserManager.getInstance().accountInfo.accountId;
        JsonObject params = new JsonObject();
        params.addProperty("language", language);
        params.addProperty("accountId", accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .getAccountInfo(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {

                // Failures are logged under the fixed tag "AsdAccount" before being forwarded.
                Log.e("AsdAccount", "onLoadError: " + message + ":" + code);
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                // Assumes the response parses into a UserInfoBean; the bean is read without a null
                // check.
                UserInfoBean userInfoBean = response.convertObj(UserInfoBean.class);
                // This is the shared instance, so the assignments below are visible to every other
                // reader of UserManager at once.
                AccountInfo accountInfo = UserManager.getInstance().accountInfo;
                accountInfo.dataid = userInfoBean.getDataId();
                accountInfo.mAvatar = userInfoBean.getHeadImg();
                accountInfo.mMobile = userInfoBean.getMobile();
                accountInfo.mNickName = userInfoBean.getNickname();
                accountInfo.mVipExpireTime = userInfoBean.getVipExpireTime();
                accountInfo.times = userInfoBean.getTimes();
                accountInfo.email = userInfoBean.getEmail();
                accountInfo.remainTimeSeconds = userInfoBean.getRemainTimeSeconds();
                accountInfo.wordage = userInfoBean.getWordage();
                accountInfo.vipExpireDays = userInfoBean.getVipExpireDays();
                accountInfo.wechatNickname = userInfoBean.getWechatNickname();
                accountInfo.facebookUserEmail = userInfoBean.getFacebookUserEmail();
                accountInfo.googleUserEmail = userInfoBean.getGoogleUserEmail();
                accountInfo.realnameStatus = userInfoBean.getRealnameStatus();
                accountInfo.freeFlag = userInfoBean.getFreeFlag();

                // Defaults are reset first so a profile with no matching VIP group ends up as
                // "NORMAL" and "NO" rather than keeping stale values.
                accountInfo.vipType = "NORMAL";
                accountInfo.autoPay = "NO";
                ArrayList<UserInfoBean.VipGroupInfos> vipGroupInfos = userInfoBean.getVipGroupInfos();
                // Walks every group; when several are "TYPE_ONE", the last one wins for autoPay,
                // and the last one whose type contains "VIP" wins for vipType.
                for (int i = 0; i < vipGroupInfos.size(); i++) {
                    UserInfoBean.VipGroupInfos vipGroupInfo = vipGroupInfos.get(i);
                    if ("TYPE_ONE".equals(vipGroupInfo.getGroupType())) {
                        // Prefixing "" turns a null vipType into "null", which does not contain
                        // "VIP", so null is skipped. Example: "SVIP" is copied, "NORMAL" leaves
                        // the default.
                        if (("" + vipGroupInfo.getVipType()).contains("VIP")) {
                            accountInfo.vipType = vipGroupInfo.getVipType();
                        }
                        // autoPay is copied from each "TYPE_ONE" group whether or not its vipType
                        // passed the check above.
                        accountInfo.autoPay = vipGroupInfo.getAutoPay();
                    }
                }
                // Persisting happens before the event and the callback, so both see the updated
                // values when they read AccountInfo.
                accountInfo.saveInfo();
                // Subscribers are told to redraw user data even when callback is null, as in the
                // refreshAccountId path.
                EventBus.getDefault().post(new EventBean.RefreshUserInfoBean());
                if (callback != null) {
                    // The caller receives the user-info response, which for the login methods
                    // means the original login response is never passed on.
                    callback.success(response);
                }

            }

            @Override
            public void onStart() {
                // A failed refresh reports the error to the caller; a successful one calls
                // fetchUserInfo again with the new accountId.
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        fetchUserInfo(callback);
                    }
                });
            }
        });
    }

    /**
     * Builds the header map used by most JSON requests: device data is encrypted with
     * appConfig.headerKey into "va", while the other entries are sent in clear.
     */
    public static Map<String, String> buildRequestHeaders() {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("deviceType", "ANDROID");
        requestParams.addProperty("version", UserManager.getInstance().appConfig.versionName);
        requestParams.addProperty("deviceModel", Build.MODEL);
        requestParams.addProperty("uuid", UserManager.getInstance().appConfig.uuid);
        requestParams.addProperty("brand", Build.BRAND);
        requestParams.addProperty("channel", UserManager.getInstance().appConfig.channel);
        requestParams.addProperty("appName", UserManager.getInstance().appConfig.appName);
        // The device fields match buildDeviceParams exactly, so a change to one set should be
        // mirrored in the other.
        String va = EncryptUtils.encrypt(requestParams.toString(), UserManager.getInstance().appConfig.headerKey);
        Map<String, String> maps = new HashMap<>();
        // "n" and the body field appName both carry appConfig.appName.
        maps.put("n", UserManager.getInstance().appConfig.appName);
        maps.put("overSeaFlag",UserManager.getInstance().appConfig.overSeaFlag);
        maps.put("va", va);
        maps.put("sea", "YES");
        // Uses the device's current default zone ID, read fresh on each call, so a zone change
        // shows on the next request.
        maps.put("timeZone",""+TimeZone.getDefault().getID());
        return maps;
    }

    /**
     * Identical to buildRequestHeaders except that the "va" value is encrypted with the key the
     * caller supplies instead of appConfig.headerKey.
     */
    public static Map<String, String> buildHeadersWithKey(String key) {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("deviceType", "ANDROID");
        requestParams.addProperty("version", UserManager.getInstance().appConfig.versionName);
        requestParams.addProperty("deviceModel", Build.MODEL);
        requestParams.addProperty("uuid", UserManager.getInstance().appConfig.uuid);
        requestParams.addProperty("brand", Build.BRAND);
        requestParams.addProperty("channel", UserManager.getInstance().appConfig.channel);
        requestParams.addProperty("appName", UserManager.getInstance().appConfig.appName);
        // The caller's key replaces appConfig.headerKey here only; the body is encrypted
        // separately by the caller's method.
        String va = EncryptUtils.encrypt(requestParams.toString(), key);
        Map<String, String> maps = new HashMap<>();
        maps.put("n", UserManager.getInstance().appConfig.appName);
        maps.put("overSeaFlag",UserManager.getInstance().appConfig.overSeaFlag);
        maps.put("va", va);
        maps.put("sea", "YES");
        maps.put("timeZone",""+TimeZone.getDefault().getID());
        return maps;
    }

    /**
     * Logs in with a third-party ID token; there is no accountId in the body because the session
     * is created by this call.
     */
    public static void loginWithGoogle(String googleIdToken, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("googleUserToken", googleIdToken);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .quickLoginByGoogleToken(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                // LoginBean supplies the new token and accountId that the rest of the session
                // depends on.
                LoginBean loginBean = response.convertObj(LoginBean.class);
                UserManager.getInstance().accountInfo.token = loginBean.getToken();
                UserManager.getInstance().accountInfo.accountId = loginBean.getAccountId();
                // Stored under "ACCOUNT_ID" and "TOKEN" in preferences as well as in memory;
                // refreshAccountId overwrites "ACCOUNT_ID" later under the same key.
                PreferenceHelper.getInstance().putString("ACCOUNT_ID", loginBean.getAccountId());
                PreferenceHelper.getInstance().putString("TOKEN", loginBean.getToken());
                // Posted before the profile fetch starts, so subscribers see the new token and
                // accountId but not yet the refreshed profile fields.
                EventBus.getDefault().post(new EventBean.LoginSuccessBean());
                // Chains into the profile load and hands over the caller's callback, so success is
                // reported only after the profile is stored and errors from either step reach the
                // same callback.
                AccountApi.fetchUserInfo(callback);
            }
        });
    }

    /**
     * Logs in with a third-party user id and token; success handling matches the other login
     * methods.
     */
    public static void loginWithFacebook(String facebookUserId, String token, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("facebookUserId", facebookUserId);
        params.addProperty("facebookUserToken", token);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .quickLoginByFacebookToken(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                LoginBean loginBean = response.convertObj(LoginBean.class);
                UserManager.getInstance().accountInfo.token = loginBean.getToken();
                UserManager.getInstance().accountInfo.accountId = loginBean.getAccountId();
                PreferenceHelper.getInstance().putString("ACCOUNT_ID", loginBean.getAccountId());
                PreferenceHelper.getInstance().putString("TOKEN", loginBean.getToken());
                EventBus.getDefault().post(new EventBean.LoginSuccessBean());
                AccountApi.fetchUserInfo(callback);
            }
        });
    }

    /**
     * Exchanges a one-time code for a session via quickLoginByWechat; success handling matches the
     * other login methods.
     */
    public static void loginWithCode(String code, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("code", code);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .quickLoginByWechat(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                LoginBean loginBean = response.convertObj(LoginBean.class);
                UserManager.getInstance().accountInfo.token = loginBean.getToken();
                UserManager.getInstance().accountInfo.accountId = loginBean.getAccountId();
                PreferenceHelper.getInstance().putString("ACCOUNT_ID", loginBean.getAccountId());
                PreferenceHelper.getInstance().putString("TOKEN", loginBean.getToken());
                EventBus.getDefault().post(new EventBean.LoginSuccessBean());
                AccountApi.fetchUserInfo(callback);
            }
        });
    }

    /**
     * Logs in with a previously issued token through quickLogin and stores the token returned,
     * which replaces the one passed in.
     */
    public static void loginWithToken(String token, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        // The "" prefix makes a null token become the text "null" rather than dropping the
        // property.
        params.addProperty("token", "" + token);
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> quickLoginByTokenCall = ApiClient.getInstance().createService(AccountApi2.class)
                .quickLogin(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        quickLoginByTokenCall.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                LoginBean loginBean = response.convertObj(LoginBean.class);
                UserManager.getInstance().accountInfo.token = loginBean.getToken();
                UserManager.getInstance().accountInfo.accountId = loginBean.getAccountId();
                PreferenceHelper.getInstance().putString("ACCOUNT_ID", loginBean.getAccountId());
                PreferenceHelper.getInstance().putString("TOKEN", loginBean.getToken());
                EventBus.getDefault().post(new EventBean.LoginSuccessBean());
                AccountApi.fetchUserInfo(callback);
            }
        });
    }

    /**
     * Logs in with a mobile number and the code sent by sendSmsCode; the "" prefixes turn null
     * arguments into "null".
     */
    public static void loginWithVerifyCode(String verifyCode, String mobile, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("verifyCode", "" + verifyCode);
        params.addProperty("mobile", "" + mobile);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .login(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                LoginBean loginBean = response.convertObj(LoginBean.class);
                UserManager.getInstance().accountInfo.token = loginBean.getToken();
                UserManager.getInstance().accountInfo.accountId = loginBean.getAccountId();
                PreferenceHelper.getInstance().putString("ACCOUNT_ID", loginBean.getAccountId());
                PreferenceHelper.getInstance().putString("TOKEN", loginBean.getToken());
                EventBus.getDefault().post(new EventBean.LoginSuccessBean());
                AccountApi.fetchUserInfo(callback);
            }
        });
    }

    /**
     * Fetches the supported language list; onStart is empty, so no account refresh runs first.
     */
    public static void getSupportedLanguages(HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .getSupportedLanguages(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Sends fileId with the account fields to getTranscriptions; response handling is delegated to
     * FetchConfigTask with the callback and fileId.
     */
    public static void getTranscriptions(String fileId, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("fileId", fileId);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .getTranscriptions(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new FetchConfigTask(callback, fileId));
    }

    /**
     * Same body as getTranscriptions but sent to queryTranscriptions and handled by
     * FetchProfileTask.
     */
    public static void queryTranscriptions(String fileId, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("fileId", fileId);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .queryTranscriptions(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new FetchProfileTask(callback, fileId));
    }

    /**
     * Posts the logout request with the refresh-on-start pattern; it does not clear token,
     * accountId or preferences itself, so the caller must do that on success.
     */
    public static void logout(HttpCallback callback) {
        String language = UserManager.getInstance().appConfig.language;
        String accountId = UserManager.getInstance().accountInfo.accountId;
        JsonObject params = new JsonObject();
        params.addProperty("accountId", accountId);
        params.addProperty("language", language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .logout(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        logout(callback);
                    }
                });
            }
        });
    }

    /**
     * Submits the account cancellation; onStart refreshes the accountId and on success resubmits
     * with the new one.
     */
    public static void commitAccountCancel(HttpCallback callback) {
        String language = UserManager.getInstance().appConfig.language;
        String accountId = UserManager.getInstance().accountInfo.accountId;
        JsonObject params = new JsonObject();
        params.addProperty("language", language);
        params.addProperty("accountId", accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .commitAccountCancel(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        commitAccountCancel(callback);
                    }
                });
            }
        });
    }

    /**
     * Reads the account cancellation state, with the same refresh-and-resend handling as
     * commitAccountCancel.
     */
    public static void getAccountCancel(HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .getAccountCancel(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        getAccountCancel(callback);
                    }
                });
            }
        });
    }

    /**
     * Withdraws a pending account cancellation, using the same refresh-and-resend handling.
     */
    public static void withdrawAccountCancel(HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .withdrawAccountCancel(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        withdrawAccountCancel(callback);
                    }
                });
            }
        });
    }

    /**
     * Posts orderId to the reportPayOrder endpoint; QueryOrderTask handles the response with the
     * callback and orderId.
     */
    public static void queryOrder(String orderId, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("orderId", orderId);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", va);
        Call<XResult> reportPayOrderCall = ApiClient.getInstance().createService(AccountApi2.class)
                .reportPayOrder(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        reportPayOrderCall.enqueue(new QueryOrderTask(callback, orderId));
    }

    /**
     * Sends the order id and chosen payChannel to submitOrder; QueryListTask receives both values
     * with the callback.
     */
    public static void createPayment(String id, String payChannel, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("orderId", id);
        params.addProperty("payChannel", payChannel);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", va);
        Call<XResult> createPayOrderCall = ApiClient.getInstance().createService(AccountApi2.class)
                .submitOrder(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        createPayOrderCall.enqueue(new QueryListTask(callback, id, payChannel));
    }

    /**
     * The caller's string is sent unchanged as a single property, so any structure inside it must
     * already be serialized by the caller.
     */
    public static void syncBaiduAudioTasks(String baiduAudioTaskMap, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("baiduAudioTaskMap", baiduAudioTaskMap);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> queryBaiduAudioTaskCall = ApiClient.getInstance().createService(AccountApi2.class)
                .queryBaiduAudioTask(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        queryBaiduAudioTaskCall.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Queries one order's payment state through queryPayOrder; LoadSettingsTask handles the
     * result.
     */
    public static void queryPayOrder(String orderId, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("orderId", orderId);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", va);
        Call<XResult> queryPayOrderCall = ApiClient.getInstance().createService(AccountApi2.class)
                .queryPayOrder(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        queryPayOrderCall.enqueue(new LoadSettingsTask(callback, orderId));
    }

    /**
     * Exchanges the stored token for a fresh accountId and stores it in memory and preferences;
     * used by every refresh-on-start method here.
     */
    public static void refreshAccountId(HttpCallback callback) {
        // Without a token there is nothing to exchange, so the request is skipped and the failure
        // is reported at once, before this method returns.
        if (StringHelper.isEmpty(UserManager.getInstance().accountInfo.token)) {
            // Unlike the network branches, this call does not check callback for null, so callers
            // must pass a non-null callback when no token is stored.
            callback.onError(UserManager.getInstance().context.getString(R.string.user_infomation), "-4");
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("token", UserManager.getInstance().accountInfo.token);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        // The body carries the token instead of accountId, since accountId is the value being
        // replaced.
        Call<XResult> getNewAccountIdCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getNewAccountId(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        getNewAccountIdCall.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                // response.result is stored as-is; if it is null, both preferences and AccountInfo
                // get null.
                PreferenceHelper.getInstance().putString("ACCOUNT_ID", response.result);
                UserManager.getInstance().accountInfo.accountId = response.result;
                EventBus.getDefault().post(new EventBean.RefreshAccountIdBean());
                // Starts the profile reload without waiting for it; passing null means its outcome
                // is seen only through AccountInfo and the RefreshUserInfoBean event.
                AccountApi.fetchUserInfo(null);
                if (callback != null) {
                    // success receives null rather than the response, so callers must read the new
                    // id from AccountInfo; this runs before the profile reload above finishes.
                    callback.success(null);
                }
            }
        });
    }

/**
 * Same token-for-accountId exchange as refreshAccountId, but the flags varargs, possibly an empty
 * array, are handed to FlagsResultCallback.
 */
public static void refreshAccountIdWithFlags(HttpCallback callback, boolean... flags) {
    if (StringHelper.isEmpty(UserManager.getInstance().accountInfo.token)) {
        callback.onError(UserManager.getInstance().context.getString(R.string.user_infomation), "-4");
        return;
    }
    JsonObject params = new JsonObject();
    params.addProperty("language", UserManager.getInstance().appConfig.language);
    params.addProperty("token", UserManager.getInstance().accountInfo.token);
    params.addProperty("timestamp", System.currentTimeMillis() + "");
    String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
    JsonObject requestParams = new JsonObject();
    requestParams.addProperty("vs", vs);
    Call<XResult> getNewAccountIdCall = ApiClient.getInstance().createService(AccountApi2.class)
            .getNewAccountId(RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    requestParams.toString()), buildRequestHeaders());
    // The flags are passed to the FlagsResultCallback constructor; the success and failure
    // handling below match refreshAccountId.
    getNewAccountIdCall.enqueue(new FlagsResultCallback<XResult>(flags) {
        @Override
        public void onStart() {

        }

        @Override
        public void onFailure(String message, String code) {
            if (callback != null) {
                callback.onError(message, code);
            }
        }

        @Override
        public void onSuccess(Call<XResult> call, XResult response) {
            PreferenceHelper.getInstance().putString("ACCOUNT_ID", response.result);
            UserManager.getInstance().accountInfo.accountId = response.result;
            EventBus.getDefault().post(new EventBean.RefreshAccountIdBean());
            AccountApi.fetchUserInfo(null);
            if (callback != null) {
                callback.success(null);
            }
        }
    });
}

    /**
     * Requests a verification code for the mobile number; no accountId is sent because this
     * precedes login.
     */
    public static void sendSmsCode(String mobile, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("mobile", "" + mobile);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> sendVerifyCodeCall = ApiClient.getInstance().createService(AccountApi2.class)
                .sendVerifyCode(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        sendVerifyCodeCall.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }
        });
    }

    /**
     * Unlinks an external login from the account, using the refresh-and-resend handling in
     * onStart.
     */
    public static void unbindFacebook(HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> unbindFacebookCall = ApiClient.getInstance().createService(AccountApi2.class)
                .unbindFacebook(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        unbindFacebookCall.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onStart() {
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        unbindFacebook(callback);
                    }
                });
            }

            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }
        });
    }

    /**
     * Same flow as unbindFacebook for the other linked login, sent to unbindGoogle.
     */
    public static void unbindGoogle(HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> unbindGoogleCall = ApiClient.getInstance().createService(AccountApi2.class)
                .unbindGoogle(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        unbindGoogleCall.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onStart() {
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        unbindGoogle(callback);
                    }
                });
            }

            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }
        });
    }

    /**
     * Uploads an image as multipart data with templateFileUrl; these values go as separate call
     * arguments rather than an encrypted JSON body.
     */
    public static void mergeImageFace(File imgFile, String templateFileUrl, HttpCallback callback) {

        // The media type is fixed to image/png whatever the file's real format is.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/png"), imgFile);

// MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part image =
                MultipartBody.Part.createFormData("userFile", imgFile.getName(), requestFile);

        // Only the device fields are encrypted, with headerKey; the account and template values
        // are passed in clear.
        JsonObject deviceParams = buildDeviceParams();
        String headerValue = EncryptUtils.encrypt(deviceParams.toString(), UserManager.getInstance().appConfig.headerKey);
        // appName is passed twice, in the first and fifth arguments, matching the AccountApi2
        // method's parameter order.
        Call<XResult> mergeImageFaceCall = ApiClient.getInstance().createService(AccountApi2.class)
                .mergeImageFace(UserManager.getInstance().appConfig.appName, image, UserManager.getInstance().accountInfo.accountId, templateFileUrl, UserManager.getInstance().appConfig.appName, UserManager.getInstance().appConfig.uuid,
                        headerValue);
        // UploadAvatarTask receives the file and template URL along with the callback.
        mergeImageFaceCall.enqueue(new UploadAvatarTask(callback, imgFile, templateFileUrl));
    }

    /**
     * Logs in with a user name and password; both go only inside the encrypted body, then success
     * follows the shared login sequence.
     */
    public static void loginWithPassword(String userName, String password, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("userName", userName);
        params.addProperty("password", password);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> loginByPasswordCall = ApiClient.getInstance().createService(AccountApi2.class)
                .loginByPassword(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginByPasswordCall.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                LoginBean loginBean = response.convertObj(LoginBean.class);
                UserManager.getInstance().accountInfo.token = loginBean.getToken();
                UserManager.getInstance().accountInfo.accountId = loginBean.getAccountId();
                PreferenceHelper.getInstance().putString("ACCOUNT_ID", loginBean.getAccountId());
                PreferenceHelper.getInstance().putString("TOKEN", loginBean.getToken());
                EventBus.getDefault().post(new EventBean.LoginSuccessBean());
                AccountApi.fetchUserInfo(callback);
            }
        });
    }

    /**
     * Sends feedback content and contact details; the "" prefixes turn null arguments into the
     * text "null".
     */
    public static void submitFeedback(String content, String contactInfo, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("content", "" + content);
        params.addProperty("contact", "" + contactInfo);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        // Feedback is always filed as "OTHER"; this method offers no way to pick another type.
        params.addProperty("type", "OTHER");
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> addCommonFeedbackCall = ApiClient.getInstance().createService(AccountApi2.class)
                .addCommonFeedback(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        addCommonFeedbackCall.enqueue(new UploadImageTask(callback, content, contactInfo));
    }

    /**
     * Sends base64 image data for table conversion; LoadBannerTask handles the response with the
     * callback and the original data.
     */
    public static void convertPicToExcel(String base64s, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        params.addProperty("imageBase64", base64s + "");
        // Added as a JSON boolean, unlike the string-typed flags elsewhere here, so the plaintext
        // carries false rather than "false".
        params.addProperty("pdfFlag", false);
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> base64Call = ApiClient.getInstance().createService(AccountApi2.class)
                .convertPicToExcel(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        base64Call.enqueue(new LoadBannerTask(callback, base64s));
    }

    /**
     * The accountId sent is the one in AccountInfo; the four strings are passed on as the
     * enhancement's mode, output format, upscale factor and vision type.
     */
    public static void enhanceImage(File uploadFile, String enhanceImageMode, String enhanceImageOutputFormat, String upscaleFactor, String visionType, HttpCallback callback) {
        // The file part is labeled multipart/form-data, not an image type, and is sent under the
        // form name "multipartFile".
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);

// MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part image =
                MultipartBody.Part.createFormData("multipartFile", uploadFile.getName(), requestFile);

        // No encrypted device value or header map is sent with this call, unlike mergeImageFace
        // and generateHumanAnimeStyle.
        Call<XResult> uploadCall = ApiClient.getInstance().createService(AccountApi2.class)
                .enhanceImage(UserManager.getInstance().appConfig.appName, image, UserManager.getInstance().accountInfo.accountId, UserManager.getInstance().appConfig.appName, enhanceImageMode
                        , enhanceImageOutputFormat, upscaleFactor, UserManager.getInstance().appConfig.uuid, visionType);
        // UploadPhotoTask gets every original argument, so it can see the same file and options
        // that were sent.
        uploadCall.enqueue(new UploadPhotoTask(callback, uploadFile, enhanceImageMode, enhanceImageOutputFormat, upscaleFactor, visionType));
    }

    /**
     * Sends mediaId to erasePaper; FetchAccountTask handles the response with the callback and
     * mediaId.
     */
    public static void erasePaper(String mediaId, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("mediaId", mediaId);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        // Unlike most methods here, the JSON is sent as-is without encryption or the "vs" wrapper,
        // though the encrypted headers are still attached.
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .erasePaper(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        params.toString()), buildRequestHeaders());
        call.enqueue(new FetchAccountTask(callback, mediaId));
    }

    /**
     * Uploads an image under "multipartFile" with algoType passed in clear as its own argument.
     */
    public static void generateHumanAnimeStyle(File imgFile, String algoType, HttpCallback callback) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);

// MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part image =
                MultipartBody.Part.createFormData("multipartFile", imgFile.getName(), requestFile);
        JsonObject deviceParams = buildDeviceParams();
        // This is encrypted with headerKey the same way as in mergeImageFace.
        String headerValue = EncryptUtils.encrypt(deviceParams.toString(), UserManager.getInstance().appConfig.headerKey);
        Call<XResult> generateHumanAnimeStyleCall = ApiClient.getInstance().createService(AccountApi2.class)
                .generateHumanAnimeStyle(UserManager.getInstance().appConfig.appName, image, UserManager.getInstance().accountInfo.accountId, algoType, UserManager.getInstance().appConfig.appName, UserManager.getInstance().appConfig.uuid,
                        headerValue);
        // UploadAttachmentTask receives the file and algoType with the callback.
        generateHumanAnimeStyleCall.enqueue(new UploadAttachmentTask(callback, imgFile, algoType));
    }

    /**
     * Applies for account cancellation, using the same refresh-and-resend handling in onStart.
     */
    public static void applyAccountCancel(HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> applyAccountCancelCall = ApiClient.getInstance().createService(AccountApi2.class)
                .applyAccountCancel(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        applyAccountCancelCall.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        applyAccountCancel(callback);
                    }
                });
            }
        });
    }

    /**
     * filePath is used as a filesystem path. Only its last part is sent as the part's file name.
     */
    public static void postVisionFile(String url, String visionType, String filePath, HttpCallback callback) {
        // The path is not checked here; a missing file only surfaces once the request body is read
        // during the call.
        File uploadFile = new File(filePath);
        RequestBody requestBody = RequestBody.create(uploadFile, MediaType.parse("image/*"));
        MultipartBody.Part image = MultipartBody.Part.createFormData(
                "multipartFile", uploadFile.getName(), requestBody);
        // Neither the body-key encryption nor a header map is used; only the form part, visionType
        // and the current accountId go with the request to url.
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .postVisionFile(url, image, visionType, UserManager.getInstance().accountInfo.accountId);
        call.enqueue(new SubmitOrderTask(callback, url, visionType, filePath));
    }

    /**
     * Returns the plain device fields; mergeImageFace and generateHumanAnimeStyle encrypt this
     * with headerKey themselves.
     */
    public static JsonObject buildDeviceParams() {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("deviceType", "ANDROID");
        requestParams.addProperty("version", UserManager.getInstance().appConfig.versionName);
        requestParams.addProperty("deviceModel", Build.MODEL);
        requestParams.addProperty("uuid", UserManager.getInstance().appConfig.uuid);
        requestParams.addProperty("brand", Build.BRAND);
        requestParams.addProperty("channel", UserManager.getInstance().appConfig.channel);
        requestParams.addProperty("appName", UserManager.getInstance().appConfig.appName);
        return requestParams;
    }

    /**
     * Requests one page of records from getBenefitDetail; page is passed through as the
     * requestPage string.
     */
    public static void fetchFilesPage(String page, HttpCallback callback) {
        JsonObject params = new JsonObject();
        // The page size is fixed at 10 and sent as a string; callers cannot change it.
        params.addProperty("pageSize", "10");
        params.addProperty("requestPage", page);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", va);
        Call<XResult> getBenefitDetailCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getBenefitDetail(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        getBenefitDetailCall.enqueue(new FetchTokenTask(callback, page));
    }

    /**
     * Sends the account fields to getOverdueBenefitList, with the refresh-and-resend handling in
     * onStart.
     */
    public static void fetchCoupons(HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", va);
        Call<XResult> getCouponsCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getOverdueBenefitList(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        getCouponsCall.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        fetchCoupons(callback);
                    }
                });
            }
        });
    }

    /**
     * Sends the account fields to cancelAccountCancel, with the refresh-and-resend handling in
     * onStart.
     */
    public static void cancelAccountCancel(HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> cancelAccountCancelCall = ApiClient.getInstance().createService(AccountApi2.class)
                .cancelAccountCancel(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        cancelAccountCancelCall.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        cancelAccountCancel(callback);
                    }
                });
            }
        });
    }

    /**
     * Starts a consumption record; audioTimes goes under a key chosen by consumeType, and
     * UploadFileTask receives all arguments.
     */
    public static void createConsumeRecord(String consumeType, String bizType, String businessId, long audioTimes, String consumeId, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("consumeType", consumeType);
        // "TIMES" with audioTimes 3 sends "times":"3"; "TIME_LENGTH" sends "timeLength":"3"; any
        // other type sends neither key.
        if ("TIMES".equals(consumeType)) {
            params.addProperty("times", "" + audioTimes);
        } else if ("TIME_LENGTH".equals(consumeType)) {
            params.addProperty("timeLength", "" + audioTimes);
        }
        // Parameter names differ from the wire keys: bizType becomes groupType, businessId becomes
        // content and consumeId becomes method.
        params.addProperty("groupType", bizType);
        params.addProperty("content", businessId);
        params.addProperty("method", consumeId);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", va);
        Call<XResult> initConsumeCall = ApiClient.getInstance().createService(AccountApi2.class)
                .initConsume(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        initConsumeCall.enqueue(new UploadFileTask(callback, consumeType, bizType, businessId, audioTimes, consumeId));
    }

    /**
     * Reports the outcome of a consumption; the same TIMES/TIME_LENGTH choice as in
     * createConsumeRecord decides the amount key.
     */
    public static void updateConsumeRecord(String consumeType, String bizType, String businessId, long audioTimes, String transId, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("consumeType", consumeType);
        if ("TIMES".equals(consumeType)) {
            params.addProperty("times", "" + audioTimes);
        } else if ("TIME_LENGTH".equals(consumeType)) {
            params.addProperty("timeLength", "" + audioTimes);
        }
        params.addProperty("groupType", bizType);
        // businessId is sent as consumeId here, while createConsumeRecord sends it as content.
        params.addProperty("consumeId", businessId);
        // transId is sent as status; the "" prefix turns null into "null".
        params.addProperty("status", "" + transId);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", va);
        Call<XResult> notifyConsumeCall = ApiClient.getInstance().createService(AccountApi2.class)
                .notifyConsume(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        notifyConsumeCall.enqueue(new SubmitFileTask(callback, consumeType, bizType, businessId, audioTimes, transId));
    }

    /**
     * Sends productId to createPayOrder; CreateOrderTask handles the response with the callback
     * and productId.
     */
    public static void fetchProductDetail(String productId, HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("productId", "" + productId);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", va);
        Call<XResult> createPayOrderCall = ApiClient.getInstance().createService(AccountApi2.class)
                .createPayOrder(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        createPayOrderCall.enqueue(new CreateOrderTask(callback, productId));
    }

    /**
     * Uploads one file as a multipart part to url with the extra form params, using a client built
     * with the given timeouts.
     */
    public static void uploadChunk(String url, String partNameStr, File file, HashMap<String, String> params, String headerKey,
                                   int connectTimeout, int readTimeout, int writeTimeout, HttpCallback callback) {
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        MultipartBody.Part partFile = MultipartBody.Part.createFormData(partNameStr, file.getName(), requestBody);
        // TimedApiClient.configure is given the three timeouts here; the shared ApiClient is not
        // used for this upload.
        Call<XResult> postMultipartToUrlCall = TimedApiClient.configure(connectTimeout, readTimeout, writeTimeout).createService(AccountApi2.class)
                .postMultipartToUrl(url, partFile, params, buildHeadersWithKey(headerKey));
        // MapChainCallback receives every argument, so the handler can see the same url, file,
        // params, key and timeouts.
        postMultipartToUrlCall.enqueue(new MapChainCallback(callback, params, url, partNameStr, file, headerKey,
                connectTimeout, readTimeout, writeTimeout));
    }

    /**
     * Generic encrypted POST to any endpoint; the Call is returned as well, so the caller can hold
     * or cancel it.
     */
    public static Call<XResult> postSignedRequest(String endpoint, RequestParams params, HttpCallback callback) {
        // These puts change the caller's RequestParams object, so after this call it holds
        // accountId, language and a timestamp.
        params.put("accountId", UserManager.getInstance().accountInfo.accountId);
        params.put("language", UserManager.getInstance().appConfig.language);
        params.put("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> postCall = ApiClient.getInstance().createService(AccountApi2.class)
                .postJsonToUrl(endpoint, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        postCall.enqueue(new AccountIdChainCallback(callback, params, endpoint));
        // Returned after enqueue, so the caller must not execute it again, but can cancel it.
        return postCall;
    }

    /**
     * Like postSignedRequest, but the body and the header are encrypted with the keys the caller
     * supplies instead of appConfig's.
     */
    public static Call<XResult> postSignedRequestWithHeader(String endpoint, RequestParams params, String headerKey, String bodyKey, HttpCallback callback) {
        params.put("accountId", UserManager.getInstance().accountInfo.accountId);
        params.put("language", UserManager.getInstance().appConfig.language);
        params.put("timestamp", System.currentTimeMillis() + "");
        // bodyKey here replaces appConfig.bodyKey only for this request.
        String vs = EncryptUtils.encrypt(params.toString(), bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> postCall = ApiClient.getInstance().createService(AccountApi2.class)
                .postJsonToUrl(endpoint, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildHeadersWithKey(headerKey));
        postCall.enqueue(new ExtendedChainCallback(callback, params, endpoint, headerKey, bodyKey));
        return postCall;
    }

    /**
     * Posts the params as plain JSON, with no body encryption, while the header value is still
     * encrypted with the caller's headerKey.
     */
    public static void postWithParams(String endpoint, RequestParams params, String headerKey, HttpCallback callback) {
        params.put("accountId", UserManager.getInstance().accountInfo.accountId);
        params.put("language", UserManager.getInstance().appConfig.language);
        params.put("timestamp", System.currentTimeMillis() + "");
        // The body is the params text itself, not a "vs" wrapper, so the endpoint must accept
        // unencrypted JSON.
        Call<XResult> postCall = ApiClient.getInstance().createService(AccountApi2.class)
                .postJsonToUrl(endpoint, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        params.toString()), buildHeadersWithKey(headerKey));
        postCall.enqueue(new AccountChainCallback(callback, params, endpoint, headerKey));
    }

    /**
     * Plain-JSON POST with the default encrypted headers; the caller's params are changed in place
     * as in postSignedRequest.
     */
    public static void postBasic(String endpoint, RequestParams params, HttpCallback callback) {
        params.put("accountId", UserManager.getInstance().accountInfo.accountId);
        params.put("language", UserManager.getInstance().appConfig.language);
        params.put("timestamp", System.currentTimeMillis() + "");
        Call<XResult> postCall = ApiClient.getInstance().createService(AccountApi2.class)
                .postJsonToUrl(endpoint, RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        params.toString()), buildRequestHeaders());
        postCall.enqueue(new PlainChainCallback(callback, params, endpoint));
    }

    /**
     * Reads cancellation application info with no refresh step; fetchCancelApplyInfo calls the
     * same endpoint with refresh-on-start.
     */
    public static void getCancelApplyInfo(HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> getCancelApplyInfoCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getCancelApplyInfo(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        getCancelApplyInfoCall.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }
        });
    }

    /**
     * Same request as getCancelApplyInfo, but onStart refreshes the accountId and resends on
     * success.
     */
    public static void fetchCancelApplyInfo(HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .getCancelApplyInfo(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        fetchCancelApplyInfo(callback);
                    }
                });
            }
        });
    }

    /**
     * Reads pre-cancellation info from getCancelPreInfo, with the refresh-and-resend handling in
     * onStart.
     */
    public static void getCancelPreInfo(HttpCallback callback) {
        JsonObject params = new JsonObject();
        params.addProperty("language", UserManager.getInstance().appConfig.language);
        params.addProperty("accountId", UserManager.getInstance().accountInfo.accountId);
        params.addProperty("timestamp", System.currentTimeMillis() + "");
        String vs = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("vs", vs);
        Call<XResult> call = ApiClient.getInstance().createService(AccountApi2.class)
                .getCancelPreInfo(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        call.enqueue(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(Call<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        getCancelPreInfo(callback);
                    }
                });
            }
        });
    }

}
