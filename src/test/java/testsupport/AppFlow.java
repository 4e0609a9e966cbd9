/*
 * Test helpers that move through screens the way a user would, using the intents Robolectric
 * records. launch builds and resumes the activity an intent names. next takes the intent the app
 * queued, checks its target class and launches it. click performs a click and then runs the main
 * looper. Every step ends by idling the main looper, so posted work such as dialog shows and
 * activity starts is done before the caller asserts; awaitNext and waitUntil poll in real time for
 * work finished on other threads.
 */
package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.nornelin.kuaipaizhengjianzhao.MainActivity;
import com.nornelin.kuaipaizhengjianzhao.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app the way a user does, for the job tests: the launcher as the manifest names it, the activities the
 * screens start (Robolectric records a started intent; the next screen is created from it), and waits for the
 * answers of the replacement servers, which arrive on OkHttp's threads and are posted to the main looper.
 */
public final class AppFlow {
    private AppFlow() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launchApp() {
        // getLaunchIntentForPackage gives null when the manifest names no launcher activity, and
        // launch would then fail on intent.getComponent().
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return launch(intent);
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    public static Activity launch(Intent intent) {
        try {
            // Loading the class from the component name lets any activity the app starts be built
            // without knowing its type here; an unknown name becomes an AssertionError, so the
            // test fails instead of declaring a checked exception.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible, the usual path to a
            // shown screen.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs what the new screen posted during its startup that is already due, such as
            // showing a dialog.
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** First start: the privacy sheet is agreed to, and the home screen it opens is returned. */
    public static MainActivity startToHome() {
        launchApp();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy sheet shows on the first start", sheet);
        // The agree view is found by id, not by its label, so this helper does not depend on the
        // wording.
        click(sheet.findViewById(R.id.tvAgree));
        return (MainActivity) next(MainActivity.class);
    }

    /** The next activity the app started, asserted to be of the given type, created and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        idle();
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // activity is used once and a second next() sees the one after it.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started; expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return type.cast(launch(intent));
    }

    /** The screen the app opens once its background work (server calls, downloads) is done. */
    public static <T extends Activity> T awaitNext(Class<T> type) {
        // peekNextStartedActivity looks without removing, so next() below still finds the same
        // intent.
        waitUntil(type.getSimpleName() + " opens", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return next(type);
    }

    public static void click(View view) {
        assertNotNull("the view to click is missing", view);
        view.performClick();
        // Idling after the click lets handlers that post to the main looper finish before the
        // caller checks the results.
        idle();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets the main looper's clock run on, e.g. past a splash delay or a countdown. */
    public static void advance(long millis) {
        // Moves the looper's clock forward by millis and runs whatever falls due: with a 3000 ms
        // delay, advance(2900) leaves it pending and a further advance(200) runs it.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Waits (at most 30 s) until the condition holds, running the main looper meanwhile. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Uses wall-clock time, not the looper's clock, because answers from other threads take
        // real time.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Idling first in each round delivers results that other threads have posted to the
            // main looper since the last check.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The short sleep gives other threads time to run; the condition is checked again
                // right after the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
