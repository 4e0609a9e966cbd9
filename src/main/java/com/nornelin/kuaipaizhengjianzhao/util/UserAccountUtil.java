/*
 * Answers account questions and starts one-key login. The free-use checks invert "consumed" flags
 * stored through SPUtil, and login and VIP state come from UserManager. checkUserLogin returns
 * true only when already logged in; otherwise it either initializes the one-key login SDK and
 * shows a login dialog, or opens the SDK authorization page. A token from that page is exchanged
 * in oneKeyLogin, which posts a login-state event on success, so callers learn of a completed
 * login from that event rather than the return value.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import com.elnorio.baseinfo.bean.XResult;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

import android.content.Context;
import android.text.TextUtils;

import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.bean.EventMessageInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.widget.CommonDialog;

import com.alibaba.fastjson.JSON;
import app.account.AccountApi;
import callback.HttpCallback;
import manager.UserManager;
import org.greenrobot.eventbus.EventBus;

public class UserAccountUtil {

    /**
     * 更换背景的免费次数是否还未消耗
     *
     * @return boolean
     */
    public static boolean isMKHWCanFreeUseChangeBG(Context context) {
        // Returns true while the consumption flag is false. Once that flag is stored as true, this
        // free use counts as spent.
        return !SPUtil.getBooleanValue(context, AppConstants.SP_FREE_USE_COUNT_CHANGE_BG_CONSUMPTION);
    }

    /**
     * 证件照的免费次数是否还未消耗
     *
     * @return boolean
     */
    public static boolean isMKHWCanFreeUseIDPhoto(Context context) {
        return !SPUtil.getBooleanValue(context, AppConstants.SP_FREE_USE_COUNT_ID_PHOTO_CONSUMPTION);
    }

    /**
     * 漫画证件照的免费次数是否还未消耗
     *
     * @return boolean
     */
    public static boolean isMKHWCanFreeUseComic(Context context) {
        return !SPUtil.getBooleanValue(context, AppConstants.SP_FREE_USE_COUNT_COMIC_CONSUMPTION);
    }

    public static boolean checkUserLogin(Context context, BaseActivity activity) {
        // 判断是否登录，没有登录就弹起登录
        if (hasUserLogin()) {
            return true;
        }

        if (activity == null) {
            return false;
        }

        // Holds whether getPhoneInfo last reported code 1022. Until it is true, every call
        // restarts getPhoneInfo and shows the dialog instead of the authorization page.
        boolean isShanyanInit = SPUtil.getBooleanValue(context, AppConstants.SP_SHANYAN_INIT_PHONE);
        if (!isShanyanInit) {
            // 初始化
            OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
                if (code == 1022) {
                    // 闪验SDK初始化成功
                    SPUtil.setBooleanValue(context, AppConstants.SP_SHANYAN_INIT_PHONE, true);
                } else {
                    SPUtil.setBooleanValue(context, AppConstants.SP_SHANYAN_INIT_PHONE, false);
                }
            });

            // The dialog is shown right away without waiting for the callback. So even when
            // initialization succeeds, only a later call reaches the authorization page.
            CommonDialog.showUserLoginDialog(activity);
            return false;
        }


        //一键登录初始化
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanyanLoginUtil.getShanYanUIConfig(activity, context.getApplicationContext()), null);
        // The first listener handles opening the page and falls back to the dialog on any code
        // other than 1000. The second receives the login result, and on 1000 passes the "token"
        // field of its JSON to oneKeyLogin. Parse errors are caught and logged only.
        OneKeyLoginManager.getInstance().openLoginAuth(true, (code, result) -> {
            if (code != 1000) {
                try {
                    CommonDialog.showUserLoginDialog(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, (code, result) -> {
            if (code == 1000) {
                try {
                    String token = JSON.parseObject(result).getString("token");
                    oneKeyLogin(activity, token);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Returns false even though the page is now open. Success is signalled later by the
        // EventBus post in oneKeyLogin.
        return false;
    }

    private static void oneKeyLogin(BaseActivity activity, String token) {
        // On success the authorization page is closed and its listeners removed before the toast
        // and event. On error only the message is shown and the page stays as it is.
        AccountApi.loginWithToken(token, new HttpCallback() {
            @Override
            public void success(XResult xResult) {
                // 关闭授权页
                OneKeyLoginManager.getInstance().finishAuthActivity();
                // 移除所有监听
                OneKeyLoginManager.getInstance().removeAllListener();
                activity.showToastSuccess("登录成功");
                EventBus.getDefault().post(new EventMessageInfo(AppConstants.EVENT_LOGIN_STATE_CHANGE));
            }

            @Override
            public void onError(String message, String code) {
                // Shows the server's message.
                activity.showToast(message);
            }
        });
    }

    public static boolean hasUserLogin() {
        return UserManager.getInstance().isLogin();
    }

    public static boolean isVIP() {
        return UserManager.getInstance().isVip();
    }

    /**
     * The login guard ensures accountInfo is read only for a logged-in user. TextUtils.equals
     * returns false for a null vipType.
     */
    public static boolean isVIPForever() {
        if (!hasUserLogin()) {
            return false;
        }
        //永久会员
        return TextUtils.equals(UserManager.getInstance().accountInfo.vipType, "FOREVER_VIP");
    }
}
