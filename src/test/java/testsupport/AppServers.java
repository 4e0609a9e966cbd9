/*
 * Holds the one AppServer of a sandbox in a static field, hands it to tests, and clears static
 * library state left by an earlier test. start is idempotent: only the first call creates the
 * server and publishes its base URL as the app.server.url system property, and later calls return
 * the same instance. server() throws until start has run.
 */
package testsupport;

import stubs.server.AppServer;

/**
 * Starts the app-server and OSS replacements (stubs/server) once per Robolectric sandbox, on
 * ephemeral ports of 127.0.0.1, and points the app at them through the system property
 * app.server.url (read by BuildConfig.BASE_URL). AppTestRunner calls start() before the application
 * is created; tests reach the server's state through server().
 */
public final class AppServers {
    private static AppServer server;

    private AppServers() {
    }

    /**
     * synchronized so that two callers cannot both see null and start two servers.
     */
    public static synchronized AppServer start() throws Exception {
        if (server == null) {
            server = AppServer.start();
            // A system property is shared by the whole JVM, so once set it holds for every later
            // test in every sandbox.
            System.setProperty("app.server.url", server.baseUrl());
        }
        return server;
    }

    /**
     * Drops what libraries keep in static fields from the previous test of this sandbox: the default EventBus (it
     * still holds that test's activities), FileProvider's path cache (it holds that test's folders) and Glide (bound
     * to that test's application).
     */
    public static void forgetPreviousTest() throws Exception {
        com.bumptech.glide.Glide.tearDown();
        // Nulling defaultInstance makes the next EventBus.getDefault() create a new bus with no
        // subscribers.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // sCache is FileProvider's static map of path strategies by authority; clearing it makes
        // the provider read its paths again for this test's folders.
        java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
    }

    /** The running app-server replacement (SMS outbox, orders, offered version, feedback, files, OSS). */
    public static synchronized AppServer server() {
        if (server == null) {
            throw new IllegalStateException("AppServers not started: run the test with AppTestRunner (extend AppTest)");
        }
        return server;
    }
}
