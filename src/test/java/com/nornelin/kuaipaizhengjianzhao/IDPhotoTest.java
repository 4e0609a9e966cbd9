package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoSizeInfo;

import android.view.MotionEvent;

import com.nornelin.kuaipaizhengjianzhao.widget.RulerView;
import com.nornelin.kuaipaizhengjianzhao.widget.ZoomableImageView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J3–J8: the ID photo from a size to the saved result. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IDPhotoTest extends AppTest {

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Home → 一寸 → the spec page. */
    private static IDPhotoPreDescActivity oneInchSpecPage() {
        MainActivity home = AppFlow.startToHome();
        AppFlow.waitUntil("size table", () -> com.nornelin.kuaipaizhengjianzhao.util.SPUtil.getBooleanValue(home,
                com.nornelin.kuaipaizhengjianzhao.config.AppConstants.SP_HAS_COLORS_SAVE_DB));
        AppFlow.click(home.findViewById(R.id.flMainOneInch));
        return AppFlow.next(IDPhotoPreDescActivity.class);
    }

    @Test
    public void j3TheOneInchSizeOpensItsSpecPage() {
        IDPhotoPreDescActivity spec = oneInchSpecPage();
        assertEquals("一寸", text(spec, R.id.tvIDPhotoName));
        assertEquals("25x35mm", text(spec, R.id.tvPrintingSize));
        assertEquals("295x413px", text(spec, R.id.tvPixelSize));
        assertEquals("300dpi", text(spec, R.id.tvResolution));
        assertEquals(7, ((ViewGroup) spec.findViewById(R.id.llColorContainer)).getChildCount());
    }

    @Test
    public void j5AnAlbumPhotoIsCutOutOnTheServerAndReachesTheCropScreen() {
        IDPhotoPreDescActivity spec = oneInchSpecPage();
        AppFlow.click(spec.findViewById(R.id.flAlbum));
        Screens.pickFromAlbum(spec, Screens.portrait("album.jpg"));

        IDPhotoCropActivity crop = Screens.awaitNext(spec, IDPhotoCropActivity.class);
        Bitmap cutOut = Screens.handedOnBitmap(crop);
        assertEquals("background made transparent", 0, Color.alpha(cutOut.getPixel(5, 5)));
        assertEquals("person kept", 255, Color.alpha(cutOut.getPixel(cutOut.getWidth() / 2, cutOut.getHeight() * 3 / 4)));
        assertEquals("一寸", ((IDPhotoSizeInfo) crop.getIntent().getSerializableExtra("idPhotoSizeInfo")).getIdPhotoName());
    }

    /** Spec page → album photo → cut-out → the crop screen, framed. */
    private static IDPhotoCropActivity cropScreen() {
        IDPhotoPreDescActivity spec = oneInchSpecPage();
        AppFlow.click(spec.findViewById(R.id.flAlbum));
        Screens.pickFromAlbum(spec, Screens.portrait("album.jpg"));
        IDPhotoCropActivity crop = Screens.awaitNext(spec, IDPhotoCropActivity.class);
        AppFlow.advance(900);
        return crop;
    }

    private static IDPhotoEditActivity editScreen() {
        IDPhotoCropActivity crop = cropScreen();
        AppFlow.click(crop.findViewById(R.id.tvContinue));
        IDPhotoEditActivity edit = AppFlow.next(IDPhotoEditActivity.class);
        AppFlow.advance(600);
        return edit;
    }

    private static void clickItem(android.view.View list, int position) {
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 300);
        AppFlow.click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    static IDPhotoResultActivity resultScreen() {
        IDPhotoEditActivity edit = editScreen();
        clickItem(edit.findViewById(R.id.rvColorList), 2);
        AppFlow.click(edit.findViewById(R.id.tvDone));
        return AppFlow.next(IDPhotoResultActivity.class);
    }

    @Test
    public void j6TheCropScreenZoomsRotatesResetsAndHandsOnTheFramedPhoto() {
        IDPhotoCropActivity crop = cropScreen();
        ZoomableImageView photo = crop.findViewById(R.id.ivZoomable);
        RulerView ruler = crop.findViewById(R.id.rulerView);
        long t = android.os.SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, ruler.getWidth() / 2f, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, ruler.getWidth() / 2f - 80, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, ruler.getWidth() / 2f - 80, 10, 0));
        assertTrue("rotated by the ruler", photo.getRotation() != 0);
        AppFlow.click(crop.findViewById(R.id.tvReset));
        AppFlow.advance(400);

        // the frame has the spec's 295:413 shape
        android.view.View frame = crop.findViewById(R.id.flContainer);
        assertEquals(295f / 413f, frame.getWidth() / (float) frame.getHeight(), 0.02f);

        AppFlow.click(crop.findViewById(R.id.tvContinue));
        IDPhotoEditActivity edit = AppFlow.next(IDPhotoEditActivity.class);
        assertNotNull(Screens.handedOnBitmap(edit));
    }

    @Test
    public void j7TheEditTabsChangeTheBackgroundBeautifyAndDressAndDoneHandsOnTheChoices() {
        IDPhotoEditActivity edit = editScreen();
        clickItem(edit.findViewById(R.id.rvColorList), 2);
        AppFlow.click(edit.findViewById(R.id.rbChangeClothes));
        clickItem(edit.findViewById(R.id.rvClothesList), 1);
        AppFlow.waitUntil("clothes shown", () -> edit.findViewById(R.id.stickerView).getVisibility() == android.view.View.VISIBLE);
        AppFlow.click(edit.findViewById(R.id.rbBeauty));
        ((android.widget.SeekBar) edit.findViewById(R.id.seekBar)).setProgress(80);
        AppFlow.waitUntil("beauty applied", () -> ((android.widget.ImageView) edit.findViewById(R.id.ivImage)).getDrawable() != null);

        AppFlow.click(edit.findViewById(R.id.tvDone));
        IDPhotoResultActivity result = AppFlow.next(IDPhotoResultActivity.class);
        assertEquals("2", result.getIntent().getStringExtra("colorType"));
        assertNotNull(result.getIntent().getSerializableExtra("idPhotoClothesBean"));
        Bitmap done = Screens.handedOnBitmap(result);
        assertEquals("blue background behind the cut-out", 0xFF569DE8, done.getPixel(2, 2));
    }

    @Test
    public void j8TheResultIsListedSavedWithItsHdCopyOnTheFreeUseThenTheVipScreenOpens() {
        IDPhotoResultActivity result = resultScreen();
        AppFlow.waitUntil("portfolio row", () -> com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager.getInstance()
                .getDaoSession().getIDPhotoPortfolioInfoDao().count() == 1);
        assertTrue(text(result, R.id.tvPicSize).endsWith("KB"));
        assertTrue(com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager.getInstance().getDaoSession()
                .getIDPhotoPortfolioInfoDao().loadAll().get(0).getFileSizeInKBStr() != null);

        java.io.File pictures = result.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        AppFlow.click(result.findViewById(R.id.llHDPic));
        AppFlow.click(result.findViewById(R.id.llSave));
        assertEquals("photo and HD copy saved", 2, pictures.listFiles().length);

        AppFlow.click(result.findViewById(R.id.llSave));
        AppFlow.advance(1100);
        AppFlow.next(VIPActivity.class);
        assertEquals(2, pictures.listFiles().length);
    }

    private static final class Color {
        static int alpha(int color) {
            return android.graphics.Color.alpha(color);
        }
    }
}
