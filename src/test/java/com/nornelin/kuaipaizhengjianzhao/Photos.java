/*
 * Builds a synthetic portrait bitmap in fixed proportions, writes it out as the JPEG a user would
 * pick, and answers a screen's album request with that file. cropScreen chains these steps from
 * the home screen to the crop screen. Other job tests reuse portrait, file and pick. ResizeJobTest
 * relies on the face colour and the face oval's proportions drawn here. draw renders an already
 * laid-out view into a bitmap so tests can read its pixels.
 */
package com.nornelin.kuaipaizhengjianzhao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import android.view.View;

import com.nornelin.kuaipaizhengjianzhao.util.GreenDaoManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

import testsupport.AppFlow;

/** The photo the job tests provide: a person (head, hair, shoulders) before a plain wall, and the album's answer. */
final class Photos {
    /**
     * Private so the class is only used through its static helpers.
     */
    private Photos() {
    }

    /**
     * Layers are painted back to front: wall, shoulders, hair, face, eyes. The face oval is 0.36 w
     * by 0.4 h, so a 600x800 portrait has a 216x320 face, a width-to-height ratio of 0.675. Every
     * size is a fraction of w or h, so any size keeps the same layout.
     */
    static Bitmap portrait(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(67, 142, 219));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(240, 240, 240));
        // The bottom edge lies at 1.1 h, below the bitmap, so only the top rounded corners show
        // and the shoulders run off the bottom.
        canvas.drawRoundRect(w * 0.12f, h * 0.62f, w * 0.88f, h * 1.1f, w * 0.2f, w * 0.2f, paint);
        paint.setColor(Color.rgb(40, 30, 25));
        canvas.drawOval(w * 0.28f, h * 0.12f, w * 0.72f, h * 0.5f, paint);
        paint.setColor(Color.rgb(235, 190, 160));
        // The face is drawn after the hair and starts lower (0.2 h against 0.12 h), so the hair
        // shows only as a band above and beside the face.
        canvas.drawOval(w * 0.32f, h * 0.2f, w * 0.68f, h * 0.6f, paint);
        paint.setColor(Color.rgb(30, 30, 30));
        canvas.drawCircle(w * 0.43f, h * 0.36f, w * 0.025f, paint);
        canvas.drawCircle(w * 0.57f, h * 0.36f, w * 0.025f, paint);
        return bitmap;
    }

    /** The portrait written as a JPEG into the app's files, as a picked photo. */
    static File file(String name, int w, int h) throws IOException {
        // The file goes in the app-specific external files directory under a fixed name, so a
        // second call with the same name overwrites the first.
        File file = new File(AppFlow.app().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            portrait(w, h).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Answers the album request the screen just made with the picked file (SEL_LIST), as the picker does. */
    static void pick(Activity screen, File photo) {
        // Runs pending work first, so the album request the screen made is already recorded before
        // it is read.
        AppFlow.idle();
        // Takes the album request off Robolectric's queue of started activities. A screen that
        // started nothing leaves no request here.
        Intent request = shadowOf(AppFlow.app()).getNextStartedActivity();
        ArrayList<String> list = new ArrayList<>();
        list.add(photo.getAbsolutePath());
        // Delivers the answer to the screen's onActivityResult as RESULT_OK, with a one-element
        // path list under "SEL_LIST".
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SEL_LIST", list));
        AppFlow.idle();
    }

    /** Home → one-inch → the spec page's album with the portrait → the crop screen with its cut-out. */
    static IDPhotoCropActivity cropScreen() throws IOException {
        MainActivity home = AppFlow.startToHome();
        // Makes sure the one-inch row exists before its button is clicked.
        AppFlow.waitUntil("the size table is seeded", () -> GreenDaoManager.getInstance().getIDPhotoSizeInfo("一寸") != null);
        AppFlow.click(home.findViewById(R.id.flMainOneInch));
        IDPhotoPreDescActivity spec = AppFlow.next(IDPhotoPreDescActivity.class);
        AppFlow.click(spec.findViewById(R.id.flAlbum));
        // A 600x800 portrait goes in, which is the size whose face ratio ResizeJobTest checks.
        pick(spec, file("album.jpg", 600, 800));
        return AppFlow.awaitNext(IDPhotoCropActivity.class);
    }

    /** What the view shows, drawn as the screen would. */
    static Bitmap draw(View view) {
        // The view must already be laid out. A width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
