/*
 * Tests the VIP purchase path against the replacement billing server reached through AppServers.
 * The screen loads its products, and buying needs a login. An agreement dialog, unless the
 * agreement box is ticked, and then a channel sheet lead to an order created on the server. `pay`
 * drives the sheet and finds the new order by comparing counts; `weChatAnswers` delivers the
 * payment app's return intent to the entry activity. VIP status follows the server's record of the
 * order, not the payment answer, and a stored timestamp limits the back-press offer to once a day.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;
import com.nornelin.kuaipaizhengjianzhao.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import manager.UserManager;
import stubs.server.Billing;
import testsupport.AppFlow;
import testsupport.AppServers;
import testsupport.AppTest;

/** J23 Buy VIP: from the user centre, with the real Alipay and WeChat SDKs (neither can pay here). */
public class BuyVipJobTest extends AppTest {

    @Test
    public void unpaidOrdersLeaveTheUserNonVip() {
        VIPActivity vip = openVipScreen();
        // getRealCount counts the banner's real pages and leaves out any loop copies.
        assertEquals(3, ((Banner<?, ?>) vip.findViewById(R.id.banner)).getRealCount());
        RecyclerView products = vip.findViewById(R.id.rvProductList);
        // Products arrive from the server asynchronously, and the wait holds until the adapter has
        // five of them.
        AppFlow.waitUntil("the products from the server", () -> products.getAdapter().getItemCount() == 5);
        // Measuring and laying out by hand makes the RecyclerView create row views, so row 0 can
        // be read.
        products.measure(0, 0);
        products.layout(0, 0, 2000, 400);
        assertEquals("周会员", ((TextView) products.getChildAt(0).findViewById(R.id.tvVIPType)).getText().toString());

        AppFlow.click(vip.findViewById(R.id.tvOpenVIP));
        Screens.loginWithSms("13823000001");
        // The agreement box is not ticked here, so this tap opens the agreement dialog first. The
        // next test ticks llPrivacyAgree and goes straight to the sheet.
        AppFlow.click(vip.findViewById(R.id.tvOpenVIP));
        Dialog agreement = ShadowDialog.getLatestDialog();
        AppFlow.click(agreement.findViewById(R.id.tvOpenVIP));
        Dialog channels = ShadowDialog.getLatestDialog();
        // Being a different dialog proves that confirming the agreement opened the channel sheet.
        assertNotSame(agreement, channels);
        assertEquals(View.VISIBLE, channels.findViewById(R.id.rbWxpay).getVisibility());
        assertEquals(View.VISIBLE, channels.findViewById(R.id.rbAlipay).getVisibility());

        // Alipay's SDK answers 5000 here: the app reports the failure without asking the server.
        pay(channels, R.id.rbAlipay, "ALIPAY");
        AppFlow.waitUntil("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // WeChat reports the payment done; the server's order query still answers unpaid.
        ShadowToast.reset();
        // A fresh tap opens the channel sheet for the second order.
        AppFlow.click(vip.findViewById(R.id.tvOpenVIP));
        Billing.Order order = pay(ShadowDialog.getLatestDialog(), R.id.rbWxpay, "WECHAT_PAY");
        // The answer's extData carries the order id.
        weChatAnswers(order.orderId, BaseResp.ErrCode.ERR_OK);
        AppFlow.waitUntil("the order query", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // An ERR_OK answer alone does not make the user VIP: the server still reports the order
        // unpaid, and the button still offers to buy.
        assertFalse(UserManager.getInstance().isVip());
        assertEquals("立即开通", ((TextView) vip.findViewById(R.id.tvOpenVIP)).getText().toString());
    }

    @Test
    public void orderPaidOnTheServerMakesTheUserVip() {
        VIPActivity vip = openVipScreen();
        AppFlow.waitUntil("the products", () -> ((RecyclerView) vip.findViewById(R.id.rvProductList)).getAdapter().getItemCount() > 0);
        AppFlow.click(vip.findViewById(R.id.tvOpenVIP));
        Screens.loginWithSms("13823000002");
        AppFlow.click(vip.findViewById(R.id.llPrivacyAgree));
        AppFlow.click(vip.findViewById(R.id.tvOpenVIP));
        Billing.Order order = pay(ShadowDialog.getLatestDialog(), R.id.rbWxpay, "WECHAT_PAY");

        // The order is marked paid on the server before the answer arrives, so the app's order
        // query finds it paid.
        AppServers.server().markOrderPaid(order.orderId);
        // The login expired meanwhile: the query is sent again after the account id is renewed, no new order.
        AppServers.server().expireSession("13823000002");
        // The count is taken before the answer. Equality at the end shows the query was re-sent
        // after the session was renewed and no new order was created.
        int orders = AppServers.server().orders().size();
        weChatAnswers(order.orderId, BaseResp.ErrCode.ERR_OK);
        // The success dialog is recognised as the latest dialog that has a tv_title.
        AppFlow.waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        assertEquals("开通成功", ((TextView) success.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(UserManager.getInstance().isVip());
        assertEquals("您已是尊贵的会员", ((TextView) vip.findViewById(R.id.tvOpenVIP)).getText().toString());
        assertEquals(orders, AppServers.server().orders().size());
    }

    @Test
    public void retainOfferShowsAtMostOnceADay() {
        VIPActivity vip = openVipScreen();
        AppFlow.waitUntil("the products", () -> ((RecyclerView) vip.findViewById(R.id.rvProductList)).getAdapter().getItemCount() > 0);
        // Backing out after the products have loaded shows the retain offer instead of leaving.
        vip.onBackPressed();
        AppFlow.idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // It offers the cheapest of the stored products.
        assertEquals("周会员", ((TextView) offer.findViewById(R.id.tvProductName)).getText().toString());
        assertFalse(vip.isFinishing());
        // Closing the offer finishes the screen.
        AppFlow.click(offer.findViewById(R.id.ivClose));
        assertTrue(vip.isFinishing());

        VIPActivity again = (VIPActivity) AppFlow.launch(new Intent(AppFlow.app(), VIPActivity.class));
        again.onBackPressed();
        AppFlow.idle();
        // The same dialog is still the latest, so the second back press on the same day showed no
        // new offer and finished the screen directly.
        assertSame(offer, ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());

        // A day later it is offered again.
        SPUtil.setLongValue(AppFlow.app(), AppConstants.SP_VIP_RETAIN_LAST_TIME, System.currentTimeMillis() - 86_400_000L);
        VIPActivity nextDay = (VIPActivity) AppFlow.launch(new Intent(AppFlow.app(), VIPActivity.class));
        nextDay.onBackPressed();
        AppFlow.idle();
        assertNotSame(offer, ShadowDialog.getLatestDialog());
        assertFalse(nextDay.isFinishing());
    }

    private static VIPActivity openVipScreen() {
        MainActivity home = AppFlow.startToHome();
        AppFlow.click(home.findViewById(R.id.ivMainMe));
        UserCenterActivity centre = AppFlow.next(UserCenterActivity.class);
        AppFlow.click(centre.findViewById(R.id.llVIPCard));
        return AppFlow.next(VIPActivity.class);
    }

    /** Picks the channel on the pay sheet and pays; gives the order the server created and had submitted. */
    private static Billing.Order pay(Dialog channels, int channel, String payChannel) {
        // The count before the tap is also the index of the new order: with 2 orders before, the
        // new one is orders.get(2) and the size must become 3.
        int before = AppServers.server().orders().size();
        AppFlow.click(channels.findViewById(channel));
        AppFlow.click(channels.findViewById(R.id.tvPay));
        Dialog loading = ShadowDialog.getLatestDialog();
        // Waiting for the loading dialog to close keeps the order list from being read before the
        // order is created and submitted.
        AppFlow.waitUntil("the order created and submitted", () -> !loading.isShowing());
        List<Billing.Order> orders = AppServers.server().orders();
        assertEquals(before + 1, orders.size());
        Billing.Order order = orders.get(before);
        assertEquals(payChannel, order.payChannel);
        assertFalse(order.paid);
        return order;
    }

    /** What WeChat does after a payment: it opens the app's pay entry with its signed answer. */
    private static void weChatAnswers(String orderId, int errCode) {
        // The PayResp is written into a Bundle and carried as intent extras.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = orderId;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The same value goes into both the version extra and the checksum, so the two agree.
        int sdkVersion = 0x28000000;
        Intent intent = new Intent(AppFlow.app(), WXPayEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                // the SDK's own message checksum, as WeChat computes it
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, sdkVersion, "com.tencent.mm"));
        // Launching the entry activity delivers the answer the way the payment app would.
        AppFlow.launch(intent);
    }
}
