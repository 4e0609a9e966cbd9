/*
 * Drives the user-centre screens end to end. Each test reaches UserCenterActivity from home
 * through the me icon. Where a screen needs an account, the test logs in by SMS with
 * Screens.loginWithSms. It then asserts what each screen shows and where each button leads. The
 * helper `text` reads a label, and `routed` taps a button and checks which activity that tap
 * started. The cancellation test depends on the cancel status staying the same across separately
 * opened screens within one run.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elnorio.baseinfo.ui.CustomCenterActivityCustom;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;

import org.junit.Test;

import manager.UserManager;
import testsupport.AppFlow;
import testsupport.AppTest;

/** J18–J22: user centre, account info and logout, settings and the event log, account cancellation, about pages. */
public class AccountScreensTest extends AppTest {

    /**
     * Casts to TextView, so the id must name a TextView on that screen, or the cast throws
     * ClassCastException. An id that is missing from the screen gives a NullPointerException
     * instead.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * AppFlow.next returns the UserCenterActivity that the tap on ivMainMe started. Every test in
     * this class begins from this screen.
     */
    private static UserCenterActivity userCentre() {
        MainActivity home = AppFlow.startToHome();
        AppFlow.click(home.findViewById(R.id.ivMainMe));
        return AppFlow.next(UserCenterActivity.class);
    }

    /**
     * Returns the started intent so callers can check its extras, as j22 does with "url". When a
     * tap starts nothing, the failure message names the expected class.
     */
    private static Intent routed(Activity screen, int button, Class<?> target) {
        AppFlow.click(screen.findViewById(button));
        // getNextStartedActivity removes the intent it returns. Consecutive routed calls on the
        // same screen therefore each see only the intent from their own tap.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(target.getSimpleName() + " not started", started);
        assertEquals(target.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The app ignores a tap within 500 ms of the last one (MainApplication.isFastClick). */
    private static void pauseBetweenTaps() {
        try {
            // A real sleep is used here, not a looper advance. 550 ms clears the 500 ms window
            // with 50 ms to spare.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than going on to a tap the app might ignore.
            throw new AssertionError(e);
        }
    }

    @Test
    public void j18TheUserCentreShowsTheLoggedOutCardThenTheAccountAndLinksOn() {
        UserCenterActivity centre = userCentre();
        assertEquals("登录", text(centre, R.id.tvLogin));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tvOpenVIP).getVisibility());

        // While logged out, this tap starts the SMS login. After it, the card shows the phone
        // number in place of 登录.
        AppFlow.click(centre.findViewById(R.id.tvLogin));
        Screens.loginWithSms("13800000018");
        assertEquals("13800000018", text(centre, R.id.tvLogin));
        assertEquals("不限次数，畅快体验", text(centre, R.id.tvVIPTimeDesc));

        routed(centre, R.id.tvPortfolio, PortfolioActivity.class);
        routed(centre, R.id.tvSetting, SettingActivity.class);
        routed(centre, R.id.tvAbout, AboutActivity.class);
        routed(centre, R.id.llVIPCard, VIPActivity.class);
        routed(centre, R.id.tvContactUs, CustomCenterActivityCustom.class);
        // Kept last because tvLogin routes to account info only once the user is logged in.
        routed(centre, R.id.tvLogin, UserInfoActivity.class);
    }

    @Test
    public void j19AccountInfoShowsTheNumberAndLogsOutAfterConfirm() {
        UserCenterActivity centre = userCentre();
        AppFlow.click(centre.findViewById(R.id.tvLogin));
        Screens.loginWithSms("13800000019");
        AppFlow.click(centre.findViewById(R.id.tvLogin));
        UserInfoActivity info = AppFlow.next(UserInfoActivity.class);
        assertEquals("13800000019", text(info, R.id.tvPhoneNum));

        AppFlow.click(info.findViewById(R.id.tvLogout));
        Screens.clickInDialog("确认退出");
        // Checks both the singleton's state and the centre, which is still open. The centre's card
        // must return to 登录 without the screen being reopened.
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("登录", text(centre, R.id.tvLogin));
        // Advances 1100 ms of looper time before the check, so the info screen is expected to
        // close after a delay, not at once.
        AppFlow.advance(1100);
        assertTrue(info.isFinishing());
    }

