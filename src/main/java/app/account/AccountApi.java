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
import user.UserManager;
import util.EncryptUtils;
import util.PrefsHelper;
import util.StringHelper;

import fj.f0_2;
import fj.x_2;
import fj.y_2;
import ka.o_2;
import yj.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class AccountApi {

    /**
     * The callback may be null; every result is then dropped.
     */
    public static void fetchAccountStatus(HttpCallback callback) {
        o_2 params = new o_2();
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        // The body is signed with the current time. A request rebuilt after a refresh always gets
        // a new timestamp; it never reuses this one.
        params.T("timestamp", System.currentTimeMillis() + "");
        // The plain parameters are encrypted with bodyKey, and only the ciphertext is sent, under
        // the single field "vs".
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> getProductPackageGroupsCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getPayChannels(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        getProductPackageGroupsCall.l0(new ResultCallback<XResult>() {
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
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }
        });
    }

    public static void reportLoginIp(String ip, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        params.T("ip", ip);
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getGlobalProductList(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginCall.l0(new LoadUserTask(callback, ip));
    }

    public static void fetchAccountRetry(HttpCallback callback) {
        String language = UserManager.getInstance().appConfig.language;
        String accountId = UserManager.getInstance().accountInfo.accountId;
        o_2 params = new o_2();
        params.T("language", language);
        params.T("accountId", accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getProductList(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {
                // When onStart fires, a fresh accountId is requested first, and on success this
                // whole method is called again. That second call builds a new request with the new
                // id and a new timestamp. A refresh error goes to the caller's onError, the same
                // path as a request failure.
                refreshAccountId(new HttpCallback() {
                    @Override
                    public void onError(String error, String errorCode) {
                        if (callback != null) {
                            callback.onError(error, errorCode);
                        }
                    }

                    @Override
                    public void success(XResult response) {
                        fetchAccountRetry(callback);
                    }
                });
            }
        });
    }

    public static void fetchUserInfo(HttpCallback callback) {
        String language = UserManager.getInstance().appConfig.language;
        String accountId = UserManager.getInstance().accountInfo.accountId;
        o_2 params = new o_2();
        params.T("language", language);
        params.T("accountId", accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getAccountInfo(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {

                // Failures are logged here before being passed on.
                Log.e("AsdAccount", "onLoadError: " + message + ":" + code);
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                // Every field below is copied from the response into the shared AccountInfo
                // object, replacing what was there. The UI is refreshed from this object.
                UserInfoBean userInfoBean = response.convertObj(UserInfoBean.class);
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

                // These defaults are written before the loop, so an account with no TYPE_ONE group
                // is saved as NORMAL with autoPay NO. The values are not carried over from the
                // last fetch.
                accountInfo.vipType = "NORMAL";
                accountInfo.autoPay = "NO";
                ArrayList<UserInfoBean.VipGroupInfos> vipGroupInfos = userInfoBean.getVipGroupInfos();
                // Only TYPE_ONE groups are read, and a later TYPE_ONE entry overwrites an earlier
                // one. With no TYPE_ONE entry the defaults above stay.
                for (int i = 0; i < vipGroupInfos.size(); i++) {
                    UserInfoBean.VipGroupInfos vipGroupInfo = vipGroupInfos.get(i);
                    if ("TYPE_ONE".equals(vipGroupInfo.getGroupType())) {
                        // Prefixing "" turns a null vipType into the text "null", which contains
                        // no "VIP". So only a vipType containing "VIP" replaces NORMAL, while
                        // autoPay is copied from the group either way.
                        if (("" + vipGroupInfo.getVipType()).contains("VIP")) {
                            accountInfo.vipType = vipGroupInfo.getVipType();
                        }
                        accountInfo.autoPay = vipGroupInfo.getAutoPay();
                    }
                }
                // The account is saved before the refresh event is posted and before the callback
                // runs. Listeners of either one then read the updated fields.
                accountInfo.saveInfo();
                c_2.f().q(new EventBean.RefreshUserInfoBean());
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
                        fetchUserInfo(callback);
                    }
                });
            }
        });
    }

    /**
     * The device details are encrypted with headerKey into "va". The other header values go as
     * plain text. timeZone is the default zone ID, and the "" prefix keeps it a String.
     */
    public static Map<String, String> buildRequestHeaders() {
        o_2 requestParams = new o_2();
        requestParams.T("deviceType", "ANDROID");
        requestParams.T("version", UserManager.getInstance().appConfig.versionName);
        requestParams.T("deviceModel", Build.MODEL);
        requestParams.T("uuid", UserManager.getInstance().appConfig.uuid);
        requestParams.T("brand", Build.BRAND);
        requestParams.T("channel", UserManager.getInstance().appConfig.channel);
        requestParams.T("appName", UserManager.getInstance().appConfig.appName);
        String va = EncryptUtils.encrypt(requestParams.toString(), UserManager.getInstance().appConfig.headerKey);
        Map<String, String> maps = new HashMap<>();
        maps.put("n", UserManager.getInstance().appConfig.appName);
        maps.put("overSeaFlag",UserManager.getInstance().appConfig.overSeaFlag);
        maps.put("va", va);
        maps.put("sea", "YES");
        maps.put("timeZone",""+TimeZone.getDefault().getID());
        return maps;
    }

    /**
     * This is the same header set as buildRequestHeaders, but "va" is encrypted with the given key
     * instead of appConfig.headerKey.
     */
    public static Map<String, String> buildHeadersWithKey(String key) {
        o_2 requestParams = new o_2();
        requestParams.T("deviceType", "ANDROID");
        requestParams.T("version", UserManager.getInstance().appConfig.versionName);
        requestParams.T("deviceModel", Build.MODEL);
        requestParams.T("uuid", UserManager.getInstance().appConfig.uuid);
        requestParams.T("brand", Build.BRAND);
        requestParams.T("channel", UserManager.getInstance().appConfig.channel);
        requestParams.T("appName", UserManager.getInstance().appConfig.appName);
        String va = EncryptUtils.encrypt(requestParams.toString(), key);
        Map<String, String> maps = new HashMap<>();
        maps.put("n", UserManager.getInstance().appConfig.appName);
        maps.put("overSeaFlag",UserManager.getInstance().appConfig.overSeaFlag);
        maps.put("va", va);
        maps.put("sea", "YES");
        maps.put("timeZone",""+TimeZone.getDefault().getID());
        return maps;
    }

    public static void loginWithGoogle(String googleIdToken, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("googleUserToken", googleIdToken);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginCall = ApiClient.getInstance().createService(AccountApi2.class)
                .quickLoginByGoogleToken(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginCall.l0(new ResultCallback<XResult>() {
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
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                // The token and accountId must be set in memory before fetchUserInfo, because that
                // request reads accountId from AccountInfo. They are also put in prefs under
                // ACCOUNT_ID and TOKEN. The caller's callback runs only after the user info
                // request ends, so it receives the user info response, not the login response.
                LoginBean loginBean = response.convertObj(LoginBean.class);
                UserManager.getInstance().accountInfo.token = loginBean.getToken();
                UserManager.getInstance().accountInfo.accountId = loginBean.getAccountId();
                PrefsHelper.getInstance().put("ACCOUNT_ID", loginBean.getAccountId());
                PrefsHelper.getInstance().put("TOKEN", loginBean.getToken());
                c_2.f().q(new EventBean.LoginSuccessBean());
                AccountApi.fetchUserInfo(callback);
            }
        });
    }

    public static void loginWithFacebook(String facebookUserId, String token, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("facebookUserId", facebookUserId);
        params.T("facebookUserToken", token);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginCall = ApiClient.getInstance().createService(AccountApi2.class)
                .quickLoginByFacebookToken(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginCall.l0(new ResultCallback<XResult>() {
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
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                // This is the same post-login order as the other login methods: set the in-memory
                // token and id, persist them, post the login event, then load user info with the
                // caller's callback.
                LoginBean loginBean = response.convertObj(LoginBean.class);
                UserManager.getInstance().accountInfo.token = loginBean.getToken();
                UserManager.getInstance().accountInfo.accountId = loginBean.getAccountId();
                PrefsHelper.getInstance().put("ACCOUNT_ID", loginBean.getAccountId());
                PrefsHelper.getInstance().put("TOKEN", loginBean.getToken());
                c_2.f().q(new EventBean.LoginSuccessBean());
                AccountApi.fetchUserInfo(callback);
            }
        });
    }

    public static void loginWithCode(String code, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("code", code);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginByPasswordCall = ApiClient.getInstance().createService(AccountApi2.class)
                .quickLoginByWechat(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginByPasswordCall.l0(new ResultCallback<XResult>() {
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
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                // This is the same post-login order as loginWithGoogle; the caller is answered
                // from fetchUserInfo.
                LoginBean loginBean = response.convertObj(LoginBean.class);
                UserManager.getInstance().accountInfo.token = loginBean.getToken();
                UserManager.getInstance().accountInfo.accountId = loginBean.getAccountId();
                PrefsHelper.getInstance().put("ACCOUNT_ID", loginBean.getAccountId());
                PrefsHelper.getInstance().put("TOKEN", loginBean.getToken());
                c_2.f().q(new EventBean.LoginSuccessBean());
                AccountApi.fetchUserInfo(callback);
            }
        });
    }

    public static void loginWithToken(String token, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        // A null token is sent as the text "null", because of the "" prefix.
        params.T("token", "" + token);
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> quickLoginByTokenCall = ApiClient.getInstance().createService(AccountApi2.class)
                .quickLoginByToken(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        quickLoginByTokenCall.l0(new ResultCallback<XResult>() {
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
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                // This is the same post-login order as loginWithGoogle. The token returned by the
                // server replaces the one that was passed in.
                LoginBean loginBean = response.convertObj(LoginBean.class);
                UserManager.getInstance().accountInfo.token = loginBean.getToken();
                UserManager.getInstance().accountInfo.accountId = loginBean.getAccountId();
                PrefsHelper.getInstance().put("ACCOUNT_ID", loginBean.getAccountId());
                PrefsHelper.getInstance().put("TOKEN", loginBean.getToken());
                c_2.f().q(new EventBean.LoginSuccessBean());
                AccountApi.fetchUserInfo(callback);
            }
        });
    }

    public static void loginWithVerifyCode(String verifyCode, String mobile, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        // The "" prefix means a null code or mobile is sent as the text "null", not left out.
        params.T("verifyCode", "" + verifyCode);
        params.T("mobile", "" + mobile);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginByPasswordCall = ApiClient.getInstance().createService(AccountApi2.class)
                .login(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginByPasswordCall.l0(new ResultCallback<XResult>() {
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
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                // This is the same post-login order as loginWithGoogle; the caller is answered
                // from fetchUserInfo.
                LoginBean loginBean = response.convertObj(LoginBean.class);
                UserManager.getInstance().accountInfo.token = loginBean.getToken();
                UserManager.getInstance().accountInfo.accountId = loginBean.getAccountId();
                PrefsHelper.getInstance().put("ACCOUNT_ID", loginBean.getAccountId());
                PrefsHelper.getInstance().put("TOKEN", loginBean.getToken());
                c_2.f().q(new EventBean.LoginSuccessBean());
                AccountApi.fetchUserInfo(callback);
            }
        });
    }

    public static void fetchBalance(HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getSupportedLanguages(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    public static void fetchFileDetail(String fileId, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("fileId", fileId);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginByPasswordCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getTranscriptions(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginByPasswordCall.l0(new FetchConfigTask(callback, fileId));
    }

    public static void deleteFile(String fileId, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("fileId", fileId);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> deleteTranscriptionCall = ApiClient.getInstance().createService(AccountApi2.class)
                .queryTranscriptions(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        deleteTranscriptionCall.l0(new FetchProfileTask(callback, fileId));
    }

    public static void fetchSettingsRetry(HttpCallback callback) {
        String language = UserManager.getInstance().appConfig.language;
        String accountId = UserManager.getInstance().accountInfo.accountId;
        o_2 params = new o_2();
        params.T("accountId", accountId);
        params.T("language", language);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginCall = ApiClient.getInstance().createService(AccountApi2.class)
                .logout(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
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
                        fetchSettingsRetry(callback);
                    }
                });
            }
        });
    }

    public static void fetchProductListRetry(HttpCallback callback) {
        String language = UserManager.getInstance().appConfig.language;
        String accountId = UserManager.getInstance().accountInfo.accountId;
        o_2 params = new o_2();
        params.T("language", language);
        params.T("accountId", accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginCall = ApiClient.getInstance().createService(AccountApi2.class)
                .commitAccountCancel(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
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
                        fetchProductListRetry(callback);
                    }
                });
            }
        });
    }

    public static void fetchVersionInfo(HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getAccountCancel(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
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
                        fetchVersionInfo(callback);
                    }
                });
            }
        });
    }

    public static void fetchMemberInfo(HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginCall = ApiClient.getInstance().createService(AccountApi2.class)
                .withdrawAccountCancel(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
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
                        fetchMemberInfo(callback);
                    }
                });
            }
        });
    }

    public static void queryOrder(String orderId, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("orderId", orderId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> reportPayOrderCall = ApiClient.getInstance().createService(AccountApi2.class)
                .reportPayOrder(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        reportPayOrderCall.l0(new QueryOrderTask(callback, orderId));
    }

    public static void createPayment(String id, String payChannel, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("orderId", id);
        params.T("payChannel", payChannel);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> createPayOrderCall = ApiClient.getInstance().createService(AccountApi2.class)
                .submitOrder(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        createPayOrderCall.l0(new QueryListTask(callback, id, payChannel));
    }

    public static void syncBaiduAudioTasks(String baiduAudioTaskMap, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("baiduAudioTaskMap", baiduAudioTaskMap);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> queryBaiduAudioTaskCall = ApiClient.getInstance().createService(AccountApi2.class)
                .queryBaiduAudioTask(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        queryBaiduAudioTaskCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    public static void queryPayOrder(String orderId, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("orderId", orderId);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> queryPayOrderCall = ApiClient.getInstance().createService(AccountApi2.class)
                .queryPayOrder(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        queryPayOrderCall.l0(new LoadSettingsTask(callback, orderId));
    }

    public static void refreshAccountId(HttpCallback callback) {
        // Without a stored token the request is never sent. The caller gets onError at once with
        // code "-4". This branch calls callback without a null check, so callback must not be null
        // when the token is empty.
        if (StringHelper.isEmpty(UserManager.getInstance().accountInfo.token)) {
            callback.onError(UserManager.getInstance().context.getString(R.string.user_infomation), "-4");
            return;
        }
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("token", UserManager.getInstance().accountInfo.token);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> getNewAccountIdCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getNewAccountId(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        getNewAccountIdCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            // The new accountId comes back as the bare response.result. It is stored both in prefs
            // and in memory before the event is posted, so listeners see the new value.
            // fetchUserInfo(null) then refreshes the profile with no one waiting on it. The caller
            // gets success(null), not the response.
            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                PrefsHelper.getInstance().put("ACCOUNT_ID", response.result);
                UserManager.getInstance().accountInfo.accountId = response.result;
                c_2.f().q(new EventBean.RefreshAccountIdBean());
                // The callback is null, so no one waits for this profile refresh, and its failure
                // reaches no caller.
                AccountApi.fetchUserInfo(null);
                if (callback != null) {
                    callback.success(null);
                }
            }
        });
    }

/**
 * This is the same flow as refreshAccountId, but the flags are handed to the FlagsResultCallback.
 * The empty-token rule and the success steps match refreshAccountId.
 */
public static void refreshAccountIdWithFlags(HttpCallback callback, boolean... flags) {
    if (StringHelper.isEmpty(UserManager.getInstance().accountInfo.token)) {
        callback.onError(UserManager.getInstance().context.getString(R.string.user_infomation), "-4");
        return;
    }
    o_2 params = new o_2();
    params.T("language", UserManager.getInstance().appConfig.language);
    params.T("token", UserManager.getInstance().accountInfo.token);
    params.T("timestamp", System.currentTimeMillis() + "");
    String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
    o_2 requestParams = new o_2();
    requestParams.T("vs", va);
    wk.d_2<XResult> getNewAccountIdCall = ApiClient.getInstance().createService(AccountApi2.class)
            .getNewAccountId(f0_2.d(
                    x_2.j("application/json; charset=utf-8"),
                    requestParams.toString()), buildRequestHeaders());
    getNewAccountIdCall.l0(new FlagsResultCallback<XResult>(flags) {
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
        public void onSuccess(wk.d_2<XResult> call, XResult response) {
            PrefsHelper.getInstance().put("ACCOUNT_ID", response.result);
            UserManager.getInstance().accountInfo.accountId = response.result;
            c_2.f().q(new EventBean.RefreshAccountIdBean());
            AccountApi.fetchUserInfo(null);
            if (callback != null) {
                callback.success(null);
            }
        }
    });
}

    public static void sendSmsCode(String mobile, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("mobile", "" + mobile);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> sendVerifyCodeCall = ApiClient.getInstance().createService(AccountApi2.class)
                .sendVerifyCode(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        sendVerifyCodeCall.l0(new ResultCallback<XResult>() {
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
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }
        });
    }

    public static void fetchPointRecords(HttpCallback callback) {
        o_2 params = new o_2();
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> unbindFacebookCall = ApiClient.getInstance().createService(AccountApi2.class)
                .unbindFacebook(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        unbindFacebookCall.l0(new ResultCallback<XResult>() {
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
                        fetchPointRecords(callback);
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
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }
        });
    }

    public static void fetchInvoices(HttpCallback callback) {
        o_2 params = new o_2();
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> unbindGoogleCall = ApiClient.getInstance().createService(AccountApi2.class)
                .unbindGoogle(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        unbindGoogleCall.l0(new ResultCallback<XResult>() {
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
                        fetchInvoices(callback);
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
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }
        });
    }

    public static void uploadUserFile(File imgFile, String headImg, HttpCallback callback) {

        f0_2 requestFile =
                f0_2.c(x_2.j("image/png"), imgFile);

// MultipartBody.Part is used to send also the actual file name
        y_2.c_2 image =
                y_2.c_2.g("userFile", imgFile.getName(), requestFile);

        o_2 deviceParams = buildDeviceParams();
        // The header value is encrypted and passed as an argument to the call, instead of being
        // sent through buildRequestHeaders.
        String headerValue = EncryptUtils.encrypt(deviceParams.toString(), UserManager.getInstance().appConfig.headerKey);
        wk.d_2<XResult> mergeImageFaceCall = ApiClient.getInstance().createService(AccountApi2.class)
                .mergeImageFace(UserManager.getInstance().appConfig.appName, image, UserManager.getInstance().accountInfo.accountId, headImg, UserManager.getInstance().appConfig.appName, UserManager.getInstance().appConfig.uuid,
                        headerValue);
        mergeImageFaceCall.l0(new UploadAvatarTask(callback, imgFile, headImg));
    }

    public static void loginWithPassword(String userNmae, String password, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("userName", userNmae);
        params.T("password", password);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> loginByPasswordCall = ApiClient.getInstance().createService(AccountApi2.class)
                .loginByPassword(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        loginByPasswordCall.l0(new ResultCallback<XResult>() {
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
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                // This is the same post-login order as loginWithGoogle; the caller is answered
                // from fetchUserInfo.
                LoginBean loginBean = response.convertObj(LoginBean.class);
                UserManager.getInstance().accountInfo.token = loginBean.getToken();
                UserManager.getInstance().accountInfo.accountId = loginBean.getAccountId();
                PrefsHelper.getInstance().put("ACCOUNT_ID", loginBean.getAccountId());
                PrefsHelper.getInstance().put("TOKEN", loginBean.getToken());
                c_2.f().q(new EventBean.LoginSuccessBean());
                AccountApi.fetchUserInfo(callback);
            }
        });
    }

    public static void submitFeedback(String content, String contactInfo, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("content", "" + content);
        params.T("contact", "" + contactInfo);
        params.T("language", UserManager.getInstance().appConfig.language);
        // Feedback is always filed with type OTHER. The "" prefix turns a null content or contact
        // into the text "null".
        params.T("type", "OTHER");
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> addCommonFeedbackCall = ApiClient.getInstance().createService(AccountApi2.class)
                .addCommonFeedback(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        addCommonFeedbackCall.l0(new UploadImageTask(callback, content, contactInfo));
    }

    public static void uploadImageBase64(String base64s, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        params.T("imageBase64", base64s + "");
        // pdfFlag is always false for this upload.
        params.Q("pdfFlag", false);
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> base64Call = ApiClient.getInstance().createService(AccountApi2.class)
                .convertPicToExcel(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        base64Call.l0(new LoadBannerTask(callback, base64s));
    }

    /**
     * The accountId from AccountInfo is sent as well as the accountId argument, and the two may
     * differ.
     */
    public static void uploadMultipartFile(File uploadFile, String language, String accountId, String fileName, String privilege, HttpCallback callback) {
        f0_2 requestFile =
                f0_2.c(x_2.j("multipart/form-data"), uploadFile);

// MultipartBody.Part is used to send also the actual file name
        y_2.c_2 image =
                y_2.c_2.g("multipartFile", uploadFile.getName(), requestFile);

        wk.d_2<XResult> uploadCall = ApiClient.getInstance().createService(AccountApi2.class)
                .enhanceImage(UserManager.getInstance().appConfig.appName, image, UserManager.getInstance().accountInfo.accountId, UserManager.getInstance().appConfig.appName, language
                        , accountId, fileName, UserManager.getInstance().appConfig.uuid, privilege);
        uploadCall.l0(new UploadPhotoTask(callback, uploadFile, language, accountId, fileName, privilege));
    }

    public static void fetchMedia(String mediaId, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("mediaId", mediaId);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        // The parameters are posted as plain JSON, without the "vs" wrapper or bodyKey encryption.
        wk.d_2<XResult> loginCall = ApiClient.getInstance().createService(AccountApi2.class)
                .erasePaper(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        params.toString()), buildRequestHeaders());
        loginCall.l0(new FetchAccountTask(callback, mediaId));
    }

    public static void uploadFileForm(File imgFile, String text, HttpCallback callback) {
        f0_2 requestFile =
                f0_2.c(x_2.j("multipart/form-data"), imgFile);

// MultipartBody.Part is used to send also the actual file name
        y_2.c_2 image =
                y_2.c_2.g("multipartFile", imgFile.getName(), requestFile);
        o_2 deviceParams = buildDeviceParams();
        // This is encrypted with headerKey the same way as in uploadUserFile.
        String headerValue = EncryptUtils.encrypt(deviceParams.toString(), UserManager.getInstance().appConfig.headerKey);
        wk.d_2<XResult> generateHumanAnimeStyleCall = ApiClient.getInstance().createService(AccountApi2.class)
                .generateHumanAnimeStyle(UserManager.getInstance().appConfig.appName, image, UserManager.getInstance().accountInfo.accountId, text, UserManager.getInstance().appConfig.appName, UserManager.getInstance().appConfig.uuid,
                        headerValue);
        generateHumanAnimeStyleCall.l0(new UploadAttachmentTask(callback, imgFile, text));
    }

    public static void fetchHistory(HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> applyAccountCancelCall = ApiClient.getInstance().createService(AccountApi2.class)
                .applyAccountCancel(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        applyAccountCancelCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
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
                        fetchHistory(callback);
                    }
                });
            }
        });
    }

    /**
     * fileName is used as a filesystem path. Only its last part is sent as the part's file name.
     */
    public static void uploadImageFile(String language, String accountId, String fileName, HttpCallback callback) {
        File uploadFile = new File(fileName);
        f0_2 requestBody = f0_2.i(uploadFile, x_2.j("image/*"));
        y_2.c_2 image = y_2.c_2.g(
                "multipartFile", uploadFile.getName(), requestBody);
        wk.d_2<XResult> getTokenCall = ApiClient.getInstance().createService(AccountApi2.class)
                .postVisionFile(language, image, accountId, UserManager.getInstance().accountInfo.accountId);
        getTokenCall.l0(new SubmitOrderTask(callback, language, accountId, fileName));
    }

    /**
     * These are the same seven device fields that buildRequestHeaders encrypts. Callers that pass
     * the header value as an argument encrypt this object with headerKey themselves.
     */
    public static o_2 buildDeviceParams() {
        o_2 requestParams = new o_2();
        requestParams.T("deviceType", "ANDROID");
        requestParams.T("version", UserManager.getInstance().appConfig.versionName);
        requestParams.T("deviceModel", Build.MODEL);
        requestParams.T("uuid", UserManager.getInstance().appConfig.uuid);
        requestParams.T("brand", Build.BRAND);
        requestParams.T("channel", UserManager.getInstance().appConfig.channel);
        requestParams.T("appName", UserManager.getInstance().appConfig.appName);
        return requestParams;
    }

    public static void fetchFilesPage(String page, HttpCallback callback) {
        o_2 params = new o_2();
        // The page size is fixed at 10, and page is sent as given.
        params.T("pageSize", "10");
        params.T("requestPage", page);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> getBenefitDetailCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getBenefitDetail(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        getBenefitDetailCall.l0(new FetchTokenTask(callback, page));
    }

    public static void fetchCoupons(HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> getCouponsCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getCoupons(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        getCouponsCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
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

    public static void fetchAnnouncements(HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> cancelAccountCancelCall = ApiClient.getInstance().createService(AccountApi2.class)
                .cancelAccountCancel(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        cancelAccountCancelCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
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
                        fetchAnnouncements(callback);
                    }
                });
            }
        });
    }

    /**
     * The count goes under "times" only for TIMES and under "timeLength" only for TIME_LENGTH. Any
     * other consumeType sends neither field, so audioTimes is dropped from the request.
     */
    public static void createConsumeRecord(String consumeType, String bizType, String businessId, long audioTimes, String consumeId, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("consumeType", consumeType);
        if ("TIMES".equals(consumeType)) {
            params.T("times", "" + audioTimes);
        } else if ("TIME_LENGTH".equals(consumeType)) {
            params.T("timeLength", "" + audioTimes);
        }
        params.T("groupType", bizType);
        params.T("content", businessId);
        params.T("method", consumeId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> initConsumeCall = ApiClient.getInstance().createService(AccountApi2.class)
                .initConsume(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        initConsumeCall.l0(new UploadFileTask(callback, consumeType, bizType, businessId, audioTimes, consumeId));
    }

    /**
     * This uses the same consumeType rule as createConsumeRecord: the count goes under "times" or
     * "timeLength", and for any other type it is left out. Here businessId is sent as "consumeId"
     * and transId as "status".
     */
    public static void updateConsumeRecord(String consumeType, String bizType, String businessId, long audioTimes, String transId, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("consumeType", consumeType);
        if ("TIMES".equals(consumeType)) {
            params.T("times", "" + audioTimes);
        } else if ("TIME_LENGTH".equals(consumeType)) {
            params.T("timeLength", "" + audioTimes);
        }
        params.T("groupType", bizType);
        params.T("consumeId", businessId);
        params.T("status", "" + transId);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> notifyConsumeCall = ApiClient.getInstance().createService(AccountApi2.class)
                .notifyConsume(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        notifyConsumeCall.l0(new SubmitFileTask(callback, consumeType, bizType, businessId, audioTimes, transId));
    }

    public static void fetchProductDetail(String productId, HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("productId", "" + productId);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> createPayOrderCall = ApiClient.getInstance().createService(AccountApi2.class)
                .createPayOrder(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        createPayOrderCall.l0(new CreateOrderTask(callback, productId));
    }

    /**
     * The timeouts apply only to the client built for this call, not to ApiClient. The header "va"
     * is encrypted with the given headerKey.
     */
    public static void uploadChunk(String url, String partNameStr, File file, HashMap<String, String> params, String headerKey,
                                   int connectTimeout, int readTimeout, int writeTimeout, HttpCallback callback) {
        f0_2 requestBody = f0_2.i(file, x_2.j("multipart/form-data"));
        y_2.c_2 partFile = y_2.c_2.g(partNameStr, file.getName(), requestBody);
        wk.d_2<XResult> postMultipartToUrlCall = TimedApiClient.configure(connectTimeout, readTimeout, writeTimeout).createService(AccountApi2.class)
                .postMultipartToUrl(url, partFile, params, buildHeadersWithKey(headerKey));
        postMultipartToUrlCall.l0(new MapChainCallback(callback, params, url, partNameStr, file, headerKey,
                connectTimeout, readTimeout, writeTimeout));
    }

    /**
     * accountId, language and timestamp are added to the caller's params object, so that object is
     * changed in place. The call is returned so the caller can hold it.
     */
    public static wk.d_2<XResult> postSignedRequest(String endpoint, o_2 params, HttpCallback callback) {
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> postCall = ApiClient.getInstance().createService(AccountApi2.class)
                .postJsonToUrl(endpoint, f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        postCall.l0(new AccountIdChainCallback(callback, params, endpoint));
        return postCall;
    }

    /**
     * The body is encrypted with the given bodyKey, and the headers use the given headerKey,
     * instead of the keys in appConfig.
     */
    public static wk.d_2<XResult> postSignedRequestWithHeader(String endpoint, o_2 params, String headerKey, String bodyKey, HttpCallback callback) {
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> postCall = ApiClient.getInstance().createService(AccountApi2.class)
                .postJsonToUrl(endpoint, f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildHeadersWithKey(headerKey));
        postCall.l0(new ExtendedChainCallback(callback, params, endpoint, headerKey, bodyKey));
        return postCall;
    }

    /**
     * The params are sent unencrypted, and only the header "va" is encrypted, using headerKey. The
     * caller's params object is changed in place.
     */
    public static void postWithParams(String endpoint, o_2 params, String headerKey, HttpCallback callback) {
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        wk.d_2<XResult> postCall = ApiClient.getInstance().createService(AccountApi2.class)
                .postJsonToUrl(endpoint, f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        params.toString()), buildHeadersWithKey(headerKey));
        postCall.l0(new AccountChainCallback(callback, params, endpoint, headerKey));
    }

    /**
     * The params are sent unencrypted with the default headers. The caller's params object is
     * changed in place.
     */
    public static void postBasic(String endpoint, o_2 params, HttpCallback callback) {
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        wk.d_2<XResult> postCall = ApiClient.getInstance().createService(AccountApi2.class)
                .postJsonToUrl(endpoint, f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        params.toString()), buildRequestHeaders());
        postCall.l0(new PlainChainCallback(callback, params, endpoint));
    }

    public static void fetchDeviceList(HttpCallback callback) {
        o_2 params = new o_2();
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> getCancelApplyInfoCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getCancelApplyInfo(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        getCancelApplyInfoCall.l0(new ResultCallback<XResult>() {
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
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
                if (callback != null) {
                    callback.success(response);
                }
            }
        });
    }

    public static void fetchSubscriptions(HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> getSubscriptionsCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getSubscriptions(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        getSubscriptionsCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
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
                        fetchSubscriptions(callback);
                    }
                });
            }
        });
    }

    public static void fetchOrders(HttpCallback callback) {
        o_2 params = new o_2();
        params.T("language", UserManager.getInstance().appConfig.language);
        params.T("accountId", UserManager.getInstance().accountInfo.accountId);
        params.T("timestamp", System.currentTimeMillis() + "");
        String va = EncryptUtils.encrypt(params.toString(), UserManager.getInstance().appConfig.bodyKey);
        o_2 requestParams = new o_2();
        requestParams.T("vs", va);
        wk.d_2<XResult> getCancelPreCheckCall = ApiClient.getInstance().createService(AccountApi2.class)
                .getCancelPreInfo(f0_2.d(
                        x_2.j("application/json; charset=utf-8"),
                        requestParams.toString()), buildRequestHeaders());
        getCancelPreCheckCall.l0(new ResultCallback<XResult>() {
            @Override
            public void onFailure(String message, String code) {
                if (callback != null) {
                    callback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(wk.d_2<XResult> call, XResult response) {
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
                        fetchOrders(callback);
                    }
                });
            }
        });
    }

}
