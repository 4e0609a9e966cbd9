/*
 * Follows the resize job from home's resize entry: a size from the picker's list, a picked
 * portrait, the crop screen in resize mode, a preview, and then save. It checks that exactly one
 * picture is inserted into the media store and written to the app's Pictures directory. The saved
 * image must have the spec's exact pixel size. Its face, found by colour, must keep the portrait's
 * proportions, and its left, right and bottom edges must not be dark, which rules out padding
 * bands.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J10: a size from the picker's tab list → album → crop → preview → saved at the spec's exact pixels. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizeJobTest extends AppTest {

    @Test
    public void photoIsResizedToTheSpecAndSaved() throws Exception {
        MainActivity home = AppFlow.startToHome();
        // The two-inch row is awaited as the sign that the size table is seeded.
        AppFlow.waitUntil("the size table is seeded", () -> GreenDaoManager.getInstance().getIDPhotoSizeInfo("二寸") != null);
        AppFlow.click(home.findViewById(R.id.llMainResize));
        // Picks the size at list position 1 from the picker that the resize entry opened.
        AppFlow.click(EditJobTest.item(home, R.id.rvSizeList, 1));
        // The album request here is made by home itself, so home is the screen that receives the
        // picked file.
        Photos.pick(home, Photos.file("resize.jpg", 600, 800));

        IDPhotoCropActivity crop = AppFlow.awaitNext(IDPhotoCropActivity.class);
        // The crop screen must be told it is a resize job, not a plain ID photo.
        assertEquals(AppConstants.ACTION_ID_PHOTO_RESIZE, crop.getIntent().getStringExtra("action"));
        // The size passed to the crop screen is the one the saved picture is measured against
        // later.
        IDPhotoSizeInfo size = (IDPhotoSizeInfo) crop.getIntent().getSerializableExtra("idPhotoSizeInfo");
        AppFlow.advance(1000);
        AppFlow.click(crop.findViewById(R.id.tvContinue));
        ResizeIDPhotoResultPreviewActivity preview = AppFlow.next(ResizeIDPhotoResultPreviewActivity.class);
        AppFlow.click(preview.findViewById(R.id.llSave));
        ResizeIDPhotoResultActivity result = AppFlow.next(ResizeIDPhotoResultActivity.class);
        AppFlow.advance(1000);

        // Exactly one insert into the content resolver means the picture was recorded in the media
        // store once.
        assertEquals(1, shadowOf(result.getContentResolver()).getInsertStatements().size());
        File[] saved = result.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // Both are written "WxH", so one string compare checks width and height together.
        assertEquals(size.getPixelSize(), picture.getWidth() + "x" + picture.getHeight());
        // the person keeps the portrait's proportions (face 0.36 w by 0.4 h: 0.675), and the photo reaches both
        // sides and the bottom of the spec with no bands
        int left = picture.getWidth(), right = 0, top = picture.getHeight(), bottom = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int c = picture.getPixel(x, y);
                // Counts a pixel as face when its summed channel distance from the portrait's face
                // colour (235, 190, 160) is under 40, which allows for JPEG and scaling drift.
                if (Math.abs(Color.red(c) - 235) + Math.abs(Color.green(c) - 190) + Math.abs(Color.blue(c) - 160) < 40) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // The face box ratio must match the portrait's 216 / 320 = 0.675 within 0.04, so a
        // stretched face fails.
        assertEquals(0.675, (right - left + 1) / (double) (bottom - top + 1), 0.04);
        int middle = picture.getHeight() / 2;
        // Samples the left and right edges at mid-height and the bottom centre, each one or two
        // pixels in from the border.
        for (int c : new int[] {picture.getPixel(1, middle), picture.getPixel(picture.getWidth() - 2, middle),
                picture.getPixel(picture.getWidth() / 2, picture.getHeight() - 2)}) {
            // A channel sum above 200 fails for black or near-black bands. The portrait's wall
            // sums to 428 and its shoulders to 720.
            assertTrue(Color.red(c) + Color.green(c) + Color.blue(c) > 200);
        }
    }
}
