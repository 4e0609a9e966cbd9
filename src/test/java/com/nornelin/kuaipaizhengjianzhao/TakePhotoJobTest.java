/*
 * Walks the camera job from the one-inch spec page. Switching cameras shows the flash button,
 * flash is turned on, a 3 s self-timer is set, and a shot is taken. The result screen must get the
 * saved file, the back-camera flag and the size. Retake must finish the result screen, and the
 * album shortcut must open the result screen with the picked path. With no camera on the host,
 * deliverPicture feeds a JPEG of the synthetic portrait through CameraView's own callback
 * dispatcher by reflection, so the app's normal picture handling runs.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.otaliastudios.cameraview.CameraView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J4: the spec page's camera; back camera with flash, 3 s self-timer, the shot saved and shown on the result screen; retake; the album shortcut. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakePhotoJobTest extends AppTest {

    @Test
    public void shotIsSavedAndShownForRetakeOrUse() throws Exception {
        // Granting CAMERA up front keeps a permission request from interrupting the flow.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity home = AppFlow.startToHome();
        AppFlow.waitUntil("the size table is seeded", () -> GreenDaoManager.getInstance().getIDPhotoSizeInfo("一寸") != null);
        AppFlow.click(home.findViewById(R.id.flMainOneInch));
        IDPhotoPreDescActivity spec = AppFlow.next(IDPhotoPreDescActivity.class);
        AppFlow.click(spec.findViewById(R.id.flCamera));
        CameraActivity camera = AppFlow.next(CameraActivity.class);

        CameraView view = camera.findViewById(R.id.cameraView);
        // The flash button stays hidden until the cameras are switched once. After the switch, the
        // shot is reported as taken by the back camera.
        assertEquals(View.GONE, camera.findViewById(R.id.ivFlash).getVisibility());
        AppFlow.click(camera.findViewById(R.id.ivExchange));
        assertEquals(View.VISIBLE, camera.findViewById(R.id.ivFlash).getVisibility());
        AppFlow.click(camera.findViewById(R.id.ivFlash));
        assertEquals(com.otaliastudios.cameraview.controls.Flash.ON, view.getFlash());

        AppFlow.click(camera.findViewById(R.id.ivTimeSet));
        AppFlow.click(camera.findViewById(R.id.tvTimeSet3S));
        // The timer label shows the chosen seconds.
        assertEquals("3", ((TextView) camera.findViewById(R.id.tvTimeSet)).getText().toString());
        AppFlow.click(camera.findViewById(R.id.ivTakePic));
        // 4.5 s is past the 3 s countdown, so the take has started before the picture is
        // delivered.
        AppFlow.advance(4500);

        // The host has no camera: the picture it would take is delivered through CameraView's own callback.
        deliverPicture(view, Photos.portrait(300, 400));
        // Saving happens after the callback, so the test waits for the result screen to be
        // started.
        AppFlow.waitUntil("the shot is saved", () -> shadowOf(AppFlow.app()).peekNextStartedActivity() != null);
        CameraResultActivity result = AppFlow.next(CameraResultActivity.class);
        File saved = new File(result.getIntent().getStringExtra("picPath"));
        // The shot is saved directly in the app's internal files directory.
        assertTrue(saved.isFile() && saved.getParentFile().equals(AppFlow.app().getFilesDir()));
        // The default is true, so false here can only come from the extra the camera set.
        assertFalse("the back camera took it", result.getIntent().getBooleanExtra("isCameraFront", true));
        assertEquals("一寸", ((IDPhotoSizeInfo) result.getIntent().getSerializableExtra("idPhotoSizeInfo")).getIdPhotoName());

        AppFlow.click(result.findViewById(R.id.flCameraAgain));
        // Retake just finishes the result screen, which leaves the camera screen underneath.
        assertTrue("retake returns to the camera", result.isFinishing());

        AppFlow.click(camera.findViewById(R.id.ivAlbum));
        File picked = Photos.file("album.jpg", 300, 400);
        // The camera screen is the one that made the album request, so it receives the pick.
        Photos.pick(camera, picked);
        CameraResultActivity fromAlbum = AppFlow.next(CameraResultActivity.class);
        assertEquals(picked.getAbsolutePath(), fromAlbum.getIntent().getStringExtra("picPath"));
        // A photo picked from the album is also flagged as not from the front camera.
        assertFalse(fromAlbum.getIntent().getBooleanExtra("isCameraFront", true));
    }

    /** What CameraView does when its engine has a picture: PictureResult handed to the listeners on the UI thread. */
    static void deliverPicture(CameraView view, Bitmap picture) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Class<?> stubType = Class.forName("com.otaliastudios.cameraview.PictureResult$Stub");
        Constructor<?> make = stubType.getDeclaredConstructor();
        make.setAccessible(true);
        Object stub = make.newInstance();
        stubType.getField("data").set(stub, jpeg.toByteArray());
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        Object target = callbacks.get(view);
        Method dispatch = target.getClass().getMethod("dispatchOnPictureTaken", stubType);
        dispatch.setAccessible(true);
        dispatch.invoke(target, stub);
        AppFlow.idle();
    }
}
