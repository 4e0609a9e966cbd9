package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J12 Comic ID photo: from home's comic button, on a photo picked from the album. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComicPhotoJobTest extends AppTest {

    @Before
    public void freshStatics() throws Exception {
        FreshStatics.reset();
    }

    @Test
    public void firstComicIsFreeThenTheVipScreenOpens() throws Exception {
        MainActivity home = AppFlow.startToHome();
        ComicResultActivity comic = makeComic(home);
        ImageView pic = comic.findViewById(R.id.ivPic);
        AppFlow.waitUntil("the comic shown", () -> pic.getDrawable() instanceof BitmapDrawable);
        AppFlow.click(comic.findViewById(R.id.llSave));
        assertEquals(View.VISIBLE, comic.findViewById(R.id.llShareBackHome).getVisibility());
        assertEquals(1, shadowOf(AppFlow.app().getContentResolver()).getInsertStatements().size());
        AppFlow.click(comic.findViewById(R.id.tvShare));
        Intent chooser = shadowOf(AppFlow.app()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(AppFlow.app().getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)));

        // The free comic is used up: the second one asks for VIP.
        CameraResultActivity second = pickPhotoForComic(home);
        AppFlow.click(second.findViewById(R.id.flPicConfirmUse));
        chooseSex();
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        AppFlow.next(VIPActivity.class);

        AppFlow.click(home.findViewById(R.id.ivMainPortfolio));
        PortfolioActivity portfolio = AppFlow.next(PortfolioActivity.class);
        AppFlow.click(portfolio.findViewById(R.id.tvComic));
        RecyclerView list = portfolio.getSupportFragmentManager().findFragmentByTag("comic").getView().findViewById(R.id.rvPicList);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Home's comic button, a photo from the album, a sex chosen: the comic screen the app opens. */
    static ComicResultActivity makeComic(MainActivity home) throws Exception {
        CameraResultActivity result = pickPhotoForComic(home);
        AppFlow.click(result.findViewById(R.id.flPicConfirmUse));
        chooseSex();
        AppFlow.waitUntil("the comic made", () -> shadowOf(AppFlow.app()).peekNextStartedActivity() != null);
        return AppFlow.next(ComicResultActivity.class);
    }

    private static void chooseSex() {
        Dialog sex = ShadowDialog.getLatestDialog();
        AppFlow.click(sex.findViewById(R.id.flWoman));
        AppFlow.click(sex.findViewById(R.id.tvConfirm));
    }

    static CameraResultActivity pickPhotoForComic(MainActivity home) throws Exception {
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA);
        AppFlow.click(home.findViewById(R.id.llMainComic));
        CameraActivity camera = AppFlow.next(CameraActivity.class);
        AppFlow.click(camera.findViewById(R.id.ivAlbum));
        Intent album = shadowOf(AppFlow.app()).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(portrait().getAbsolutePath());
        shadowOf(camera).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SEL_LIST", picked));
        return AppFlow.next(CameraResultActivity.class);
    }

    /** A plain portrait: a face and shoulders on a light background. */
    static File portrait() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(220, 230, 240));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(40, 60, 120));
        canvas.drawOval(40, 260, 260, 480, paint);
        paint.setColor(Color.rgb(235, 190, 160));
        canvas.drawOval(95, 90, 205, 230, paint);
        paint.setColor(Color.rgb(50, 35, 25));
        canvas.drawArc(90, 70, 210, 170, 180, 180, true, paint);
        File file = new File(AppFlow.app().getFilesDir(), "portrait.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