    @Test
    public void j20SettingsShowTheVersionAndRouteToAccountManagementAndTheEventLog() {
        UserCenterActivity centre = userCentre();
        AppFlow.click(centre.findViewById(R.id.tvSetting));
        SettingActivity settings = AppFlow.next(SettingActivity.class);
        // The label is "版本 v" followed by BuildConfig.VERSION_NAME; for example, 1.2.0 gives "版本
        // v1.2.0".
        assertEquals("版本 v" + BuildConfig.VERSION_NAME, text(settings, R.id.tvVersion));

        // Account management needs a login. The first tap leads to the SMS login, and only the
        // second tap routes to AccountManageActivity.
        AppFlow.click(settings.findViewById(R.id.tvAccountManage));
        Screens.loginWithSms("13800000020");
        routed(settings, R.id.tvAccountManage, AccountManageActivity.class);

        AppFlow.click(settings.findViewById(R.id.tvUmengLog));
        UmengLogActivity log = AppFlow.next(UmengLogActivity.class);
        // the events this run logged: consent, home shown
        assertTrue(text(log, R.id.tvLogContent).contains("首页_展示"));
        assertTrue(text(log, R.id.tvLogContent).contains("用户协议和隐私政策_同意"));
    }

    @Test
    public void j21CancellationReadsTheStatusWalksTheTipAppliesShowsTheDatesAndWithdraws() {
        UserCenterActivity centre = userCentre();
        AppFlow.click(centre.findViewById(R.id.tvLogin));
        Screens.loginWithSms("13800000021");
        // Opens account management directly rather than through the settings screen.
        AccountManageActivity manage = Screens.open(AccountManageActivity.class);
        AppFlow.click(manage.findViewById(R.id.tvAccountCancel));
        // awaitNext is used rather than next because the tip screen opens only after the cancel
        // status has been read.
        AccountCancelTipActivity tip = AppFlow.awaitNext(AccountCancelTipActivity.class);

        AppFlow.click(tip.findViewById(R.id.tvNext));
        assertEquals(View.VISIBLE, tip.findViewById(R.id.llStep2).getVisibility());
        // This first submit comes before the agreement is ticked, so nothing may be sent and the
        // tip must stay open.
        AppFlow.click(tip.findViewById(R.id.tvSubmit));
        assertFalse("not sent before the agreement is ticked", tip.isFinishing());
        AppFlow.click(tip.findViewById(R.id.llPrivacyAgree));
        AppFlow.click(tip.findViewById(R.id.tvSubmit));

        AccountCancelResultActivity result = AppFlow.awaitNext(AccountCancelResultActivity.class);
        // The dates are checked only by their leading "2", so the test does not depend on the
        // exact date or clock.
        assertTrue(text(result, R.id.tvCancelInfoDesc).startsWith("注销账号：13800000021\n申请时间：2"));
        assertTrue(text(result, R.id.tvCancelTime).startsWith("预计注销时间：2"));

        // the status is now AUDITING: account management goes straight to the result
        pauseBetweenTaps();
        // The pause above is needed because this tap would otherwise fall within 500 ms of the
        // previous one and be ignored.
        AccountManageActivity again = Screens.open(AccountManageActivity.class);
        AppFlow.click(again.findViewById(R.id.tvAccountCancel));
        AppFlow.awaitNext(AccountCancelResultActivity.class);

        // The withdraw button belongs to the first result screen, which is still alive behind the
        // second. The appearance of a dialog marks that the withdrawal was answered.
        AppFlow.click(result.findViewById(R.id.tvSubmit));
        AppFlow.waitUntil("withdrawal confirmed", () -> Screens.shownDialog() != null);
        pauseBetweenTaps();
        // After the withdrawal, the same path leads to the tip screen again instead of the result.
        AccountManageActivity afterWithdraw = Screens.open(AccountManageActivity.class);
        AppFlow.click(afterWithdraw.findViewById(R.id.tvAccountCancel));
        AppFlow.awaitNext(AccountCancelTipActivity.class);
    }

    @Test
    public void j22AboutShowsTheVersionAndOpensEachAgreementPage() {
        UserCenterActivity centre = userCentre();
        AppFlow.click(centre.findViewById(R.id.tvAbout));
        AboutActivity about = AppFlow.next(AboutActivity.class);
        assertTrue(text(about, R.id.tvVersion).contains(BuildConfig.VERSION_NAME));

        // The privacy URL is a format string filled with the app name. The user and VIP agreement
        // URLs are passed as they are.
        assertEquals(String.format(AppConstants.AGREEMENT_PRIVACY_URL, about.getString(R.string.app_name)),
                routed(about, R.id.tvPrivacyProxy, WebViewActivity.class).getStringExtra("url"));
        assertEquals(AppConstants.AGREEMENT_USER_URL, routed(about, R.id.tvUserProxy, WebViewActivity.class).getStringExtra("url"));
        Intent vip = routed(about, R.id.tvVIPProxy, WebViewActivity.class);
        assertEquals(AppConstants.VIP_URL, vip.getStringExtra("url"));

        // Launching the VIP intent itself checks that WebViewActivity shows the "title" extra in
        // its header.
        WebViewActivity page = (WebViewActivity) AppFlow.launch(vip);
        assertEquals(vip.getStringExtra("title"), text(page, R.id.tvTitle));
    }
}
