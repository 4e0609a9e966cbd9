/*
 * Tests the ID photo result screen built from the one-inch portrait flow. The first test checks
 * the spec line, the list count and the single portfolio row with its KB size. It then turns on
 * the HD copy and saves, which must insert two pictures whose pixel counts add up to normal plus
 * HD. A second save must open VIP instead. The second test shares through a FileProvider content
 * uri and is also sent to VIP on the second try, because each action has one free use.
 * resultScreen and pixels are the shared setup and measuring helpers.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoPortfolioInfo;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J8: the result sheet, its size, the portfolio row; save with the HD copy or share on the one free use, then VIP. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultJobTest extends AppTest {


    @Test
    public void resultIsRecordedAndSavedOnceFreeThenVip() throws Exception {
        IDPhotoResultActivity result = resultScreen();
        // Only the start of the spec line is fixed, so later parts of the text may vary.
        assertTrue(((TextView) result.findViewById(R.id.tvPicSpec)).getText().toString().startsWith("一寸 | 295x413px | 25x35mm"));
        assertEquals(12, ((RecyclerView) result.findViewById(R.id.rvIDPhotoList)).getAdapter().getItemCount());
        String size = ((TextView) result.findViewById(R.id.tvPicSize)).getText().toString();
        List<IDPhotoPortfolioInfo> rows = GreenDaoManager.getInstance().getDaoSession().getIDPhotoPortfolioInfoDao().loadAll();
        assertEquals(1, rows.size());
        // The shown size and the stored row's size must agree, with "KB" appended to the stored
        // string.
        assertEquals(size, rows.get(0).getFileSizeInKBStr() + "KB");
        // Type 0 is the type of the row this flow stores.
        assertEquals(0, rows.get(0).getPortfolioType());

        // Turns on the HD copy before saving, so one save produces two pictures.
        AppFlow.click(result.findViewById(R.id.llHDPic));
        AppFlow.click(result.findViewById(R.id.llSave));
        List<ShadowContentResolver.InsertStatement> saved = shadowOf(result.getContentResolver()).getInsertStatements();
        assertEquals("the photo and its HD copy", 2, saved.size());
        ContentValues first = saved.get(0).getContentValues();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.get(0).getUri());
        // The picture's relative path is the Pictures directory plus a folder named after the app.
        assertEquals(Environment.DIRECTORY_PICTURES + "/" + result.getString(R.string.app_name), first.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        File[] files = result.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(2, files.length);
        // Normal is 295x413 and HD is twice each side, 590x826: 121835 + 487340 = 609175. Adding
        // the two counts avoids relying on the order listFiles returns.
        assertEquals(295 * 413 + 590 * 826, pixels(files[0]) + pixels(files[1]));

        // The free save is used up, so this click must lead to VIP after a second.
        AppFlow.click(result.findViewById(R.id.llSave));
        AppFlow.advance(1000);
        VIPActivity vip = AppFlow.next(VIPActivity.class);
        assertEquals(com.nornelin.kuaipaizhengjianzhao.config.UmengConstants.EVENT_VIP_FROM_SAVE, vip.getIntent().getStringExtra("eventFrom"));
        // Still two inserts, so the second save stored nothing.
        assertEquals(2, shadowOf(result.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void freeUseSharesThePhotoThenVip() throws Exception {
        IDPhotoResultActivity result = resultScreen();
        AppFlow.click(result.findViewById(R.id.llShare));
        Intent chooser = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent, which carries the picture's uri as its stream.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The uri must come from the app's FileProvider, whose authority is the package name plus
        // ".fileprovider".
        assertEquals(result.getPackageName() + ".fileprovider", shared.getAuthority());
        // The uri must resolve through the content resolver to a decodable image.
        assertNotNull(BitmapFactory.decodeStream(result.getContentResolver().openInputStream(shared)));

        // The second share has no free use left and must open VIP instead of a chooser.
        AppFlow.click(result.findViewById(R.id.llShare));
        AppFlow.advance(1000);
        AppFlow.next(VIPActivity.class);
    }

    /**
     * Goes from the crop screen through edit with defaults to the result screen.
     */
    private static IDPhotoResultActivity resultScreen() throws Exception {
        IDPhotoCropActivity crop = Photos.cropScreen();
        AppFlow.advance(1000);
        AppFlow.click(crop.findViewById(R.id.tvContinue));
        IDPhotoEditActivity edit = AppFlow.next(IDPhotoEditActivity.class);
        AppFlow.advance(1000);
        AppFlow.click(edit.findViewById(R.id.tvDone));
        IDPhotoResultActivity result = AppFlow.next(IDPhotoResultActivity.class);
        // The file size is filled in after the screen opens, so the test waits for the "KB" suffix
        // before anything reads it.
        AppFlow.waitUntil("the size in KB", () -> ((TextView) result.findViewById(R.id.tvPicSize)).getText().toString().endsWith("KB"));
        return result;
    }

    /**
     * With inJustDecodeBounds only the header is read: decodeFile returns no bitmap but fills
     * outWidth and outHeight.
     */
    private static int pixels(File jpeg) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpeg.getPath(), options);
        return options.outWidth * options.outHeight;
    }
}
