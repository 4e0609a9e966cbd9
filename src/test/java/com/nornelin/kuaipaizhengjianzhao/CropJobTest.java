/*
 * Drives the crop screen end to end with synthesized touches: a two-finger pinch zooms the photo,
 * a one-finger swipe drags it, a swipe along the ruler rotates it, reset restores it, and continue
 * hands the framed bitmap to the edit screen. Each gesture helper dispatches a full down, move and
 * up sequence straight to the view and then idles the main looper, so the view's handlers have run
 * before the test draws it. Progress is judged on drawings of the view: opaque counts covered
 * pixels for zoom, and whole-bitmap sameAs comparisons detect drag and reset.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nornelin.kuaipaizhengjianzhao.util.ImageBinder;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J6: the cut-out framed to the spec; drag, pinch-zoom, rotate with the ruler, reset, continue to the edit screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropJobTest extends AppTest {

    @Test
    public void photoIsPositionedRotatedResetAndHandedOn() throws Exception {
        IDPhotoCropActivity crop = Photos.cropScreen();
        // Moves the clock a second so anything the screen posts with a delay has run before labels
        // and pixels are read.
        AppFlow.advance(1000);
        // The side and bottom labels show the spec's size, millimetres on the left and pixels at
        // the bottom.
        assertEquals("35mm", text(crop, R.id.tvLeftMM));
        assertEquals("295px", text(crop, R.id.tvBottomPX));
        View photo = crop.findViewById(R.id.ivZoomable);
        View frame = crop.findViewById(R.id.flImage);
        // Kept as the untouched reference that the reset step must reproduce pixel for pixel.
        Bitmap centred = Photos.draw(photo);

        int before = opaque(centred);
        // Fingers start 200 px apart and end 400 px apart, a twofold spread around the view's
        // centre.
        pinch(photo, 200, 400);
        // A larger scale puts the photo over more of the view, so at least half again as many
        // sampled pixels must be opaque.
        assertTrue("zoomed in", opaque(Photos.draw(photo)) > before * 1.5);
        Bitmap zoomed = Photos.draw(photo);
        // Moves one finger by 40 px right and 30 px down, which must change the drawing.
        swipe(photo, 100, 100, 140, 130);
        assertFalse("dragged", zoomed.sameAs(Photos.draw(photo)));

        View ruler = crop.findViewById(R.id.rulerView);
        swipe(ruler, ruler.getWidth() / 2f, 10, ruler.getWidth() / 2f + 60, 10);
        // The result label holds the angle as a plain integer; parseInt throws if it holds
        // anything else.
        int degree = Integer.parseInt(text(crop, R.id.tvResult));
        assertNotEquals(0, degree);
        // The photo view's rotation must equal that label exactly, with zero tolerance.
        assertEquals(degree, photo.getRotation(), 0f);

        AppFlow.click(crop.findViewById(R.id.tvReset));
        // Half a second lets the reset finish before the rotation is read.
        AppFlow.advance(500);
        assertEquals(0f, photo.getRotation(), 0f);
        // A pixel-identical drawing proves that zoom and drag were undone as well as the rotation.
        assertTrue("back in the middle", centred.sameAs(Photos.draw(photo)));

        AppFlow.click(crop.findViewById(R.id.tvContinue));
        IDPhotoEditActivity edit = AppFlow.next(IDPhotoEditActivity.class);
        // The edit screen receives the bitmap as an ImageBinder stored under "bitmap" in its
        // extras.
        Bitmap framed = ((ImageBinder) edit.getIntent().getExtras().getBinder("bitmap")).getBitmap();
        // The handed-on bitmap is as wide as the frame on the crop screen.
        assertEquals(frame.getWidth(), framed.getWidth());
        // A corner pixel 2 px in must still be fully transparent, so the background removed
        // earlier is not filled in.
        assertEquals("the cut-out stays cut out", 0, android.graphics.Color.alpha(framed.getPixel(2, 2)));
        // The 295x413 spec gives a width-to-height ratio of about 0.714, and the result must be
        // within 0.02 of it.
        assertEquals(295f / 413f, framed.getWidth() / (float) framed.getHeight(), 0.02f);
    }

    /**
     * Every event shares downTime t, so the view sees one gesture: down, five moves 20 ms apart at
     * each fifth of the path, e.g. x = 108, 116, …, 140 for 100→140, and up at 120 ms.
     */
    private static void swipe(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        // Runs queued main-thread work so the gesture's effects are in place when the caller
        // returns.
        AppFlow.idle();
    }

    /** Two fingers from spread apart to spread apart: the gap grows by the factor given. */
    private static void pinch(View view, float gap, float wider) {
        // Both fingers sit on the horizontal line through the view's centre, symmetric about it.
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The first finger goes down alone at the left position, as a single-pointer event.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx - gap / 2, cy, 0));
        // The second finger joins; its pointer index 1 is shifted into the action bits so the
        // event reads as that pointer going down.
        view.dispatchTouchEvent(twoFingers(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, gap));
        for (int i = 1; i <= 5; i++) {
            // The gap grows linearly in five steps, e.g. 200→240→280→320→360→400.
            view.dispatchTouchEvent(twoFingers(t, t + 10 + i * 20, MotionEvent.ACTION_MOVE, cx, cy, gap + (wider - gap) * i / 5));
        }
        // Pointer 1 lifts first at the widest gap, then the remaining finger lifts at its final
        // left position.
        view.dispatchTouchEvent(twoFingers(t, t + 130, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, wider));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 140, MotionEvent.ACTION_UP, cx - wider / 2, cy, 0));
        AppFlow.idle();
    }

    /**
     * Builds a two-pointer event with ids 0 and 1: pointer 0 sits gap/2 left of centre and pointer
     * 1 gap/2 right, both with pressure and size 1.
     */
    private static MotionEvent twoFingers(long down, long time, int action, float cx, float cy, float gap) {
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = cx + (i == 0 ? -gap / 2 : gap / 2);
            at[i].y = cy;
            at[i].pressure = 1;
            at[i].size = 1;
        }
        // The trailing arguments set meta state, button state, device id, edge flags, source and
        // flags to 0, and x and y precision to 1.
        return MotionEvent.obtain(down, time, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Samples every second pixel on each axis, a quarter of the bitmap, and counts those with any
     * alpha above zero.
     */
    private static int opaque(Bitmap drawn) {
        int count = 0;
        for (int y = 0; y < drawn.getHeight(); y += 2) {
            for (int x = 0; x < drawn.getWidth(); x += 2) {
                if (android.graphics.Color.alpha(drawn.getPixel(x, y)) > 0) {
                    count++;
                }
            }
        }
        return count;
    }

    private static String text(IDPhotoCropActivity screen, int id) {
        // Reads a label of the crop screen as a plain string for equality checks.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
