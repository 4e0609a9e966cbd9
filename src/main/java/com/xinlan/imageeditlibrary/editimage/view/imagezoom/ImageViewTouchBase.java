/*
 * Displays a drawable through a composed matrix and lets callers zoom and pan it. Setting a
 * drawable only records the pending state. onLayout then builds the base fit from the view and
 * drawable sizes and loads the supplementary matrix, so fitting needs a laid-out view. Every zoom
 * or pan changes only the supplementary matrix, pushes base followed by supplementary to the view,
 * and then runs center. The animated zooms and pans are frame-by-frame calls to the instant
 * versions.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that shows its drawable through a matrix: a base matrix fits the drawable into the
 * view, and a supplementary matrix carries the user's zoom and pan on top of it.
 */
public class ImageViewTouchBase extends ImageView {

    /** Marks a zoom limit as not given, so the default is computed from the drawable. */
    public static final float ZOOM_INVALID = -1f;

    /**
     * Fit of the drawable to the view, rebuilt only in onLayout.
     */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * User zoom and pan, applied after the fit in view coordinates; its scale X is what getScale
     * reports, so 1 means the fitted size.
     */
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Reused for every composed result, so the matrix returned by getImageViewMatrix changes on
     * the next call and must not be kept.
     */
    private final Matrix mDisplayMatrix = new Matrix();
    /**
     * Scratch buffer for reading matrix values without allocating.
     */
    private final float[] mMatrixValues = new float[9];
    /**
     * Copy of the initial matrix waiting for the next refit; onLayout applies it once and then
     * clears it.
     */
    private Matrix mNextMatrix;
    /**
     * Forces the next onLayout to refit even when the size did not change.
     */
    private boolean mBitmapChanged;
    private float mMinZoom = ZOOM_INVALID;
    private float mMaxZoom = ZOOM_INVALID;

    /** The pan still allowed, filled by updateRect. */
    public RectF mScrollRect = new RectF();

    /** Set once the user has zoomed or panned; a layout change then keeps the user's matrix. */
    public boolean mUserScaled;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        // MATRIX is required for setImageMatrix to take effect; with any other scale type
        // ImageView computes its own matrix.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Shows the drawable with an optional initial supplementary matrix and zoom limits; the fit is
     * computed on the next layout.
     */
    public void _setImageDrawable(Drawable drawable, Matrix initialMatrix, float minZoom, float maxZoom) {
        mBaseMatrix.reset();
        super.setImageDrawable(drawable);
        // Both limits must be given, or both fall back to the defaults; min/max also order swapped
        // values, e.g. (4, 1) gives min 1 and max 4.
        if (minZoom != ZOOM_INVALID && maxZoom != ZOOM_INVALID) {
            mMinZoom = Math.min(minZoom, maxZoom);
            mMaxZoom = Math.max(minZoom, maxZoom);
        } else {
            mMinZoom = ZOOM_INVALID;
            mMaxZoom = ZOOM_INVALID;
        }
        // Copied so later changes to the caller's matrix do not reach the pending state.
        mNextMatrix = initialMatrix == null ? null : new Matrix(initialMatrix);
        mBitmapChanged = true;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Drawable drawable = getDrawable();
        // Refits for a new drawable, or for a size change while the user has not zoomed or panned;
        // otherwise the current view is kept.
        if (drawable == null || !(mBitmapChanged || (changed && !mUserScaled))) {
            return;
        }
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        mBaseMatrix.reset();
        // Scale that fits the whole drawable: a 1080x1920 view and a 2160x1080 drawable give
        // min(0.5, 1.78) = 0.5, so 1080x540, which the translate below places at (0, 690).
        float scale = Math.min(viewWidth / width, viewHeight / height);
        mBaseMatrix.postScale(scale, scale);
        mBaseMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
        // Earlier zoom is dropped; the pending initial matrix, if any, becomes the new starting
        // zoom.
        mSuppMatrix.reset();
        if (mNextMatrix != null) {
            mSuppMatrix.set(mNextMatrix);
            mNextMatrix = null;
        }
        mBitmapChanged = false;
        setImageMatrix(getImageViewMatrix());
    }

    private Matrix getImageViewMatrix() {
        mDisplayMatrix.set(mBaseMatrix);
        // Post-concatenated, so user zoom and pan act on the already fitted image in view pixels.
        mDisplayMatrix.postConcat(mSuppMatrix);
        return mDisplayMatrix;
    }

