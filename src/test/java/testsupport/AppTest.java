package testsupport;

import org.junit.runner.RunWith;

/**
 * Base of the app's tests: runs them under Robolectric with the app-server and OSS replacements
 * started and app.server.url set before the application is created (see AppTestRunner).
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
}
