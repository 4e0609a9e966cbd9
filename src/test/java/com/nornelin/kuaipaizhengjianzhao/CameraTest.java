package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J4: taking a photo. The host has no camera, so the shot is delivered to the camera's listeners as CameraView would. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest extends AppTest {

    @SuppressWarnings("unchecked")
    private static void deliverShot(CameraView camera, byte[] jpeg) throws Exception {
        Class<?> stubType = Class.forName("com.otaliastudios.cameraview.PictureResult$Stub");
        Constructor<?> stubConstructor = stubType.getDeclaredConstructor();
        stubConstructor.setAccessible(true);
        Object stub = stubConstructor.newInstance();
        stubType.getField("data").set(stub, jpeg);
        Constructor<PictureResult> resultConstructor = PictureResult.class.getDeclaredConstructor(stubType);
        resultConstructor.setAccessible(true);
        PictureResult result = resultConstructor.newInstance(stub);
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        for (CameraListener listener : new ArrayList<>((List<CameraListener>) listeners.get(camera))) {
            listener.onPictureTaken(result);
        }
    }

    @Test
    public void theShotIsSavedAndShownForUseOrRetake() throws Exception {
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity home = AppFlow.startToHome();
        AppFlow.waitUntil("size table", () -> com.nornelin.kuaipaizhengjianzhao.util.SPUtil.getBooleanValue(home,
                com.nornelin.kuaipaizhengjianzhao.config.AppConstants.SP_HAS_COLORS_SAVE_DB));
        AppFlow.click(home.findViewById(R.id.flMainTwoInch));
        IDPhotoPreDescActivity spec = AppFlow.next(IDPhotoPreDescActivity.class);
        AppFlow.click(spec.findViewById(R.id.flCamera));
        CameraActivity camera = AppFlow.next(CameraActivity.class);
        assertEquals("permission granted: no request banner", View.GONE, camera.findViewById(R.id.llPermission).getVisibility());

        byte[] jpeg = Files.readAllBytes(Screens.portrait("shot.jpg").toPath());
        deliverShot(camera.findViewById(R.id.cameraView), jpeg);
        CameraResultActivity confirm = Screens.awaitNext(camera, CameraResultActivity.class);

        File saved = new File(confirm.getIntent().getStringExtra("picPath"));
        assertTrue(saved.getParentFile().equals(camera.getFilesDir()));
        assertEquals(jpeg.length, saved.length());
        assertTrue("front camera by default", confirm.getIntent().getBooleanExtra("isCameraFront", false));
        assertEquals("二寸", ((IDPhotoSizeInfo) confirm.getIntent().getSerializableExtra("idPhotoSizeInfo")).getIdPhotoName());

        AppFlow.click(confirm.findViewById(R.id.flCameraAgain));
        assertTrue("retake goes back to the camera", confirm.isFinishing());
    }

    @Test
    public void aShotThatCannotBeWrittenIsReportedAsNullOnTheMainThread() throws Exception {
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA);
        AppFlow.startToHome();
        CameraActivity camera = Screens.open(CameraActivity.class);
        File[] answer = {new File("unset")};
        Thread[] thread = {null};
        new com.nornelin.kuaipaizhengjianzhao.presenter.CameraPresenter(camera).savePicToFile(camera, new byte[]{1, 2, 3},
                "missing-dir/shot.jpg", file -> {
                    answer[0] = file;
                    thread[0] = Thread.currentThread();
                });
        AppFlow.waitUntil("file callback", () -> thread[0] != null);
        assertEquals(null, answer[0]);
        assertEquals(android.os.Looper.getMainLooper().getThread(), thread[0]);
    }
}
