/*
 * Checks that a cancelled WeChat payment, delivered the way WeChat delivers it, reaches the VIP
 * screen through the app's pay entry activity. orderByWeChat logs in, opens the buy dialog, picks
 * WeChat Pay and submits. weChatAnswers builds a PayResp, sends it with the SDK's MMessageActV2,
 * then takes the intent Robolectric records, adds the token WeChat adds and launches it. The test
 * then expects no payment-failed toast, a cancel event in the Umeng log file and no VIP status.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.nornelin.kuaipaizhengjianzhao.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.nornelin.kuaipaizhengjianzhao.app.MainApplication;

import manager.UserManager;
import testsupport.AppFlow;
import testsupport.AppTest;

/** A rule of J23: WeChat's answer reaches the VIP screen through the app's pay entry (sent as WeChat sends it). */
public class WeChatPayEntryTest extends AppTest {

    /** Open VIP: login, agreement, WeChat Pay; the order is created and submitted on the app server. */
    private static void orderByWeChat(VIPActivity vip, String mobile) {
        // When nobody is logged in, the first tap brings up the login sheet, and after login the
        // same button is tapped again.
        AppFlow.click(vip.findViewById(R.id.tvOpenVIP));
        Screens.loginWithSms(mobile);
        AppFlow.click(vip.findViewById(R.id.tvOpenVIP));
        // The dialog's own open button leads on to the payment choice, and each lookup targets
        // whichever dialog is newest.
        AppFlow.click(Screens.shownDialog().findViewById(R.id.tvOpenVIP));
        ((RadioButton) Screens.shownDialog().findViewById(R.id.rbWxpay)).setChecked(true);
        AppFlow.click(Screens.shownDialog().findViewById(R.id.tvPay));
        // A non-null WeChat API object on the application is taken as the sign that the pay
        // request went out.
        AppFlow.waitUntil("pay request sent to WeChat", () -> ((MainApplication) AppFlow.app()).getWXAPI() != null);
    }

    /** WeChat answers the payment through the app's entry activity, as its SDK delivers it. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        android.os.Bundle bundle = new android.os.Bundle();
        // The response travels as a Bundle, as the SDK delivers it.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppFlow.app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // The SDK starts the entry activity by explicit package and class, and Robolectric records
        // that start instead of running it.
        MMessageActV2.send(AppFlow.app(), args);
        Intent delivered = shadowOf(AppFlow.app()).getNextStartedActivity();
        // the token WeChat adds to what it delivers
        delivered.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        AppFlow.launch(delivered);
    }

    @Test
    public void aCancelledWeChatPaymentQueriesNothingAndIsLoggedAsCancelled() {
        AppFlow.startToHome();
        Intent fromSave = new Intent(AppFlow.app(), VIPActivity.class).putExtra("eventFrom",
                com.nornelin.kuaipaizhengjianzhao.config.UmengConstants.EVENT_VIP_FROM_SAVE);
        // Opened as if sent from saving, so the cancel is logged under that entry point.
        VIPActivity vip = (VIPActivity) AppFlow.launch(fromSave);
        // The order can only be placed once the product list has all five products.
        AppFlow.waitUntil("products", () -> ((RecyclerView) vip.findViewById(R.id.rvProductList)).getAdapter().getItemCount() == 5);
        orderByWeChat(vip, "13800000233");

        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        AppFlow.advance(500);
        // The absence of a payment-failed toast is taken as the sign that no order query was made.
        assertFalse("no order query", "支付失败".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The cancel event must be written to the Umeng log file.
        assertTrue(com.nornelin.kuaipaizhengjianzhao.util.UmengUtil.readFromFile(vip).contains("会员页_取消购买_点击"));
        assertFalse(UserManager.getInstance().isVip());
    }
}
