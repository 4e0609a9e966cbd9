/*
 * A custom view that shows one bitmap with pinch zoom and drag. Each touch event goes to both
 * detectors: the scale listener posts a clamped scale about the pinch focus, and the gesture
 * listener posts a translation. currentScale tracks the scale already in the matrix. onDraw draws
 * the bitmap through the accumulated matrix, and resetToMinScale replaces the matrix outright.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Draws one bitmap through a matrix that pinch (kept between the min and max scale) and drag post
 * onto; rotation is the view's own.
 */
public class ZoomableImageView extends View {
    private Bitmap bitmap;
    private Matrix matrix = new Matrix();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private float minScale = 0.5f;
    private float maxScale = 3.0f;
    /**
     * The matrix is never read back, so currentScale is the only record of its scale and must
     * change whenever a scale is posted.
     */
    private float currentScale = 1.0f;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // For example, current 2.5 and factor 1.5 give 3.75, clamped to 3.0, so only 3.0 /
                // 2.5 = 1.2 is posted onto the matrix.
                float newScale = Math.max(minScale, Math.min(maxScale, currentScale * detector.getScaleFactor()));
                float scaleFactor = newScale / currentScale;
                matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
                currentScale = newScale;
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector reports distance as previous minus current position, so it is
                // negated to move with the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                return true;
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, starting from the first down, so touches on this view never
        // reach its parent.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        invalidate();
        return true;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * A new bound takes effect on the next pinch; the current scale is not pulled into the new
     * range.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    /**
     * Drops every zoom and drag: the bitmap is drawn at the given scale with its top-left corner
     * at the given offset.
     */
    public void resetToMinScale(int offsetX, int offsetY, float scale) {
        // The given scale is not checked against the min and max scale and becomes currentScale as
        // it is.
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
        currentScale = scale;
        invalidate();
    }
}
