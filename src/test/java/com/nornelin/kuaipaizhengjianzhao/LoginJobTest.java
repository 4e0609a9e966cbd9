/*
 * Covers SMS login and login expiry, always starting from the home screen. The helpers chain:
 * openUserCentre reaches the user centre, openLoginSheet taps the login card and returns the
 * sheet, and logIn fills in the number, agrees to the terms, requests a code and types the one the
 * test server last issued for that number. Progress is read from toasts and the sheet's
 * visibility, so each step waits on those before the next click. The tests check that a login
 * survives an app restart, that an empty number and a wrong code are refused, and that an expired
 * session gets a fresh account id before the request is retried.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppFlow.click;
import static testsupport.AppFlow.next;
import static testsupport.AppFlow.waitUntil;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.nornelin.kuaipaizhengjianzhao.app.MainApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import manager.UserManager;
import stubs.server.AppServer;
import testsupport.AppFlow;
import testsupport.AppServers;
import testsupport.AppTest;

/** J16 SMS login and J17 login expiry, from the app's start. */
public class LoginJobTest extends AppTest {

    /** From home to the user centre, as a first start does. */
    private static UserCenterActivity openUserCentre() {
        MainActivity home = AppFlow.startToHome();
        click(home.findViewById(R.id.ivMainMe));
        // next checks that the started screen is the user centre and opens it.
        return next(UserCenterActivity.class);
    }

    /** The login card opens the login sheet (the one-key stand-in is unavailable). */
    private static Dialog openLoginSheet(UserCenterActivity centre) {
        click(centre.findViewById(R.id.tvLogin));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet must already be showing, or the later field lookups would find nothing.
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** Agrees to the terms, has a code sent to the number and enters the one the replacement issued. */
    private static void logIn(Dialog sheet, String mobile) {
        AppServer server = AppServers.server();
        ((EditText) sheet.findViewById(R.id.etPhone)).setText(mobile);
        // The terms must be agreed before a code can be requested.
        click(sheet.findViewById(R.id.llPrivacyAgree));
        click(sheet.findViewById(R.id.tvGetCode));
        // Waits for the code-sent toast, which is shown only once the server has answered the
        // request.
        waitUntil("the code is sent", () -> "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) sheet.findViewById(R.id.etCode)).setText(server.lastCode(mobile));
        click(sheet.findViewById(R.id.tvLogin));
        // The sheet closes only on a successful login, so its closing marks the end of the step.
        waitUntil("the login", () -> !sheet.isShowing());
    }

    @Test
    public void theCodeTheServerSentLogsTheUserInAndTheLoginSurvivesARestart() {
        logIn(openLoginSheet(openUserCentre()), "13900000001");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The success toast and the manager's login state must agree.
        assertTrue(UserManager.getInstance().isLogin());

        // The next start: the account in memory is gone, the saved one is loaded by the application's init.
        UserManager.getInstance().accountInfo.token = "";
        UserManager.getInstance().accountInfo.mMobile = "";
        ((MainApplication) AppFlow.app()).init();
        AppFlow.launchApp();
        // Three and a half seconds carry the launch past the start screen to home.
        AppFlow.advance(3_500);
        click(next(MainActivity.class).findViewById(R.id.ivMainMe));
        UserCenterActivity centre = next(UserCenterActivity.class);
        // With the account restored, the login card shows the mobile number instead of a login
        // prompt.
        assertEquals("13900000001", ((TextView) centre.findViewById(R.id.tvLogin)).getText().toString());
    }

    @Test
    public void anEmptyNumberOrAWrongCodeGivesTheAppsMessageAndNoLogin() {
        AppServer server = AppServers.server();
        Dialog sheet = openLoginSheet(openUserCentre());
        click(sheet.findViewById(R.id.llPrivacyAgree));
        click(sheet.findViewById(R.id.tvGetCode));
        // The terms were agreed but no number was entered, so the request is refused with the
        // empty-number toast.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) sheet.findViewById(R.id.etPhone)).setText("13900000002");
        click(sheet.findViewById(R.id.tvGetCode));
        waitUntil("the code is sent", () -> "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Picks a six-digit code the server did not issue: "111111" if it issued "000000",
        // otherwise "000000".
        String wrong = "000000".equals(server.lastCode("13900000002")) ? "111111" : "000000";
        ((EditText) sheet.findViewById(R.id.etCode)).setText(wrong);
        click(sheet.findViewById(R.id.tvLogin));
        // The toast changing away from code-sent marks the server's reply to the login attempt.
        waitUntil("the server's answer", () -> !"验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals("The verification code is wrong or expired", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the sheet open and the user logged out.
        assertTrue(sheet.isShowing());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void aLoginExpiredAnswerRefreshesTheAccountIdAndTheRequestIsSentAgain() {
        UserCenterActivity centre = openUserCentre();
        logIn(openLoginSheet(centre), "13900000003");
        // Keeps the id from this login so that the refresh can be detected afterwards.
        String staleId = UserManager.getInstance().accountInfo.accountId;
        // The server now answers this session's requests as expired.
        AppServers.server().expireSession("13900000003");

        // Settings → account management → cancel the account asks the server for the cancellation status.
        click(centre.findViewById(R.id.tvSetting));
        click(next(SettingActivity.class).findViewById(R.id.tvAccountManage));
        click(next(AccountManageActivity.class).findViewById(R.id.tvAccountCancel));
        // A queued start means the status request completed, with the expired answer handled in
        // between.
        waitUntil("the status", () -> shadowOf(AppFlow.app()).peekNextStartedActivity() != null);

        next(AccountCancelTipActivity.class);
        // The account id must be a new one, obtained by the refresh before the request was
        // retried.
        assertNotEquals(staleId, UserManager.getInstance().accountInfo.accountId);
    }
}
