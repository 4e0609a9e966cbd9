/*
 * Covers the three ways a photo reaches the cut-out: an album pick on the one-inch spec page, a
 * quick camera photo for which the size is chosen afterwards, and a file that does not decode as
 * an image. Both successful paths wait until an activity start is queued, take it as the crop
 * screen and check the bitmap it was given: transparent top corners, an opaque point where the
 * person stands, and the one-inch size info travelling with it. The test servers from AppServers
 * record uploaded OSS objects, so the upload itself can be checked. The failure path only requires
 * that the loading dialog closes and that nothing is started.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.nornelin.kuaipaizhengjianzhao.util.ImageBinder;
import com.otaliastudios.cameraview.CameraView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppFlow;
import testsupport.AppServers;
import testsupport.AppTest;

/** J5: the photo is compressed, uploaded to OSS, cut out by the app server, downloaded and opens the crop screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutOutJobTest extends AppTest {

    @Test
    public void albumPhotoOnTheSpecPageIsCutOutForTheCropScreen() throws Exception {
        IDPhotoPreDescActivity spec = specPage();
        AppFlow.click(spec.findViewById(R.id.flAlbum));
        // Feeds the picker result a 600x800 JPEG file.
        Photos.pick(spec, Photos.file("album.jpg", 600, 800));

        IDPhotoCropActivity crop = waitForCrop();
        assertCutOut(crop);
        // Some uploaded object key must contain the KuaiPaiIDPhoto path segment.
        assertTrue("the photo went to OSS", AppServers.server().oss().objects().keySet().stream()
                .anyMatch(key -> key.contains("/KuaiPaiIDPhoto/")));
    }

    @Test
    public void quickPhotoFromTheCameraIsCutOutWhenUsed() throws Exception {
        // Granting the camera permission up front lets the camera screen open without a prompt.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity home = AppFlow.startToHome();
        // The size picker and the later size lookup read the seeded table, so the test waits until
        // the one-inch entry exists.
        AppFlow.waitUntil("the size table is seeded", () -> GreenDaoManager.getInstance().getIDPhotoSizeInfo("一寸") != null);
        AppFlow.click(home.findViewById(R.id.ivMainStart));
        CameraActivity camera = AppFlow.next(CameraActivity.class);
        // The camera view is handed a 300x400 portrait picture as if it had been taken.
        TakePhotoJobTest.deliverPicture((CameraView) camera.findViewById(R.id.cameraView), Photos.portrait(300, 400));
        CameraResultActivity result = AppFlow.awaitNext(CameraResultActivity.class);
        AppFlow.click(result.findViewById(R.id.flPicConfirmUse));
        // The quick ID photo asks for the size now: the first of the picker's list (一寸).
        AppFlow.click(EditJobTest.item(result, R.id.rvSizeList, 0));

        assertCutOut(waitForCrop());
    }

    @Test
    public void aFileThatIsNoPictureEndsWithTheLoadingClosed() throws Exception {
        IDPhotoPreDescActivity spec = specPage();
        java.io.File notAPicture = new java.io.File(AppFlow.app().getExternalFilesDir(null), "notes.jpg");
        // The file has an image name but holds only text bytes, so decoding it fails.
        java.nio.file.Files.write(notAPicture.toPath(), "not a picture".getBytes());
        AppFlow.click(spec.findViewById(R.id.flAlbum));
        Photos.pick(spec, notAPicture);
        // Right after the pick, the most recent dialog is the loading indicator.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the loading shows", loading.isShowing());

        AppFlow.waitUntil("the loading closes", () -> !loading.isShowing());
        // No activity was queued, so the crop screen never opened.
        assertEquals(null, shadowOf(AppFlow.app()).peekNextStartedActivity());
    }

    private static IDPhotoPreDescActivity specPage() {
        MainActivity home = AppFlow.startToHome();
        // Waiting for the seeded one-inch entry prevents the click from reaching a size table that
        // is still empty.
        AppFlow.waitUntil("the size table is seeded", () -> GreenDaoManager.getInstance().getIDPhotoSizeInfo("一寸") != null);
        AppFlow.click(home.findViewById(R.id.flMainOneInch));
        return AppFlow.next(IDPhotoPreDescActivity.class);
    }

    static IDPhotoCropActivity waitForCrop() {
        // Polls until any activity start is queued; next then checks that it is the crop screen
        // and returns it.
        AppFlow.waitUntil("the cut-out opens the crop screen", () -> shadowOf(AppFlow.app()).peekNextStartedActivity() != null);
        return AppFlow.next(IDPhotoCropActivity.class);
    }

    /** The person is kept, the wall around is gone. */
    private static void assertCutOut(IDPhotoCropActivity crop) {
        Bitmap cutOut = ((ImageBinder) crop.getIntent().getExtras().getBinder("bitmap")).getBitmap();
        // Pixels 2 px in from the top-left and top-right corners must be fully transparent.
        assertEquals(0, Color.alpha(cutOut.getPixel(2, 2)));
        assertEquals(0, Color.alpha(cutOut.getPixel(cutOut.getWidth() - 3, 2)));
        // A point at half the width and two fifths of the height, e.g. (300, 320) on a 600x800
        // bitmap, must be fully opaque.
        assertEquals(255, Color.alpha(cutOut.getPixel(cutOut.getWidth() / 2, cutOut.getHeight() * 2 / 5)));
        // The size info passes along as a Serializable extra, and its name must still be the
        // one-inch entry.
        assertEquals("一寸", ((com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo) crop.getIntent().getSerializableExtra("idPhotoSizeInfo")).getIdPhotoName());
    }
}
