/*
 * Draws one bitmap through a Matrix and lets the user drag, pinch-scale and two-finger rotate it.
 * Every touch event goes to a scale detector, a gesture detector and a custom rotation detector,
 * in that order. Each listener appends its change to the shared matrix with post operations, so
 * each change applies on top of the earlier ones. The view then invalidates so onDraw repaints
 * with the updated matrix. currentScale keeps the accumulated pinch scale so zoom stays between
 * minScale and maxScale, and resetToMinScale replaces the matrix with a centred transform at
 * minScale.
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

public class StickerImageView extends View {
    private Bitmap bitmap;
    private Matrix matrix = new Matrix();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private RotationGestureDetector rotationDetector;
    private float minScale = 0.5f;
    private float maxScale = 3.0f;
    /**
     * Product of every factor applied by onScale, or minScale after resetToMinScale; onScale reads
     * it to clamp the next factor, and rotation and dragging leave it unchanged.
     */
    private float currentScale = 1.0f;

    public StickerImageView(Context context) {
        this(context, null);
    }

    public StickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        rotationDetector = new RotationGestureDetector(new RotationListener());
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
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        rotationDetector.onTouchEvent(event);
        invalidate();
        // Returning true claims the gesture from ACTION_DOWN, so later move and pointer events
        // keep arriving here.
        return true;
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {}

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float newScale = currentScale * scaleFactor;

            // 限制缩放范围
            if (newScale < minScale) {
                // The factor is shrunk so the result lands on the limit, e.g. currentScale 0.6,
                // minScale 0.5, factor 0.5 gives newScale 0.3, so the factor becomes 0.5 / 0.6 ≈
                // 0.833 and the new scale is exactly 0.5.
                scaleFactor = minScale / currentScale;
            } else if (newScale > maxScale) {
                scaleFactor = maxScale / currentScale;
            }

            // Scaling about the pinch focus point keeps the content under the fingers in place.
            matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            currentScale *= scaleFactor;
            return true;
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private GestureListener() {}

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // GestureDetector reports distances as previous minus current position, so they are
            // negated to move the bitmap with the finger.
            matrix.postTranslate(-distanceX, -distanceY);
            return true;
        }
    }

    public class RotationListener implements RotationGestureDetector.OnRotationGestureListener {
        private RotationListener() {}

        @Override
        public void onRotation(float rotationAngle) {
            // The pivot is the view's centre, not the fingers or the bitmap, so a bitmap dragged
            // away from the centre swings around the view centre.
            matrix.postRotate(rotationAngle, getWidth() / 2f, getHeight() / 2f);
        }
    }

    /**
     * Tracks two pointers and, on each move, reports in degrees how much the line between them has
     * turned since the previous move.
     */
    public static class RotationGestureDetector {
        private static final int INVALID_POINTER_ID = -1;
        private float initialRotation;
        private int pointerId1, pointerId2;
        private OnRotationGestureListener listener;

        public RotationGestureDetector(OnRotationGestureListener listener) {
            this.listener = listener;
            pointerId1 = INVALID_POINTER_ID;
            pointerId2 = INVALID_POINTER_ID;
        }

        public interface OnRotationGestureListener {
            void onRotation(float rotationAngle);
        }

        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pointerId1 = event.getPointerId(event.getActionIndex());
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Taking the angle now as the baseline makes the first move report only the
                    // turn since the second finger went down.
                    pointerId2 = event.getPointerId(event.getActionIndex());
                    initialRotation = calculateRotation(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (pointerId1 != INVALID_POINTER_ID && pointerId2 != INVALID_POINTER_ID) {
                        float currentRotation = calculateRotation(event);
                        float deltaRotation = currentRotation - initialRotation;
                        // Moving the baseline forward makes each callback a delta, e.g. angles 30
                        // then 45 degrees report 15, and the matrix adds the deltas up.
                        initialRotation = currentRotation;
                        if (listener != null) {
                            listener.onRotation(deltaRotation);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting any finger clears both ids; only ACTION_DOWN sets the first id, so
                    // rotation stays off until the next gesture begins.
                    pointerId1 = INVALID_POINTER_ID;
                    pointerId2 = INVALID_POINTER_ID;
                    break;
            }
            return true;
        }

        private float calculateRotation(MotionEvent event) {
            if (pointerId1 == INVALID_POINTER_ID || pointerId2 == INVALID_POINTER_ID) {
                return 0f;
            }

            int pointerIndex1 = event.findPointerIndex(pointerId1);
            int pointerIndex2 = event.findPointerIndex(pointerId2);

            float x1 = event.getX(pointerIndex1) - event.getX(pointerIndex2);
            float y1 = event.getY(pointerIndex1) - event.getY(pointerIndex2);

            // atan2 of the vector from the second pointer to the first gives its angle between
            // -180 and 180 degrees, with y growing downward as on screen.
            return (float) Math.toDegrees(Math.atan2(y1, x1));
        }
    }

    // 设置贴纸图片
    public void setBitmap(Bitmap bitmap) {
        // The matrix is left as it is, so a new bitmap keeps the previous transform until
        // resetToMinScale is called.
        this.bitmap = bitmap;
        invalidate();
    }

    // 设置最大缩放比例
    public void setMaxScale(float maxScale) {
        // Only the next clamp in onScale reads this; the current scale is not adjusted to fit.
        this.maxScale = maxScale;
    }

    // 设置最小缩放比例
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    // 重置到最小缩放比例
    public void resetToMinScale() {
        if (bitmap == null) return;

        // 重置矩阵
        matrix.reset();

        // 计算缩放后的中心位置
        currentScale = minScale;
        // Centres the bitmap as scaled by minScale, both horizontally and vertically, and the
        // matrix applies that same scaling.
        float dx = (getWidth() - (bitmap.getWidth() * minScale)) / 2f;
        // Uses the current view size, so before layout both sizes are zero; e.g. view 1000x800,
        // bitmap 400x400, minScale 0.5 gives dx = (1000 - 200) / 2 = 400 and dy = (800 - 200) / 2
        // = 300.
        float dy = (getHeight() - (bitmap.getHeight() * minScale)) / 2f;

        // 缩放并居中
        matrix.postScale(minScale, minScale);
        // Translating after scaling keeps the offset in view pixels instead of scaling it too.
        matrix.postTranslate(dx, dy);

        invalidate();
    }
}