    /** The drawable's bounds on screen, or null without a drawable. */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        // Maps the drawable's own bounds through the current matrix, giving a new rect on each
        // call.
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /**
     * Cuts the wanted pan in scrollRect (left = x, top = y) down to what keeps the bitmap covering
     * the view: an axis on which the bitmap fits does not move, and no edge is pulled inside the
     * view.
     */
    public void updateRect(RectF bitmapRect, RectF scrollRect) {
        if (bitmapRect == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        if (bitmapRect.top >= 0 && bitmapRect.bottom <= height) {
            scrollRect.top = 0;
        }
        if (bitmapRect.left >= 0 && bitmapRect.right <= width) {
            scrollRect.left = 0;
        }
        // For view height 1000 and a bitmap from top -100 to bottom 1200: a pan of +150 would move
        // the top to 50, so it is cut to +100 and the top meets the view's top. A pan of -300
        // would move the bottom to 900, so the next rule cuts it to -200. The int casts drop
        // fractions.
        if (bitmapRect.top + scrollRect.top >= 0 && bitmapRect.bottom > height) {
            scrollRect.top = (int) (0 - bitmapRect.top);
        }
        if (bitmapRect.bottom + scrollRect.top <= height && bitmapRect.top < 0) {
            scrollRect.top = (int) (height - bitmapRect.bottom);
        }
        if (bitmapRect.left + scrollRect.left >= 0 && bitmapRect.right > width) {
            scrollRect.left = (int) (0 - bitmapRect.left);
        }
        if (bitmapRect.right + scrollRect.left <= width && bitmapRect.left < 0) {
            scrollRect.left = (int) (width - bitmapRect.right);
        }
    }

    public float getScale() {
        // Reads only the supplementary scale X, so the result is relative to the fit, not to the
        // drawable's pixels.
        mSuppMatrix.getValues(mMatrixValues);
        return mMatrixValues[Matrix.MSCALE_X];
    }

    public float getMinScale() {
        // Without a given limit, 1 means the fitted size.
        return mMinZoom == ZOOM_INVALID ? 1f : mMinZoom;
    }

    /** Without a given limit: eight times the zoom at which the drawable shows pixel for pixel. */
    public float getMaxScale() {
        if (mMaxZoom != ZOOM_INVALID) {
            return mMaxZoom;
        }
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        // A 4000x3000 drawable in a 1000x1500 view gives fw 4 and fh 2, so the max is 4 x 8 = 32.
        float fw = (float) drawable.getIntrinsicWidth() / getWidth();
        float fh = (float) drawable.getIntrinsicHeight() / getHeight();
        return Math.max(fw, fh) * 8;
    }

    /** Zooms at once to scale (at most the max scale) around the point (centerX, centerY). */
    public void zoomTo(float scale, float centerX, float centerY) {
        // Only the max is enforced here; a scale below the min is applied as given.
        scale = Math.min(scale, getMaxScale());
        // postScale multiplies, so the wanted absolute scale becomes a factor on the current one:
        // going from 2 to 3 gives 1.5.
        float deltaScale = scale / getScale();
        mSuppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
        // Re-centres so that a zoom around an off-centre point leaves no gap that the bitmap could
        // cover.
        center();
    }

    /** Zooms to scale around the view's centre over durationMs. */
    public void zoomTo(float scale, float durationMs) {
        zoomTo(scale, getWidth() / 2f, getHeight() / 2f, durationMs);
    }

    /** Zooms to scale around (centerX, centerY) over durationMs, then reports the final scale. */
    public void zoomTo(float scale, final float centerX, final float centerY, float durationMs) {
        // The target is capped at the start, and each frame passes an absolute scale to the
        // instant zoomTo, so frames never compound.
        ValueAnimator animator = ValueAnimator.ofFloat(getScale(), Math.min(scale, getMaxScale()));
        animator.setDuration((long) durationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                zoomTo((Float) animation.getAnimatedValue(), centerX, centerY);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reports the scale read back from the matrix, not the requested one.
                onZoomAnimationCompleted(getScale());
            }
        });
        animator.start();
    }

    /** Called when an animated zoom ends, with the scale it ended at. */
    public void onZoomAnimationCompleted(float scale) {
    }

    /** Pans by (x, y), as far as updateRect allows. */
    public void scrollBy(float x, float y) {
        // Reuses mScrollRect, with left and top holding the wanted x and y; right and bottom are
        // unused.
        mScrollRect.set(x, y, 0, 0);
        updateRect(getBitmapRect(), mScrollRect);
        // Only the trimmed amount is applied.
        mSuppMatrix.postTranslate(mScrollRect.left, mScrollRect.top);
        setImageMatrix(getImageViewMatrix());
        center();
    }

    /** Pans by (x, y) spread over durationMs. */
    public void scrollBy(final float x, final float y, double durationMs) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration((long) durationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Fraction already applied. Each frame moves only by the new part, so fractions 0.3
            // then 0.5 move 0.3x then 0.2x, and untrimmed frames add up to (x, y).
            private float done;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                scrollBy(x * (fraction - done), y * (fraction - done));
                done = fraction;
            }
        });
        animator.start();
    }

    /** Centres the bitmap on each axis where it is smaller than the view, else closes any gap at an edge. */
    private void center() {
        RectF rect = getBitmapRect();
        if (rect == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        float dx = 0;
        float dy = 0;
        if (rect.height() < height) {
            // Smaller than the view: view height 1000, rect top 100 and height 600 give dy = 200 -
            // 100 = 100, putting the top at 200.
            dy = (height - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            // Taller than the view but with a gap above: the top edge is pulled up to 0; a gap
            // below is closed the same way.
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        if (rect.width() < width) {
            dx = (width - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        // Skips the matrix update when nothing moved.
        if (dx != 0 || dy != 0) {
            mSuppMatrix.postTranslate(dx, dy);
            setImageMatrix(getImageViewMatrix());
        }
    }
}
