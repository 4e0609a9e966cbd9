package com.nornelin.kuaipaizhengjianzhao;

import androidx.core.content.FileProvider;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Static state that outlives a Robolectric test in the shared sandbox: the default event bus still holds the
 * screens of earlier tests (never destroyed), and FileProvider caches the folders of the first test that shared a
 * file (each test gets new ones). Job tests that reach either call reset() first.
 */
final class FreshStatics {
    private FreshStatics() {
    }

    static void reset() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
