/*
 * Tests the subscription management screen, reached from home through the user centre and the
 * customer centre. A logged-in user with a monthly purchase on the stub server sees the auto-renew
 * agreement and cancels it through the confirm dialog. Reopening the screen then reads the ended
 * state back from the server. Logged out, the screen shows its empty state and subscriptionBean
 * stays null.
 */
package com.elnorio.baseinfo.ui;

import static com.elnorio.baseinfo.ui.Centre.openCustomerCentre;
import static com.elnorio.baseinfo.ui.Centre.tapFunction;
import static com.elnorio.baseinfo.ui.Centre.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.elnorio.baseinfo.R;
import com.nornelin.kuaipaizhengjianzhao.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.CloseRenewDialog;
import testsupport.AppServers;
import testsupport.AppFlow;
import testsupport.AppTest;

public class SubscriptionManagementActivityCustomTest extends AppTest {

    private SubscriptionManagementActivityCustom openSubscriptions(MainActivity home) {
        CustomCenterActivityCustom centre = openCustomerCentre(Centre.userCentre(home));
        tapFunction(centre, "SUBSCRIPTION_MANAGEMENT");
        return AppFlow.next(SubscriptionManagementActivityCustom.class);
    }

    /** J28: a logged-in user's auto-renew agreement is shown and, after the confirm, cancelled. */
    @Test
    public void agreementIsShownAndCancelledAfterConfirm() throws Exception {
        MainActivity home = AppFlow.startToHome();
        Centre.login("13800000028");
        // The purchase is made on the stub server, so the screen has an agreement to load.
        AppServers.server().buyVip("13800000028", "vip_month", "ALIPAY");
        SubscriptionManagementActivityCustom subscriptions = openSubscriptions(home);
        // subscriptionBean is set once the server's answer arrives.
        waitFor(() -> subscriptions.subscriptionBean != null);
        assertEquals(View.VISIBLE, subscriptions.binding.rlItem.getVisibility());
        assertEquals("连续包月", subscriptions.binding.tvVipType.getText().toString());
        assertEquals("下次续费金额：¥28", subscriptions.binding.tvNextPrice.getText().toString());
        // The expected date is read from the bean, so the test does not depend on today's date.
        String nextDeduct = subscriptions.subscriptionBean.getNextDeductTime();
        assertEquals("下次续费日期：" + nextDeduct, subscriptions.binding.tvNextDate.getText().toString());

        subscriptions.binding.tvClose.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CloseRenewDialog);
        // The confirm text names the same next deduction date shown on the screen.
        assertTrue(((TextView) confirm.findViewById(R.id.tv_content)).getText().toString().contains(nextDeduct));
        // tv_right is the confirming button; only after it does the cancel go to the server.
        confirm.findViewById(R.id.tv_right).performClick();
        waitFor(() -> subscriptions.binding.tvEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, subscriptions.binding.rlItem.getVisibility());

        // The server's agreement is ended: opening the screen again finds none.
        SubscriptionManagementActivityCustom again = openSubscriptions(home);
        waitFor(() -> again.subscriptionBean != null);
        assertEquals("NO", again.subscriptionBean.getAgreementState());
        assertEquals(View.VISIBLE, again.binding.tvEmpty.getVisibility());
    }

    /** Logged out, the screen shows no subscription and asks the server nothing. */
    @Test
    public void loggedOutShowsNoSubscription() throws Exception {
        SubscriptionManagementActivityCustom subscriptions = openSubscriptions(AppFlow.startToHome());
        // Idling runs any posted work; the bean staying null afterwards shows no answer was ever
        // received.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, subscriptions.binding.tvEmpty.getVisibility());
        assertEquals(View.GONE, subscriptions.binding.rlBottom.getVisibility());
        assertNull(subscriptions.subscriptionBean);
    }
}
