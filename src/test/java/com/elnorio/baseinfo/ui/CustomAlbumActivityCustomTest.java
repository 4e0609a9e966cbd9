/*
 * Tests the album picker opened the way the feedback form's add-picture cell opens it, so it
 * arrives with a limit of three. Each test first registers fake media rows, then controls media
 * permission through the application shadow: granted up front, granted after the runtime request,
 * or granted after a refusal and a trip to the app settings. The first test checks selection
 * across album switches, the refusal toast at the limit, and the paths returned in the order they
 * were picked.
 */
package com.elnorio.baseinfo.ui;

import static com.elnorio.baseinfo.ui.Centre.lists;
import static com.elnorio.baseinfo.ui.Centre.picture;
import static com.elnorio.baseinfo.ui.Centre.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnorio.baseinfo.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import testsupport.AppFlow;
import testsupport.AppTest;

public class CustomAlbumActivityCustomTest extends AppTest {

    /** The picker as the feedback screen's add cell opens it (up to three pictures). */
    private CustomAlbumActivityCustom openFromFeedback() {
        Centre.tapFunction(Centre.openCustomerCentre(), "FEEDBACK");
        CustomFeedbackActivityCustom feedback = AppFlow.next(CustomFeedbackActivityCustom.class);
        // tapAddPicture only returns the intent; launching it starts the picker with the extras
        // exactly as the form set them.
        return (CustomAlbumActivityCustom) AppFlow.launch(Centre.tapAddPicture(feedback, feedback.binding.rvImage));
    }

    /** J29: with media access the albums load; pictures are picked up to the limit, across albums, and returned. */
    @Test
    public void picksPicturesAcrossAlbumsAndReturnsThem() throws Exception {
        // Real files in the cache, so the paths the picker shows and returns exist on disk.
        String c1 = picture("c1.png"), c2 = picture("c2.png"), s1 = picture("s1.png"), s2 = picture("s2.png");
        Centre.MediaStoreProvider.register(new String[]{"1", "Camera", c1}, new String[]{"1", "Camera", c2},
                new String[]{"2", "Screenshots", s1}, new String[]{"2", "Screenshots", s2});
        // Granted before opening, so the picker loads its albums at once without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        CustomAlbumActivityCustom picker = openFromFeedback();
        // Four children means every registered picture is in the first, combined album.
        waitFor(() -> picker.binding.recyclerView.getChildCount() == 4);
        assertEquals(3, picker.maxSelect);
        assertEquals("全部", picker.albums.get(0).name);

        // Switch to the Camera album in the popup under the title.
        picker.binding.rlTitle.performClick();
        ShadowLooper.idleMainLooper();
        // The popup's list is taken as any RecyclerView under the decor view other than the
        // picture grid; if there were several, the last found would win.
        RecyclerView albumList = null;
        for (RecyclerView list : lists(picker.getWindow().getDecorView())) {
            if (list != picker.binding.recyclerView) {
                albumList = list;
            }
        }
        // The album's index in picker.albums is used as its child index, so the popup list must
        // show the albums in that order.
        for (int i = 0; i < picker.albums.size(); i++) {
            if ("Camera".equals(picker.albums.get(i).name)) {
                albumList.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        assertEquals("Camera", picker.binding.tvTitle.getText().toString());
        waitFor(() -> picker.binding.recyclerView.getChildCount() == 2);
        picker.binding.recyclerView.getChildAt(0).performClick();
        // Both Camera pictures are now selected, two of the three allowed.
        picker.binding.recyclerView.getChildAt(1).performClick();

        // Back to all pictures: a third one fits, a fourth is refused.
        picker.binding.rlTitle.performClick();
        ShadowLooper.idleMainLooper();
        // Child 0 of the popup list is the combined album.
        albumList.getChildAt(0).performClick();
        waitFor(() -> picker.binding.recyclerView.getChildCount() == 4);
        // Clicks by path rather than by position, because the combined grid follows
        // picker.imagePaths.
        clickPath(picker, s1);
        // This would be a fourth pick with a limit of 3, so it is refused with the toast and s2
        // stays out of the result.
        clickPath(picker, s2);
        assertEquals("最多选择3张图片", ShadowToast.getTextOfLatestToast());

        picker.binding.tvRight.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<String> result = shadowOf(picker).getResultIntent().getStringArrayListExtra(CustomAlbumActivityCustom.EXTRA_SEL_LIST);
        // Selections made in the Camera album survive the switch back, and the list keeps picking
        // order across albums.
        assertEquals(Arrays.asList(c1, c2, s1), result);
    }

    private static void clickPath(CustomAlbumActivityCustom picker, String path) {
        picker.binding.recyclerView.getChildAt(picker.imagePaths.indexOf(path)).performClick();
    }

    /** Without media access the picker asks for it and shows its request; once granted the albums load. */
    @Test
    public void asksForMediaAccessAndLoadsOnceGranted() throws Exception {
        Centre.MediaStoreProvider.register(new String[]{"1", "Camera", picture("g1.png")});
        CustomAlbumActivityCustom picker = openFromFeedback();
        // Opening without the grant makes the picker request READ_MEDIA_IMAGES.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(picker).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.VISIBLE, picker.binding.llPermission.getVisibility());
        assertEquals(0, picker.imagePaths.size());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The grant is recorded first, then the result is delivered by hand with the request's own
        // code; 0 is PERMISSION_GRANTED.
        picker.onRequestPermissionsResult(shadowOf(picker).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{0});
        waitFor(() -> picker.imagePaths.size() == 1);
        assertEquals(View.GONE, picker.binding.llPermission.getVisibility());
    }

    /** Refused, then allowed in the system's app settings: back in the picker, the albums load. */
    @Test
    public void loadsOnReturnFromTheAppSettings() throws Exception {
        Centre.MediaStoreProvider.register(new String[]{"1", "Camera", picture("a1.png")});
        CustomAlbumActivityCustom picker = openFromFeedback();
        picker.onRequestPermissionsResult(shadowOf(picker).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{-1});
        // Idle so the refused-state views are shown before their button is tapped.
        ShadowLooper.idleMainLooper();
        picker.binding.tvOpenPermission.performClick();
        Intent settings = shadowOf(picker).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The settings screen answers RESULT_CANCELED with no data, so the load must come from
        // checking the permission again, not from the result code.
        shadowOf(picker).receiveResult(settings, Activity.RESULT_CANCELED, null);
        waitFor(() -> picker.imagePaths.size() == 1);
        assertEquals(View.GONE, picker.binding.llPermissionPart.getVisibility());
    }
}
