/*
 * Finds every generated Binding class by listing the databinding package's directories on the test
 * class path. It then calls each class's static inflate and bind by reflection with a themed
 * inflater. It also inflates, by resource name, the layouts that are used without a binding.
 * Failures are collected rather than thrown, so one run reports every broken layout at once.
 */
package com.nornelin.kuaipaizhengjianzhao.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.nornelin.kuaipaizhengjianzhao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Every view-binding class of the app inflates its layout and binds it (bind finds each view it
 * looks up, with the class it expects, under the root class it casts to); the layouts the code
 * inflates without a binding inflate too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /**
     * Slash-separated resource path, as ClassLoader.getResources expects; it is turned into a
     * dotted package name for Class.forName.
     */
    private static final String PACKAGE = "com/nornelin/kuaipaizhengjianzhao/databinding/";

    /** Layouts the code inflates by id without a binding class. */
    private static final String[] PLAIN_LAYOUTS = {"dialog_common", "dialog_delete_alert",
            "dialog_loading_progress", "dialog_comic_process", "dialog_close_renew", "dialog_feedback_kefu",
            "dialog_update_black", "dialog_update_white"};

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        // More than one directory can hold this package on the class path, so all of them are
        // scanned; the TreeSet drops duplicate names and sorts them.
        Enumeration<URL> dirs = getClass().getClassLoader().getResources(PACKAGE);
        while (dirs.hasMoreElements()) {
            // The package must lie in a directory on disk, since File(URI) accepts only file:
            // URIs; list() also gives null if the path is not a directory.
            String[] files = new File(dirs.nextElement().toURI()).list();
            for (String file : files) {
                if (file.endsWith("Binding.class")) {
                    // Strips only the suffix, e.g. ActivityAboutBinding.class gives
                    // ActivityAboutBinding.
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        // Guards against a silent pass: with no classes found, the loop below would check nothing.
        assertTrue("no binding classes on the class path", names.size() > 0);

        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The parent only supplies layout params for inflation; with attachToRoot false it stays
        // empty across all iterations.
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> type = Class.forName(PACKAGE.replace('/', '.') + name);
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // inflate is static, hence the null receiver; an error inside it arrives wrapped
                // in InvocationTargetException.
                Object binding = inflate.invoke(null, inflater, parent, false);
                View root = (View) type.getMethod("getRoot").invoke(binding);
                // bind() on the inflated root again: the lookups do not depend on inflate's path.
                type.getMethod("bind", View.class).invoke(null, root);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the message shows the real inflation or
                // view-lookup error; an exception without a cause, such as ClassNotFoundException,
                // is reported as it is.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        for (String layout : PLAIN_LAYOUTS) {
            try {
                // getIdentifier gives 0 for an unknown name, and inflating id 0 throws, so a
                // layout renamed or removed is reported here too.
                inflater.inflate(inflater.getContext().getResources().getIdentifier(layout, "layout",
                        inflater.getContext().getPackageName()), parent, false);
            } catch (Throwable e) {
                failures.add(layout + ": " + e);
            }
        }
        // Comparing with an empty string, rather than asserting that the list is empty, puts every
        // failure, one per line, into the assertion message.
        assertEquals("", String.join("\n", failures));
    }
}
