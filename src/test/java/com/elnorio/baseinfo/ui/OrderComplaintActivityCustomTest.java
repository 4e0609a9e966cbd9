/*
 * Tests the order complaint form, which is started directly by intent. fillComplaint shows that
 * sending stays disabled until a screenshot is returned from the picker. submitAndGetStored taps
 * send, waits for the form to finish, checks the success toast and gives back the stub server's
 * newest feedback entry. The tests cover storing as ORDER under the current account, a resend
 * after an expired session, and the screenshot example dialog.
 */
package com.elnorio.baseinfo.ui;

import static com.elnorio.baseinfo.ui.Centre.picture;
import static com.elnorio.baseinfo.ui.Centre.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.elnorio.baseinfo.R;
import com.elnorio.baseinfo.dialog.CustomOrderDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import manager.UserManager;
import stubs.server.AppServer;
import testsupport.AppFlow;
import testsupport.AppServers;
import testsupport.AppTest;

public class OrderComplaintActivityCustomTest extends AppTest {

    /** Started by its intent in the running app (nothing in the app starts it). */
    private static OrderComplaintActivityCustom startComplaint() {
        // An explicit intent in the application context, launched like any other screen.
        return (OrderComplaintActivityCustom) AppFlow.launch(new Intent(AppFlow.app(), OrderComplaintActivityCustom.class));
    }

    /** The complaint with text, contact and one order screenshot from the album picker. */
    private OrderComplaintActivityCustom fillComplaint() throws Exception {
        OrderComplaintActivityCustom complaint = startComplaint();
        complaint.binding.edtContent.setText("已经支付成功但会员没有开通");
        complaint.binding.edtPhone.setText("13800000027");
        // Content and phone are filled, yet sending stays disabled without a screenshot.
        assertFalse("a screenshot is required", complaint.binding.tvRight.isEnabled());
        Intent pick = Centre.tapAddPicture(complaint, complaint.binding.rvImage);
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(picture("order.png")));
        shadowOf(complaint).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(CustomAlbumActivityCustom.EXTRA_SEL_LIST, picked));
        ShadowLooper.idleMainLooper();
        // The single returned screenshot is what enables sending.
        assertTrue(complaint.binding.tvRight.isEnabled());
        return complaint;
    }

    private AppServer.Feedback submitAndGetStored(OrderComplaintActivityCustom complaint) throws Exception {
        complaint.binding.tvRight.performClick();
        waitFor(complaint::isFinishing);
        assertEquals("您的投诉已提交成功，我们将在1个工作日内处理。", ShadowToast.getTextOfLatestToast());
        List<AppServer.Feedback> stored = AppServers.server().feedback();
        // The newest entry is taken as this submission.
        return stored.get(stored.size() - 1);
    }

    /** J27: the complaint is uploaded with its screenshot and stored as type ORDER. */
    @Test
    public void complaintIsSubmittedAsOrder() throws Exception {
        // Home is reached first so the app is set up before logging in.
        AppFlow.startToHome();
        Centre.login("13800000027");
        AppServer.Feedback stored = submitAndGetStored(fillComplaint());
        assertEquals("ORDER", stored.type);
        assertEquals("已经支付成功但会员没有开通", stored.content);
        // Stored under the account id that is current after the submission.
        assertEquals(UserManager.getInstance().accountInfo.accountId, stored.accountId);
        assertEquals(1, stored.images.size());
    }

    /** An expired login is refreshed through the retry hook and the complaint sent again under the new id. */
    @Test
    public void expiredLoginIsRefreshedAndComplaintResent() throws Exception {
        AppFlow.startToHome();
        Centre.login("13800000127");
        // Kept so the test can show that the stored id changed.
        String oldId = UserManager.getInstance().accountInfo.accountId;
        // The stub server ends this number's session, so the first submission attempt meets an
        // expired login.
        AppServers.server().expireSession("13800000127");
        AppServer.Feedback stored = submitAndGetStored(fillComplaint());
        assertEquals("ORDER", stored.type);
        // The stored id differs from the old one and matches the refreshed one, so the stored
        // complaint is the resend, not the first attempt.
        assertFalse(oldId.equals(stored.accountId));
        assertEquals(UserManager.getInstance().accountInfo.accountId, stored.accountId);
    }

    /** J30: the screenshot example opens full screen and its close button dismisses it. */
    @Test
    public void screenshotExampleShowsAndCloses() throws Exception {
        AppFlow.startToHome();
        // No login here; the example dialog is shown without one.
        OrderComplaintActivityCustom complaint = startComplaint();
        complaint.binding.tvJietuShili.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomOrderDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
