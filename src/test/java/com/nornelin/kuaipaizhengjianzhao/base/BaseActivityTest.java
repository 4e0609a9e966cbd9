/*
 * Drives the user centre's about entry to capture the intent it starts, then builds the about
 * screen from that exact intent and checks its content view, title bar, presenter and teardown.
 */
package com.nornelin.kuaipaizhengjianzhao.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.nornelin.kuaipaizhengjianzhao.AboutActivity;
import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.UserCenterActivity;
import com.nornelin.kuaipaizhengjianzhao.databinding.ActivityAboutBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import testsupport.AppFlow;
import testsupport.AppTest;

/**
 * The screen framework: a screen opened the way the app opens it shows the binding made from its
 * type argument, has its title bar wired and its presenter attached, and its presenter loses the
 * view and leaves the application's activity list when the screen is destroyed.
 */
public class BaseActivityTest extends AppTest {

    @Test
    public void screenOpenedFromUserCentreRunsThroughBaseActivity() {
        UserCenterActivity userCenter = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        AppFlow.click(userCenter.findViewById(R.id.tvAbout));
        // Under Robolectric the click only records the start request, so the intent is read back
        // from the application shadow instead of a screen appearing.
        Intent intent = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class, intent).setup();
        AboutActivity about = controller.get();
        ActivityAboutBinding binding = (ActivityAboutBinding) about.binding;
        ViewGroup content = about.findViewById(android.R.id.content);
        // Checks that the content view's first child is this binding's root.
        assertSame(binding.getRoot(), content.getChildAt(0));
        assertTrue(binding.tvVersion.getText().toString().startsWith("版本 v"));
        assertEquals("关于", about.tvTitle.getText().toString());
        assertSame(about, about.getPresenter().getView());

        AppFlow.click(about.ivBack);
        assertTrue(about.isFinishing());
        // The application's activity list is read by reflection because the test reaches it
        // through a field name, not an accessor.
        List<?> activityList = ReflectionHelpers.getField(AppFlow.app(), "activityList");
        // Finishing alone leaves the screen in the list. Removal and the presenter detaching are
        // checked only after the lifecycle is driven through destroy.
        assertTrue(activityList.contains(about));
        controller.pause().stop().destroy();
        assertNull(about.getPresenter().getView());
        assertFalse(activityList.contains(about));
    }
}
