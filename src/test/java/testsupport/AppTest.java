package testsupport;

import androidx.core.content.FileProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Base of the app's tests: runs them under Robolectric with the app-server and OSS replacements
 * started and app.server.url set before the application is created (see AppTestRunner).
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    /**
     * Static state outlives a test in the shared sandbox: the default event bus still holds the screens of earlier
     * tests (never destroyed; a VIP screen among them would answer this test's pay events), and FileProvider caches the
     * folders of the first test that shared a file (each test gets new ones).
     */
    @Before
    public void freshStatics() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
