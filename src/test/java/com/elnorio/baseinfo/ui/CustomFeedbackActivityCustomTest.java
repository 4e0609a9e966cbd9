/*
 * Drives the feedback form: entering text and contact, receiving pictures back from the picker,
 * submitting with uploads, and the minimum-length check. Outcomes are read from the stub server's
 * feedback list, either its newest entry or its size compared before and after.
 */
package com.elnorio.baseinfo.ui;

import static com.elnorio.baseinfo.ui.Centre.openCustomerCentre;
import static com.elnorio.baseinfo.ui.Centre.picture;
import static com.elnorio.baseinfo.ui.Centre.tapFunction;
import static com.elnorio.baseinfo.ui.Centre.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elnorio.baseinfo.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.AppServer;
import testsupport.AppServers;
import testsupport.AppFlow;
import testsupport.AppTest;

public class CustomFeedbackActivityCustomTest extends AppTest {

    private CustomFeedbackActivityCustom openFeedback() throws Exception {
        CustomCenterActivityCustom centre = openCustomerCentre();
        tapFunction(centre, "FEEDBACK");
        return AppFlow.next(CustomFeedbackActivityCustom.class);
    }

    /** J26: text, contact and the pictures picked in the album are uploaded, then the feedback is stored. */
    @Test
    public void feedbackWithPicturesIsUploadedAndStored() throws Exception {
        CustomFeedbackActivityCustom feedback = openFeedback();
        feedback.binding.edtContent.setText("换背景以后头发边缘有白边，希望改进");
        feedback.binding.edtPhone.setText("13800000026");
        // Text and phone alone enable sending; pictures are optional here, unlike in the complaint
        // form.
        assertTrue(feedback.binding.tvRight.isEnabled());

        Intent pick = Centre.tapAddPicture(feedback, feedback.binding.rvImage);
        // The form passes its limit of three pictures to the picker.
        assertEquals(3, pick.getIntExtra(CustomAlbumActivityCustom.EXTRA_SEL_NUM, 0));
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(picture("f1.png"), picture("f2.png")));
        // The picker's answer is simulated with a result intent; no picker is launched.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(CustomAlbumActivityCustom.EXTRA_SEL_LIST, picked));
        ShadowLooper.idleMainLooper();
        // The count is the two returned pictures plus one further cell.
        assertEquals(3, feedback.binding.rvImage.getAdapter().getItemCount());

        feedback.binding.tvRight.performClick();
        // The form finishes only once the server has answered the submission.
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈，我们会不断努力提升服务~", ShadowToast.getTextOfLatestToast());
        List<AppServer.Feedback> stored = AppServers.server().feedback();
        AppServer.Feedback last = stored.get(stored.size() - 1);
        // Feedback from this form is stored with type OTHER.
        assertEquals("OTHER", last.type);
        assertEquals("换背景以后头发边缘有白边，希望改进", last.content);
        assertEquals(2, last.images.size());
        for (String url : last.images) {
            // Each stored image URL resolves to a non-empty file on the stub server, so the
            // uploads finished before the feedback was stored.
            assertTrue(AppServers.server().file(url).data.length > 0);
        }
    }

    /** Text under ten characters gets the app's own message and nothing is sent. */
    @Test
    public void shortTextIsRefusedWithMessage() throws Exception {
        CustomFeedbackActivityCustom feedback = openFeedback();
        // Counted first, so any new entry at all would show up as a change.
        int before = AppServers.server().feedback().size();
        // Three characters, below the ten the form requires.
        feedback.binding.edtContent.setText("太慢了");
        feedback.binding.edtPhone.setText("13800000026");
        feedback.binding.tvRight.performClick();
        // Idle so the refusal toast is posted before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入至少10个字符", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertEquals(before, AppServers.server().feedback().size());
    }
}
