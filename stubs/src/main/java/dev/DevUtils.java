// Stand-in for DevUtils' dev.DevUtils (library not served here): the application context and the
// activity in front, which the utilities below work with.
package dev;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The real library sets itself up from a provider in its own manifest; this stand-in takes the
 * running application from the framework on first use (and again if the application changes) and
 * follows its activities from then on.
 */
public final class DevUtils {
    private static Application application;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    private DevUtils() {
    }

    public static synchronized Context getContext() {
        Application current;
        try {
            current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
        if (current != application) {
            application = current;
            topActivity = new WeakReference<>(null);
            current.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (topActivity.get() == activity) {
                        topActivity = new WeakReference<>(null);
                    }
                }
            });
        }
        return application;
    }

    /** The activity created or resumed last, or null. */
    public static Activity getTopActivity() {
        getContext();
        return topActivity.get();
    }
}
