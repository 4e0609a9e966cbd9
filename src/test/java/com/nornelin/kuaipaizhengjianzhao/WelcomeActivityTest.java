/*
 * Drives the launch screen through the AppFlow helpers. A first launch shows the privacy sheet;
 * agreeing stores the consent flag, sets up the account module and moves on to MainActivity.
 * Refusing leads through an exit confirmation that finishes the screen without starting anything.
 * A launch after consent skips the sheet and waits out a splash delay before opening home. The
 * first test expects the sheet on launch, so each test relies on starting with the consent flag
 * unset.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import manager.UserManager;
import testsupport.AppServers;
import testsupport.AppFlow;
import testsupport.AppTest;

/** J1: launch and privacy consent. */
public class WelcomeActivityTest extends AppTest {

    @Test
    public void firstLaunchShowsThePrivacySheetAndAgreeingSavesTheFlagInitialisesAndOpensHome() {
        Activity welcome = AppFlow.launchApp();
        assertTrue(welcome instanceof WelcomeActivity);
        // Finding the agree label inside the dialog now shown proves that the privacy sheet is the
        // dialog that is up, not some other one.
        assertNotNull("privacy sheet", Screens.findText(Screens.shownDialog(), "同意"));

        Screens.clickInDialog("同意");

        assertTrue(SPUtil.getBooleanValue(RuntimeEnvironment.getApplication(), AppConstants.SP_HAS_AGREE_PRIVACY));
        // MainApplication.init() ran: the account module holds the config that points at the app server.
        assertEquals(AppServers.server().baseUrl(), UserManager.getInstance().appConfig.baseUrl);
        // next() idles the main looper before reading the queue, so a start posted by the agree
        // handler is recorded first; it also asserts that the intent names MainActivity.
        AppFlow.next(MainActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void refusingAsksToExitAndConfirmingFinishesTheApp() {
        Activity welcome = AppFlow.launchApp();

        Screens.clickInDialog("不同意");
        assertNotNull("exit dialog", Screens.findText(Screens.shownDialog(), "确定退出当前APP？"));
        assertFalse(welcome.isFinishing());
        Screens.clickInDialog("确定");

        assertTrue(welcome.isFinishing());
        assertFalse(SPUtil.getBooleanValue(welcome, AppConstants.SP_HAS_AGREE_PRIVACY));
        // No intent is queued, so confirming the exit only finishes this screen and opens no
        // other.
        assertNull(org.robolectric.Shadows.shadowOf(AppFlow.app()).getNextStartedActivity());
    }

    @Test
    public void aLaterLaunchShowsTheSplashForThreeSecondsThenHome() {
        AppFlow.launchApp();
        Screens.clickInDialog("同意");
        // Consumes the MainActivity intent from the first launch, so the null check further down
        // sees only starts made by the second launch.
        org.robolectric.Shadows.shadowOf(AppFlow.app()).getNextStartedActivity();

        Activity welcome = AppFlow.launchApp();
        assertNull("no privacy sheet once agreed", Screens.findText(Screens.shownDialog(), "不同意"));
        // 2900 ms is just short of a three-second splash, so no start is recorded yet; the next
        // 200 ms brings the total to 3100 ms and the home intent appears.
        AppFlow.advance(2900);
        assertNull(org.robolectric.Shadows.shadowOf(AppFlow.app()).getNextStartedActivity());
        AppFlow.advance(200);
        AppFlow.next(MainActivity.class);
        assertTrue(welcome.isFinishing());
    }
}
