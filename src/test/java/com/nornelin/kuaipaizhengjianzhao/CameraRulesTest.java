/*
 * Checks the callback contract of CameraPresenter.savePicToFile. Writing into a directory that
 * does not exist must report a null file, and the callback must run on the main looper's thread.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;

import java.io.File;

import testsupport.AppFlow;
import testsupport.AppTest;

/** The rule the capture path rests on: the written photo (or null) reaches the screen on the main thread. */
public class CameraRulesTest extends AppTest {

    @Test
    public void aShotThatCannotBeWrittenIsReportedAsNullOnTheMainThread() throws Exception {
        // The camera permission is granted first so that CameraActivity can open.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA);
        AppFlow.startToHome();
        CameraActivity camera = Screens.open(CameraActivity.class);
        // One-element arrays let the lambda store its results. `answer` starts non-null, so a null
        // at the end proves the callback set it.
        File[] answer = {new File("unset")};
        Thread[] thread = {null};
        new com.nornelin.kuaipaizhengjianzhao.presenter.CameraPresenter(camera).savePicToFile(camera, new byte[]{1, 2, 3},
                "missing-dir/shot.jpg", file -> {
                    answer[0] = file;
                    thread[0] = Thread.currentThread();
                });
        // The callback arrives after the write attempt rather than during the call, so the test
        // waits for it.
        AppFlow.waitUntil("file callback", () -> thread[0] != null);
        assertEquals(null, answer[0]);
        assertEquals(android.os.Looper.getMainLooper().getThread(), thread[0]);
    }
}
