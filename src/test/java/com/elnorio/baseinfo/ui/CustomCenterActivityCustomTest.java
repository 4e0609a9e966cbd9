/*
 * Checks the customer centre. Its functions load from the stub server and each key routes to its
 * own screen or dialog. A long press copies the account's data id. The FAQ list opens question
 * details, and the service QR code is saved to DCIM. Routes that start activities are read from
 * the application shadow, while membership benefits instead finishes the centre with a result for
 * the user centre to act on.
 */
package com.elnorio.baseinfo.ui;

import static com.elnorio.baseinfo.ui.Centre.openCustomerCentre;
import static com.elnorio.baseinfo.ui.Centre.tapFunction;
import static com.elnorio.baseinfo.ui.Centre.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.elnorio.baseinfo.R;
import com.nornelin.kuaipaizhengjianzhao.MainActivity;
import com.nornelin.kuaipaizhengjianzhao.UserCenterActivity;
import com.nornelin.kuaipaizhengjianzhao.VIPActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.dialog.QrCodeDialog;
import manager.UserManager;
import testsupport.AppFlow;
import testsupport.AppTest;

public class CustomCenterActivityCustomTest extends AppTest {

    /** J24: the help functions come from the server and each one routes; a long press copies the device id. */
    @Test
    public void helpFunctionsShowAndEachRoutes() throws Exception {
        MainActivity home = AppFlow.startToHome();
        // Logged in, so accountInfo.dataid holds a value for the copy check.
        Centre.login("13800000024");
        UserCenterActivity userCentre = Centre.userCentre(home);
        CustomCenterActivityCustom centre = openCustomerCentre(userCentre);
        assertEquals("常见问题", centre.iconList.get(1).getTitle());

        tapFunction(centre, "FEEDBACK");
        // Reading the next started activity consumes it, so the following check sees only the
        // subscription screen.
        assertEquals(CustomFeedbackActivityCustom.class.getName(), shadowOf(AppFlow.app()).getNextStartedActivity().getComponent().getClassName());
        tapFunction(centre, "SUBSCRIPTION_MANAGEMENT");
        assertEquals(SubscriptionManagementActivityCustom.class.getName(), shadowOf(AppFlow.app()).getNextStartedActivity().getComponent().getClassName());

        // The copy action is the long press on the first question row's copy icon.
        centre.binding.rvQuestion.getChildAt(0).findViewById(R.id.iv_copy_data).performLongClick();
        String dataId = UserManager.getInstance().accountInfo.dataid;
        ClipboardManager clipboard = (ClipboardManager) centre.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(dataId, clipboard.getText().toString());
        assertEquals("copy:" + dataId, ShadowToast.getTextOfLatestToast());

        // Membership benefits go back to the user centre, which opens the VIP screen.
        tapFunction(centre, "MEMBERSHIP_BENEFITS");
        assertTrue(centre.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(centre).getResultCode());
        // The result is handed to the user centre by hand, with the centre's own intent as the
        // request, so the user centre's result handling runs.
        shadowOf(userCentre).receiveResult(centre.getIntent(), Activity.RESULT_OK, shadowOf(centre).getResultIntent());
        // next fails unless the VIP screen was started in answer to that result.
        AppFlow.next(VIPActivity.class);
    }

    /** J25: the FAQ list opens each question's detail, with its picture when it has one. */
    @Test
    public void faqListOpensQuestionDetail() throws Exception {
        CustomCenterActivityCustom centre = openCustomerCentre();
        tapFunction(centre, "FAQ");
        CommonProblemActivityCustom faq = AppFlow.next(CommonProblemActivityCustom.class);
        // Three question rows laid out before any is tapped by position.
        waitFor(() -> faq.binding.rvQuestion.getChildCount() == 3);
        assertEquals("常见问题", faq.binding.included.tvTitle.getText().toString());

        faq.binding.rvQuestion.getChildAt(1).performClick();
        QuestionDetailActivityCustom detail = AppFlow.next(QuestionDetailActivityCustom.class);
        assertEquals("问：\n如何保存高清证件照？", detail.binding.tvQuestion.getText().toString());
        assertTrue(detail.binding.tvAnswer.getText().toString().startsWith("答：\n在结果页点击保存"));
        // The second question has a picture and the first has none, which covers both visibility
        // branches.
        assertEquals(View.VISIBLE, detail.binding.ivUrl.getVisibility());

        faq.binding.rvQuestion.getChildAt(0).performClick();
        assertEquals(View.GONE, AppFlow.next(QuestionDetailActivityCustom.class).binding.ivUrl.getVisibility());
    }

    /** J30: the customer-service dialog shows the server's QR code and saves it to the pictures. */
    @Test
    public void serviceQrCodeShowsAndIsSaved() throws Exception {
        CustomCenterActivityCustom centre = openCustomerCentre();
        tapFunction(centre, "CUSTOMER_SERVICE");
        QrCodeDialog dialog = (QrCodeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Save is tapped only after the QR bitmap has arrived from the server.
        waitFor(() -> dialog.qrBitmap != null);

        dialog.findViewById(R.id.tv_save).performClick();
        assertEquals(centre.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        // Exactly one file starting with photo_ must exist in DCIM after a single save.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles((dir, name) -> name.startsWith("photo_"));
        assertEquals(1, saved.length);
    }
}
