/*
 * Starts the app the way a launcher would under Robolectric and follows the splash to the screen
 * it opens. It then renders that screen, with any dialog on top, into a PNG. `launch` builds each
 * activity from the class named in an intent and drains the main looper, so posted work has run
 * before the screen is drawn.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import testsupport.AppTest;

/**
 * The start command (README): Robolectric creates the application from the manifest, the replacement servers run,
 * and the manifest's launcher activity is started; the activity that shows is printed and the screen is written to
 * target/start-screen.png. Not part of the test run: `mvn -B test -Dtest=AppStart`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the run follows whatever
        // activity that entry names.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        // The splash waits three seconds before it opens the next screen.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        // Read from the application's shadow, which records starts made from any activity. If the
        // splash started nothing, the splash itself is rendered.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            activity = launch(next);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        System.out.println("Showing: " + activity.getClass().getName());
        // basedir is used when the build sets it; otherwise the path is relative to the working
        // directory.
        File png = new File(System.getProperty("basedir", "."), "target/start-screen.png");
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. createBitmap throws if either dimension
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // Only the latest dialog is drawn. It goes onto the same canvas, so it covers the activity
        // as it would on screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it: " + dialog.getClass().getName());
            dialog.getWindow().getDecorView().draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // window has a decor view to draw.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work queued during setup before the caller inspects the activity.
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
