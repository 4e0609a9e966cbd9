/*
 * Runs each test through Robolectric with one extra step in beforeTest. It reaches AppServers
 * through the sandbox's own class loader, so the static server is the same copy the app code sees.
 * It starts that server and clears leftover library state, all before super.beforeTest creates the
 * application.
 */
package testsupport;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * RobolectricTestRunner that starts the replacement servers inside the test's sandbox (so tests
 * and app share them) before Robolectric creates the application. A sandbox serves many tests, and each test gets a
 * fresh application and fresh files, so library state kept in static fields is dropped first.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Calling AppServers directly would use the runner's class loader and so a different
        // static field; bootstrappedClass gives the sandbox's copy, which is why the methods are
        // called by reflection.
        sandbox.bootstrappedClass(AppServers.class).getMethod("start").invoke(null);
        sandbox.bootstrappedClass(AppServers.class).getMethod("forgetPreviousTest").invoke(null);
        // The superclass is where the application gets created, so this call has to stay last,
        // after the server URL is set.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
