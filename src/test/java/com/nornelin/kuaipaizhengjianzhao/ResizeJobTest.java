package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
        AppFlow.waitUntil("the size table is seeded", () -> GreenDaoManager.getInstance().getIDPhotoSizeInfo("二寸") != null);
        AppFlow.click(home.findViewById(R.id.llMainResize));
        AppFlow.click(EditJobTest.item(home, R.id.rvSizeList, 1));
        Photos.pick(home, Photos.file("resize.jpg", 600, 800));

        IDPhotoCropActivity crop = AppFlow.awaitNext(IDPhotoCropActivity.class);
        assertEquals(AppConstants.ACTION_ID_PHOTO_RESIZE, crop.getIntent().getStringExtra("action"));
        IDPhotoSizeInfo size = (IDPhotoSizeInfo) crop.getIntent().getSerializableExtra("idPhotoSizeInfo");
        AppFlow.advance(1000);
        AppFlow.click(crop.findViewById(R.id.tvContinue));
        ResizeIDPhotoResultPreviewActivity preview = AppFlow.next(ResizeIDPhotoResultPreviewActivity.class);
        AppFlow.click(preview.findViewById(R.id.llSave));
        ResizeIDPhotoResultActivity result = AppFlow.next(ResizeIDPhotoResultActivity.class);
        AppFlow.advance(1000);

        assertEquals(1, shadowOf(result.getContentResolver()).getInsertStatements().size());
        File[] saved = result.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(size.getPixelSize(), picture.getWidth() + "x" + picture.getHeight());
    }
}
