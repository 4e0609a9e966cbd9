/*
 * A zoomable image view that also lets the user erase parts of the picture with freehand strokes,
 * and keeps undo and redo stacks of those strokes. Each draw scales the source bitmap to a fixed
 * 250 by 321 dp size set in onMeasure. It paints that bitmap into an offscreen bitmap, directly or
 * through drawMatrix, then lays the saved strokes and any stroke in progress on top before copying
 * the result to the screen. When touchType is 2, onTouchEvent builds strokes from down, move and
 * up events. The nested gesture and scale listeners handle double-tap zoom cycling, scrolling,
 * flinging and pinch zoom through ImageViewTouchBase methods.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ImageViewTouch extends ImageViewTouchBase {
    /**
     * Pixel size of the offscreen composite, set in onMeasure; onDraw scales sourceBitmap to
     * exactly this size.
     */
    public int bitmapWidth;
    public int bitmapHeight;
    /**
     * Start and end points of the latest stroke segment, written by onTouchEvent.
     */
    public float startX = -100;
    public float startY = -100;
    public float lastX = -100;
    public float lastY = -100;
    /**
     * True from ACTION_DOWN to ACTION_UP of a stroke; onDraw paints currentPath only while this is
     * set.
     */
    public boolean drawing = false;
    public boolean doubleTapEnabled = true;
    public boolean scaleEnabled = true;
    public boolean scrollEnabled = true;
    public int touchSlop;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    public ScaleGestureDetector.OnScaleGestureListener scaleListener;
    public Path currentPath;
    /**
     * 1 while double taps step the zoom upward, -1 once the maximum is reached so the next double
     * tap returns to unit scale; pinch zoom sets it back to 1.
     */
    public int zoomDirection;
    public float zoomStep;
    public SingleTapListener singleTapListener;
    /**
     * Finished strokes in drawing order; undo moves the last one to undonePaths and redo moves it
     * back.
     */
    public ArrayList<DrawnPath> drawPaths = new ArrayList<>();
    public ArrayList<DrawnPath> undonePaths = new ArrayList<>();
    public DrawnPath currentEntry;
    public ImageViewTouch.FlingListener flingListener;
    public GestureDetector.OnGestureListener gestureListener;
    public static final float UNIT_SCALE = 1f;
    public float rotation = 0f;
    /**
     * Only the value 2 makes onTouchEvent record strokes.
     */
    public int touchType = 0;
    public DoubleTapListener doubleTapListener;
    public Paint strokePaint, bitmapPaint;
    public Bitmap sourceBitmap, imageBitmap;
    public Canvas drawCanvas;
    /**
     * When null, onDraw places the scaled bitmap at the origin; otherwise it is drawn through this
     * matrix.
     */
    public Matrix drawMatrix;
    public RefreshListener refreshListener;
    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nulls drawMatrix so the next draw places the bitmap at the origin, drops all strokes
     * including redo history, and sets rotation to a full turn.
     */
    public void resetBitmap(Bitmap bitmap, boolean reset) {
        drawMatrix = null;
        sourceBitmap = bitmap;
        rotation = 360f;
        this.clearPaths();
        invalidate();
    }

    /**
     * Rounds to the nearest pixel, e.g. density 2.0 and 250 dp give 500.5, truncated to 500.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public List<DrawnPath> getDrawPath() {
        return drawPaths;
    }

    public Matrix getDrawMatrix() {
        return drawMatrix;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    /**
     * Unlike resetBitmap, this keeps the existing strokes and their undo history.
     */
    public void setBitmapAndMatrix(Bitmap bitmap, Matrix matrix, float rotation) {
        drawMatrix = matrix;
        sourceBitmap = bitmap;
        this.rotation = rotation;
        invalidate();
    }

    /**
     * Double-tap zoom follows the pinch setting, so turning scale off turns both off.
     */
    public void setScaleEnabled(boolean value) {
        scaleEnabled = value;
        this.setDoubleTapEnabled(scaleEnabled);
    }

    public void setDoubleTapEnabled(boolean value) {
        doubleTapEnabled = value;
    }

    public void setScrollEnabled(boolean value) {
        scrollEnabled = value;
    }

    public boolean getDoubleTapEnabled() {
        return doubleTapEnabled;
    }

    public void setSingleTapListener(SingleTapListener listener) {
        singleTapListener = listener;
    }

    public void setDoubleTapListener(DoubleTapListener listener) {
        doubleTapListener = listener;
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * Builds a new Paint rather than changing the old one, so strokes already in drawPaths keep
     * their own width. The colour is fully transparent and SRC_IN takes its alpha from the source,
     * so a stroke turns the composite's pixels transparent where it passes and acts as an eraser.
     * Round caps and joins avoid notches at stroke ends and corners.
     */
    public void setStrokeWidth(int width) {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.parseColor("#00000000"));

        strokePaint.setStrokeWidth(width);
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        strokePaint.setXfermode(xfermode);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        invalidate();
    }

    public void setTouchType(int type) {
        touchType = type;
    }

    public void setFlingListener(ImageViewTouch.FlingListener listener) {
        flingListener = listener;
    }

    /**
     * Stores the bitmap only for onDraw's composite and does not call the superclass.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        invalidate();
    }

    /**
     * Decides from the bitmap rectangle and the view's on-screen bounds. If the bitmap's right
     * edge is at or beyond the screen's right edge and delta is negative, panning is possible when
     * that edge sticks out more than 1 pixel. Otherwise panning is possible when the left edge is
     * more than 1 pixel from mScrollRect.left.
     */
    public boolean canPan(int delta) {
        RectF r = this.getBitmapRect();
        this.updateRect(r, mScrollRect);
        Rect screenRect = new Rect();
        this.getGlobalVisibleRect(screenRect);
        if (r == null) {
            return false;
        } else if (r.right >= screenRect.right && delta < 0) {
            return Math.abs(r.right - (float) screenRect.right) > 1.0F;
        } else {
            return Math.abs(r.left - mScrollRect.left) > 1.0;
        }
    }

    @Override
    public void init() {
        super.init();
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        this.gestureListener = getGestureListener();
        this.scaleListener = getScaleListener();
        this.scaleDetector = new ScaleGestureDetector(this.getContext(), this.scaleListener);
        this.gestureDetector = new GestureDetector(this.getContext(), this.gestureListener, null, true);
        this.zoomDirection = 1;
        bitmapPaint = new Paint();
        // setStrokeWidth also creates strokePaint, so it has to run here before any stroke is
        // started or drawn.
        setStrokeWidth(10);
        drawMatrix = new Matrix();
        currentPath = new Path();
    }

    public static ImageViewTouch.DoubleTapListener getDoubleTapListener(ImageViewTouch that) {
        return that.doubleTapListener;
    }

    public static ImageViewTouch.SingleTapListener getSingleTapListener(ImageViewTouch that) {
        return that.singleTapListener;
    }

    @Override
    public void _setImageDrawable(Drawable drawable, Matrix initialMatrix, float minZoom, float maxZoom) {
        super._setImageDrawable(drawable, initialMatrix, minZoom, maxZoom);
        // A third of the maximum scale, e.g. max 3 gives steps of 1; cycleZoom uses it.
        this.zoomStep = this.getMaxScale() / 3.0F;
    }

    /**
     * With zoomStep 1 and max 3, the scale goes 1 to 2, since 1+2 is at most 3. From 2 it goes to
     * 3, because 2+2 exceeds 3, and direction flips to -1. The next call returns 1 and sets
     * direction back to 1.
     */
    public float cycleZoom(float scale, float max) {
        if (this.zoomDirection == 1) {
            if (scale + 2.0F * this.zoomStep <= max) {
                scale += this.zoomStep;
            } else {
                scale = max;
                this.zoomDirection = -1;
            }
        } else {
            scale = UNIT_SCALE;
            this.zoomDirection = 1;
        }
        return scale;
    }

    /**
     * Clamps the current scale into the min–max range, e.g. 0.8 with minimum 1 becomes 1, and
     * passes it to zoomTo.
     */
    public void zoomToBounds() {
        float scale = this.getScale();
        scale = Math.min(this.getMaxScale(), Math.max(scale, this.getMinScale()));
        this.zoomTo(scale, 0.0F, 0.0F, 200.0F);
        this.invalidate();
    }

    /**
     * After the superclass measures, the view is forced to 250 by 321 dp whatever the measure
     * specs say; the same pixel size becomes the composite bitmap size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bitmapWidth = dpToPx(getContext(), 250);
        bitmapHeight = dpToPx(getContext(), 321);
        this.setMeasuredDimension(bitmapWidth, bitmapHeight);
    }

    /**
     * Pinch zoom may go as far as 0.1 below the minimum; when an animation ends below it, this
     * zooms back to the minimum.
     */
    @Override
    public void onZoomAnimationCompleted(float scale) {
        Log.d("ImageViewTouchBase", "onZoomAnimationCompleted. scale: " + scale + ", minZoom: " + this.getMinScale());
        if (scale < this.getMinScale()) {
            this.zoomTo(this.getMinScale(), 50.0F);
        }
    }

    /**
     * Scrolls only for single-finger drags while no pinch is in progress and the scale is not
     * exactly 1. GestureDetector reports distance as previous minus current position, so the
     * values are negated to move the image with the finger.
     */
    public boolean handleScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!this.scrollEnabled) {
            return false;
        } else if (e1 != null && e2 != null) {
            if (e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1) {
                if (this.scaleDetector.isInProgress()) {
                    return false;
                } else if (this.getScale() == 1.0F) {
                    return false;
                } else {
                    this.mUserScaled = true;
                    this.scrollBy(-distanceX, -distanceY);
                    this.invalidate();
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The fling listener hears every fling while scrolling is enabled, before any other check.
     * Under the same conditions as handleScroll, a fling faster than 800 pixels per second on
     * either axis scrolls by half the distance between the two events. For example, a swipe from
     * x=100 to x=300 scrolls 100 horizontally.
     */
    public boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (this.scrollEnabled) {
            if (this.flingListener != null) {
                this.flingListener.onFling(e1, e2, velocityX, velocityY);
            }
            if (e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1) {
                if (this.scaleDetector.isInProgress()) {
                    return false;
                } else if (this.getScale() == 1.0F) {
                    return false;
                } else {
                    float diffX = e2.getX() - e1.getX();
                    float diffY = e2.getY() - e1.getY();
                    if (!(Math.abs(velocityX) > 800.0F) && !(Math.abs(velocityY) > 800.0F)) {
                        return false;
                    } else {
                        this.mUserScaled = true;
                        this.scrollBy(diffX / 2.0F, diffY / 2.0F, 300.0D);
                        this.invalidate();
                        return true;
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Moves the most recent stroke onto the redo stack; with no strokes it only redraws.
     */
    public void undo() {
        if (drawPaths.size() != 0) {
            undonePaths.add(drawPaths.get(drawPaths.size() - 1));
            drawPaths.remove(drawPaths.get(drawPaths.size() - 1));
        }
        this.invalidate();
    }

    public void redo() {
        if (undonePaths.size() != 0) {
            drawPaths.add(undonePaths.get(undonePaths.size() - 1));
            undonePaths.remove(undonePaths.get(undonePaths.size() - 1));
        }
        this.invalidate();
    }

    /**
     * Empties both stacks, so redo has nothing left afterwards.
     */
    public void clearPaths() {
        drawPaths.clear();
        undonePaths.clear();
        this.invalidate();
    }

    /**
     * A fresh bitmap is created on every draw, so a stroke removed by undo leaves no erased pixels
     * behind. The image is drawn first and the strokes after it, because the transparent SRC_IN
     * paint can only erase what is already there. imageBitmap keeps the latest composite for
     * getImageBitmap.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        imageBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(imageBitmap);
        // The scaled result is stored back; once it already has the target size, later draws scale
        // it by factors of 1.
        sourceBitmap = scaleBitmap(sourceBitmap, bitmapWidth, bitmapHeight);
        if (drawMatrix == null)
            drawCanvas.drawBitmap(sourceBitmap, 0, 0, null);
        else
            drawCanvas.drawBitmap(sourceBitmap, drawMatrix, null);
        // The stroke in progress is not in drawPaths until ACTION_UP, so it is drawn here
        // separately with the current strokePaint.
        if (drawing) {
            for (DrawnPath entry : drawPaths) {
                drawCanvas.drawPath(entry.path, entry.paint);
            }
            drawCanvas.drawPath(currentPath, strokePaint);
        } else {
            for (DrawnPath entry : drawPaths) {
                drawCanvas.drawPath(entry.path, entry.paint);
            }
        }
        canvas.drawBitmap(imageBitmap, 0, 0, bitmapPaint);
        // Called after every draw, once the composite for this frame exists.
        if (refreshListener != null)
            refreshListener.onRefresh();
        this.setRotation(rotation);
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept. For example, 1000x1000 scaled
     * to 500x642 uses factors 0.5 and 0.642. Passing true applies bilinear filtering.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        float scaleW = ((float) newWidth) / width;
        float scaleH = ((float) newHeight) / height;
        matrix.postScale(scaleW, scaleH);
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    /**
     * Angle in degrees of the vector from pointer 1 to pointer 0, from -180 to 180; the event
     * needs at least two pointers, e.g. (10,0) and (0,0) give 0.
     */
    public final float pointerAngle(MotionEvent e) {
        double dx = e.getX(0) - e.getX(1);
        double dy = e.getY(0) - e.getY(1);
        double angleRad = Math.atan2(dy, dx);
        return (float) Math.toDegrees(angleRad);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX, touchY;
        // touch type 2 draws freehand paths; other types consume the event without drawing
        if (touchType != 1 && touchType == 2) {
            touchX = event.getX();
            touchY = event.getY();
            // For secondary fingers getAction carries a pointer index, so only the first finger's
            // down and up match these cases.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    drawing = true;
                    currentPath = new Path();
                    // The entry holds the current strokePaint object, so later setStrokeWidth
                    // calls leave this stroke unchanged.
                    currentEntry = new DrawnPath();
                    currentEntry.path = currentPath;
                    currentEntry.paint = strokePaint;
                    startX = event.getX();
                    startY = event.getY();
                    currentPath.moveTo(startX, startY);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    lastX = event.getX();
                    lastY = event.getY();
                    // 把当前坐标作为下一条线的起始坐标
                    currentPath.lineTo(lastX, lastY);
                    currentPath.moveTo(lastX, lastY);
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                    // A stroke is committed only when the finger lifts, so undo cannot remove a
                    // stroke still being drawn.
                    drawPaths.add(currentEntry);
                    currentPath = null;
                    drawing = false;
                    invalidate();
                    break;
            }
        }
        // Every event is reported as consumed, whatever the touch type.
        return true;
    }

    public GestureDetector.OnGestureListener getGestureListener() {
        return new ImageViewTouch.TouchGestureListener();
    }

    public ScaleGestureDetector.OnScaleGestureListener getScaleListener() {
        return new ImageViewTouch.TouchScaleListener();
    }

    /**
     * Euclidean distance between the first two pointers, e.g. offsets 3 and 4 give 5.
     */
    private float pointerDistance(MotionEvent e) {
        float x = e.getX(0) - e.getX(1);
        float y = e.getY(0) - e.getY(1);
        return (float) Math.sqrt((double) (x * x + y * y));
    }

    /**
     * Writes the midpoint of the first two pointers into the caller's PointF, e.g. (0,0) and
     * (10,20) give (5,10).
     */
    public final void midPoint(PointF result, MotionEvent e) {
        float x = e.getX(0) + e.getX(1);
        float y = e.getY(0) + e.getY(1);
        result.set(x / 2.0F, y / 2.0F);
    }

    /**
     * Same distance as pointerDistance, measured from pointer 0 to pointer 1; the sign does not
     * matter after squaring.
     */
    public static float computeSpan(MotionEvent e) {
        float x = e.getX(1) - e.getX(0);
        float y = e.getY(1) - e.getY(0);
        return (float) Math.sqrt((double) (x * x + y * y));
    }

    private float pointerRotation(MotionEvent e) {
        double dx = e.getX(0) - e.getX(1);
        double dy = e.getY(0) - e.getY(1);
        double angleRad = Math.atan2(dy, dx);
        return (float) Math.toDegrees(angleRad);
    }

    public interface SingleTapListener {
        void onSingleTap();
    }

    public interface DoubleTapListener {
        void onDoubleTap();
    }

    public interface FlingListener {
        void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
    }

    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Pairs a stroke with the paint it was drawn with, so each stroke is redrawn with its own
     * width.
     */
    public class DrawnPath {
        public Paint paint;
        public Path path;
    }

    public class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
        public TouchGestureListener() {
        }

        /**
         * Steps the zoom through cycleZoom, clamps it into the min–max range and zooms around the
         * tap point. The external double-tap listener is notified even when double-tap zoom is
         * disabled.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.i("ImageViewTouchBase", "onDoubleTap. double tap enabled? " + ImageViewTouch.this.doubleTapEnabled);
            if (ImageViewTouch.this.doubleTapEnabled) {
                ImageViewTouch.this.mUserScaled = true;
                float scale = ImageViewTouch.this.getScale();
                float targetScale = scale;
                targetScale = ImageViewTouch.this.cycleZoom(targetScale, ImageViewTouch.this.getMaxScale());
                targetScale = Math.min(ImageViewTouch.this.getMaxScale(), Math.max(targetScale, ImageViewTouch.this.getMinScale()));
                ImageViewTouch.this.zoomTo(targetScale, e.getX(), e.getY(), 200.0F);
                ImageViewTouch.this.invalidate();
            }
            if (ImageViewTouch.getDoubleTapListener(ImageViewTouch.this) != null) {
                ImageViewTouch.getDoubleTapListener(ImageViewTouch.this).onDoubleTap();
            }

            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return ImageViewTouch.this.handleScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return ImageViewTouch.this.handleFling(e1, e2, velocityX, velocityY);
        }

        /**
         * Starts a long click only if the view is long-clickable and no pinch is under way, so a
         * pinch is not taken for a long press.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            if (ImageViewTouch.this.isLongClickable()) {
                if (!ImageViewTouch.this.scaleDetector.isInProgress()) {
                    ImageViewTouch.this.setPressed(true);
                    ImageViewTouch.this.performLongClick();
                }

            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (ImageViewTouch.getSingleTapListener(ImageViewTouch.this) != null) {
                ImageViewTouch.getSingleTapListener(ImageViewTouch.this).onSingleTap();
            }
            return super.onSingleTapConfirmed(e);

        }
    }

    /**
     * The first onScale call of the listener's life only sets scaleStarted, so that event applies
     * no zoom.
     */
    public class TouchScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public boolean scaleStarted = false;

        public TouchScaleListener() {
            this.scaleStarted = false;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // A span change of zero means the fingers have not moved apart or together, and such
            // events are skipped.
            float span = detector.getCurrentSpan() - detector.getPreviousSpan();
            float targetScale = ImageViewTouch.this.getScale() * detector.getScaleFactor();
            if (ImageViewTouch.this.scaleEnabled) {
                if (this.scaleStarted && span != 0.0F) {
                    ImageViewTouch.this.mUserScaled = true;
                    // The lower bound is 0.1 below the minimum, e.g. minimum 1 and a target of
                    // 0.85 become 0.9; onZoomAnimationCompleted later zooms back to the minimum.
                    targetScale = Math.min(ImageViewTouch.this.getMaxScale(), Math.max(targetScale, ImageViewTouch.this.getMinScale() - 0.1F));
                    ImageViewTouch.this.zoomTo(targetScale, detector.getFocusX(), detector.getFocusY());
                    ImageViewTouch.this.zoomDirection = 1;
                    ImageViewTouch.this.invalidate();
                    return true;
                }

                if (!this.scaleStarted) {
                    this.scaleStarted = true;
                }
            }

            return true;
        }
    }
}
