/*
 * Runs the edit screen the crop screen opens: it changes the background in the basic and senior
 * colour lists, applies whitening and then smoothing with the shared seek bar, puts on clothes
 * from the catalogue, checks that back asks for confirmation, and finishes into the result screen.
 * Colour and clothes changes are judged on drawings of the frame and sticker views. Beauty changes
 * are judged on the bitmap object the photo view holds, since processing swaps in a new one. A
 * second test stops the screen right after setup and checks that it has chosen its background tab
 * and fragment once it is back. item idles before looking up a row, so the list has bound its
 * holders.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.nornelin.kuaipaizhengjianzhao.bean.IDPhotoClothesBean;
import com.nornelin.kuaipaizhengjianzhao.util.ImageBinder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J7: background colours (basic, gradient), whitening and smoothing, clothes from the catalogue, back-confirm, done. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditJobTest extends AppTest {

    @Test
    public void backgroundBeautyAndClothesReachTheResult() throws Exception {
        IDPhotoCropActivity crop = Photos.cropScreen();
        AppFlow.advance(1000);
        AppFlow.click(crop.findViewById(R.id.tvContinue));
        IDPhotoEditActivity edit = AppFlow.next(IDPhotoEditActivity.class);
        AppFlow.advance(1000);
        View frame = edit.findViewById(R.id.flContainer);
        // The pixel 2 px in from the top-left corner shows the background, so it must equal the
        // preselected red.
        assertEquals("red is preselected", edit.getColor(R.color.color_DC4941), Photos.draw(frame).getPixel(2, 2));

        // Position 2 of the basic list sets this blue.
        AppFlow.click(item(edit, R.id.rvColorList, 2));
        assertEquals(edit.getColor(R.color.color_569DE8), Photos.draw(frame).getPixel(2, 2));
        AppFlow.click(edit.findViewById(R.id.rbColorSenior));
        // In the senior list the first entry is a gradient, so the top and bottom pixels differ.
        AppFlow.click(item(edit, R.id.rvColorList, 0));
        Bitmap gradient = Photos.draw(frame);
        assertNotEquals(gradient.getPixel(2, 2), gradient.getPixel(2, gradient.getHeight() - 3));

        AppFlow.click(edit.findViewById(R.id.rbBeauty));
        ImageView photo = edit.findViewById(R.id.ivImage);
        // Keeps the current bitmap object; the waits below compare identity because the processed
        // photo arrives as a new bitmap.
        Bitmap before = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        SeekBar whitening = edit.findViewById(R.id.seekBar);
        // Calls the seek bar's listener directly with progress 80 and fromUser true, as a drag
        // would.
        shadowOf(whitening).getOnSeekBarChangeListener().onProgressChanged(whitening, 80, true);
        AppFlow.waitUntil("the whitened photo", () -> ((BitmapDrawable) photo.getDrawable()).getBitmap() != before);
        Bitmap after = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        int x = after.getWidth() / 2, y = after.getHeight() * 2 / 5;
        // The summed RGB at the face point, half the width and two fifths of the height, must
        // rise.
        assertTrue("the face is lighter", brightness(after.getPixel(x, y)) > brightness(before.getPixel(x, y)));
        AppFlow.click(edit.findViewById(R.id.llDermabrasion));
        // Smoothing uses the same seek bar once its entry is chosen, here with progress 400.
        shadowOf(whitening).getOnSeekBarChangeListener().onProgressChanged(whitening, 400, true);
        AppFlow.waitUntil("the smoothed photo", () -> ((BitmapDrawable) photo.getDrawable()).getBitmap() != after);
        // sameAs compares pixels, so the new bitmap must really differ and not only be another
        // object.
        assertFalse(after.sameAs(((BitmapDrawable) photo.getDrawable()).getBitmap()));

        AppFlow.click(edit.findViewById(R.id.rbChangeClothes));
        RecyclerView clothes = edit.findViewById(R.id.rvClothesList);
        // The catalogue arrives asynchronously, so the test waits for more than one entry.
        AppFlow.waitUntil("the clothes catalogue", () -> clothes.getAdapter().getItemCount() > 1);
        View sticker = edit.findViewById(R.id.stickerView);
        Bitmap plain = Photos.draw(sticker);
        AppFlow.click(item(edit, R.id.rvClothesList, 1));
        assertEquals(View.VISIBLE, sticker.getVisibility());
        // The sticker view is drawn again until it no longer matches the plain drawing taken
        // before the pick.
        AppFlow.waitUntil("the clothes picture", () -> !plain.sameAs(Photos.draw(sticker)));

        edit.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Back only opens the confirmation; the screen stays open until the dialog is answered.
        assertFalse("back asks first", edit.isFinishing());
        // Dismissing without confirming keeps the editor open for the done step.
        confirm.dismiss();

        AppFlow.click(edit.findViewById(R.id.tvDone));
        IDPhotoResultActivity result = AppFlow.next(IDPhotoResultActivity.class);
        // The last background pick, the senior gradient, reaches the result as the string "11".
        assertEquals("11", result.getIntent().getStringExtra("colorType"));
        assertNotNull(((IDPhotoClothesBean) result.getIntent().getSerializableExtra("idPhotoClothesBean")).getImg());
        Bitmap done = ((ImageBinder) result.getIntent().getExtras().getBinder("bitmap")).getBitmap();
        // The finished bitmap is as wide as the edit frame.
        assertEquals(frame.getWidth(), done.getWidth());
    }

    /** Left (home key) within its first half second, the screen sets itself up when the user comes back. */
    @Test
    public void leftAtOnceTheEditorSetsUpOnReturn() throws Exception {
        IDPhotoCropActivity crop = Photos.cropScreen();
        AppFlow.advance(1000);
        AppFlow.click(crop.findViewById(R.id.tvContinue));
        // Takes the queued intent instead of letting AppFlow open it, so Robolectric can drive
        // this activity's lifecycle by hand.
        Intent opened = shadowOf(AppFlow.app()).getNextStartedActivity();
        ActivityController<IDPhotoEditActivity> screen = Robolectric.buildActivity(IDPhotoEditActivity.class, opened).setup();
        // Pauses, saves state and stops right after setup, then advances the clock a second while
        // the screen is stopped.
        screen.pause().saveInstanceState(new Bundle()).stop();
        AppFlow.advance(1000);

        screen.restart().resume();
        AppFlow.advance(1000);
        // After restart and resume, the background colour tab is checked and its fragment is
        // attached under the "bgColor" tag.
        assertTrue(((RadioButton) screen.get().findViewById(R.id.rbBgColor)).isChecked());
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("bgColor"));
    }

    /**
     * Idles first so the list has laid out and bound its rows; findViewHolderForAdapterPosition
     * only finds rows that are laid out.
     */
    static View item(android.app.Activity screen, int list, int position) {
        RecyclerView view = screen.findViewById(list);
        AppFlow.idle();
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Sums the red, green and blue bytes of an ARGB int, range 0–765; e.g. 0xFF102030 gives
     * 16+32+48 = 96.
     */
    private static int brightness(int color) {
        return (color >> 16 & 0xFF) + (color >> 8 & 0xFF) + (color & 0xFF);
    }
}
