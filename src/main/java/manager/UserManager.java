/*
 * Singleton holding the account module's shared state, read by other classes through getInstance.
 * PreferenceHelper needs its context and AppUpdateChecker needs its config, so init must run
 * before either. init restores the saved login, isLogin and isVip derive status from the token and
 * the VIP type, and the logout methods clear data and notify the app.
 */
package manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.elnorio.baseinfo.bean.AccountInfo;
import com.elnorio.baseinfo.bean.BnConfigBean;

import listener.LoginRequiredListener;
import util.PreferenceHelper;
import util.StringHelper;

/**
 * The account module's state: the app's config, the signed-in account and the application context.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    /**
     * Application context, so the singleton keeps no activity alive.
     */
    public Context context;
    public BnConfigBean appConfig;
    /**
     * Final and cleared in place, so references to it stay valid across logins.
     */
    public final AccountInfo accountInfo = new AccountInfo();
    private LoginRequiredListener loginRequiredListener;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the config and the listener and loads the saved login: AccountInfo reads its own
     * fields, the account id and token are read here. The two strings are not used.
     */
    public void init(Context context, BnConfigBean config, String unused1, String unused2, LoginRequiredListener listener) {
        this.context = context.getApplicationContext();
        this.appConfig = config;
        this.loginRequiredListener = listener;
        accountInfo.init();
        // A missing account id stays null while a missing token becomes empty; only the token
        // decides isLogin.
        accountInfo.accountId = PreferenceHelper.getInstance().getString("ACCOUNT_ID", null);
        accountInfo.token = PreferenceHelper.getInstance().getString("TOKEN", "");
    }

    public boolean isLogin() {
        return !StringHelper.isEmpty(accountInfo.token);
    }

    /**
     * Only a logged-in account whose type names a VIP kind counts, the rule fetchUserInfo stores.
     */
    public boolean isVip() {
        return isLogin() && accountInfo.vipType != null && accountInfo.vipType.contains("VIP");
    }

    public boolean isDebug() {
        // Reads the app's debuggable flag; context must have been set by init.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public void clearUserData() {
        accountInfo.clear();
    }

    public void logout() {
        // Clears only local data; no listener is told.
        clearUserData();
    }

    /**
     * Called after clearUserData when the server ended the session; a forced logout asks the app
     * for a new login.
     */
    public void logout(boolean forceLogout) {
        if (forceLogout && loginRequiredListener != null) {
            // Passes the login state as it is at the time of the call.
            loginRequiredListener.onLoginRequired(isLogin());
        }
    }
}
