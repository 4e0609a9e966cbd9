/*
 * Runs the change-background flow with a generated 600×800 photo. It picks a colour, saves, and
 * checks the saved picture's size and sampled pixels. A second save from the same change screen
 * must lead to the VIP screen, which is tagged with where it came from.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J9: album → cut-out → a new background colour → result saved to the pictures collection; the next change needs VIP. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeBackgroundJobTest extends AppTest {

    @Test
    public void backgroundIsReplacedAndSavedOnceFree() throws Exception {
        MainActivity home = AppFlow.startToHome();
        AppFlow.click(home.findViewById(R.id.llMainChangeBackground));
        Photos.pick(home, Photos.file("wall.jpg", 600, 800));
        ChangeBackgroundActivity change = AppFlow.awaitNext(ChangeBackgroundActivity.class);
        // Gives the cut-out 500 ms of looper time before a colour is picked.
        AppFlow.advance(500);

        // Picks the colour at index 4, which the wall check below expects to be white.
        AppFlow.click(EditJobTest.item(change, R.id.rvColorList, 4));
        AppFlow.click(change.findViewById(R.id.llSave));
        ChangeBackgroundResultActivity result = AppFlow.next(ChangeBackgroundResultActivity.class);
        AppFlow.advance(1000);

        assertEquals(1, shadowOf(result.getContentResolver()).getInsertStatements().size());
        File[] saved = result.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(600, picture.getWidth());
        assertEquals(800, picture.getHeight());
        int wall = picture.getPixel(3, 3);
        // The OR ignores the low four bits of each channel. For example, 0xFFF4F6F8 still gives
        // 0xFFFFFFFF, but 0xFFE0E0E0 gives 0xFFEFEFEF and fails.
        assertEquals("the wall is white now", 0xFFFFFFFF, wall | 0x0F0F0F);
        int face = picture.getPixel(300, 320);
        // Extracts the red channel (shift 16, mask 0xFF), which must lie within 12 of 235.
        assertEquals("the person stays", 235, (face >> 16 & 0xFF), 12);

        // Finishing the result returns to the change screen. The free save is used up, so the
        // second save opens VIP.
        result.finish();
        AppFlow.click(change.findViewById(R.id.llSave));
        AppFlow.advance(1000);
        VIPActivity vip = AppFlow.next(VIPActivity.class);
        assertEquals(UmengConstants.EVENT_VIP_FROM_HUANBEIJING, vip.getIntent().getStringExtra("eventFrom"));
    }
}
