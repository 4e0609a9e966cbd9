package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;
import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;
import com.nornelin.kuaipaizhengjianzhao.util.SPUtil;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J9–J12: the photo tools, from home. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoToolsTest extends AppTest {

    private static MainActivity home() {
        MainActivity home = AppFlow.startToHome();
        AppFlow.waitUntil("size table", () -> SPUtil.getBooleanValue(home, AppConstants.SP_HAS_COLORS_SAVE_DB));
        return home;
    }

    private static File[] saved(android.app.Activity screen) {
        File[] files = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    private static void clickItem(android.view.View list, int position) {
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 300);
        AppFlow.click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void j9TheBackgroundIsChangedAndSavedOnTheFreeUseThenVip() {
        MainActivity home = home();
        AppFlow.click(home.findViewById(R.id.llMainChangeBackground));
        Screens.pickFromAlbum(home, Screens.portrait("bg.jpg"));
        ChangeBackgroundActivity change = Screens.awaitNext(home, ChangeBackgroundActivity.class);
        AppFlow.advance(600);
        clickItem(change.findViewById(R.id.rvColorList), 1);
        AppFlow.click(change.findViewById(R.id.llSave));

        ChangeBackgroundResultActivity result = AppFlow.next(ChangeBackgroundResultActivity.class);
        Bitmap changed = Screens.handedOnBitmap(result);
        assertEquals("red background behind the cut-out", 0xFFDC4941, changed.getPixel(1, 1));
        AppFlow.advance(900);
        assertEquals("result saved to the pictures", 1, saved(result).length);

        AppFlow.click(change.findViewById(R.id.llSave));
        AppFlow.advance(1100);
        AppFlow.next(VIPActivity.class);
    }

    @Test
    public void j10APhotoIsResizedToTheSpecsExactPixelsAndSaved() {
        MainActivity home = home();
        AppFlow.click(home.findViewById(R.id.llMainResize));
        // the all-sizes picker, searched
        ((EditText) home.getWindow().getDecorView().findViewById(R.id.etContent)).setText("二寸");
        clickItem(home.getWindow().getDecorView().findViewById(R.id.rvSizeList), 0);
        Screens.pickFromAlbum(home, Screens.portrait("resize.jpg"));
        IDPhotoCropActivity crop = Screens.awaitNext(home, IDPhotoCropActivity.class);
        AppFlow.advance(900);
        AppFlow.click(crop.findViewById(R.id.tvContinue));
        ResizeIDPhotoResultPreviewActivity preview = AppFlow.next(ResizeIDPhotoResultPreviewActivity.class);
        AppFlow.click(preview.findViewById(R.id.llSave));
        ResizeIDPhotoResultActivity result = AppFlow.next(ResizeIDPhotoResultActivity.class);
        AppFlow.advance(900);

        File[] files = saved(result);
        assertEquals(1, files.length);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(files[0].getAbsolutePath(), size);
        String[] px = ((com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo) result.getIntent()
                .getSerializableExtra("idPhotoSizeInfo")).getPixelSize().split("x");
        assertEquals(Integer.parseInt(px[0]), size.outWidth);
        assertEquals(Integer.parseInt(px[1]), size.outHeight);
    }

    @Test
    public void j11APhotoIsCompressedToAtMostTheKbEnteredAndOutOfRangeEntriesAreRefused() {
        MainActivity home = home();
        AppFlow.click(home.findViewById(R.id.llMainCompression));
        CompressPicActivity compress = AppFlow.next(CompressPicActivity.class);
        AppFlow.click(compress.findViewById(R.id.ivPic));
        File photo = Screens.grainyPortrait("big.jpg");
        Screens.pickFromAlbum(compress, photo);
        EditText kb = compress.findViewById(R.id.etCompressSize);
        TextView tip = compress.findViewById(R.id.tvRemindTip);

        kb.setText("0");
        assertEquals("请勿小于1KB", tip.getText().toString());
        kb.setText(String.valueOf(photo.length() / 1024 + 50));
        assertTrue(tip.getText().toString(), tip.getText().toString().startsWith("请勿大于"));
        kb.setText("30");
        AppFlow.click(compress.findViewById(R.id.llStartCompress));

        CompressPicResultActivity result = Screens.awaitNext(compress, CompressPicResultActivity.class);
        File compressed = new File(result.getIntent().getStringExtra("compressFilePath"));
        assertTrue("compressed " + compressed.length() + " of " + photo.length(), compressed.length() / 1024 <= 30);
        AppFlow.advance(2000);
        assertEquals("the result is saved to the pictures", 1, saved(result).length);
    }
}
