/*
 * A FrameLayout that draws a translucent gradient band over its children, after they are drawn,
 * while a ValueAnimator runs. The animator moves maskOffset from 0 to 1 on each cycle, and every
 * update invalidates the view. Attributes are read once in the constructor. The animation starts
 * on attach when autoStart is set and always stops on detach.
 */
package com.elnorio.baseinfo.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elnorio.baseinfo.R;

/**
 * Placeholder that sweeps a light band across its children while their content loads.
 */
public class ShimmerLayout extends FrameLayout {

    public int animationDuration;
    public int shimmerColor;
    public int shimmerAngle;
    public float maskWidth;
    public float gradientCenterColorWidth;
    public boolean reverseAnimation;
    public boolean autoStart;

    public ValueAnimator animator;
    public float maskOffset;
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerLayout);
        animationDuration = a.getInteger(R.styleable.ShimmerLayout_shimmer_animation_duration, 1500);
        // In the default colour, the alpha 0x4C is 76 of 255, about 30% opacity.
        shimmerColor = a.getColor(R.styleable.ShimmerLayout_shimmer_color, 0x4CFFFFFF);
        // The band leans by at most 45 degrees either way.
        shimmerAngle = Math.max(-45, Math.min(45, a.getInteger(R.styleable.ShimmerLayout_shimmer_angle, 20)));
        // maskWidth is a fraction of the view width: 0.5 on a 400 px view gives a 200 px band.
        // gradientCenterColorWidth is a fraction of that band.
        maskWidth = a.getFloat(R.styleable.ShimmerLayout_shimmer_mask_width, 0.5f);
        gradientCenterColorWidth = a.getFloat(R.styleable.ShimmerLayout_shimmer_gradient_center_color_width, 0.1f);
        reverseAnimation = a.getBoolean(R.styleable.ShimmerLayout_shimmer_reverse_animation, false);
        autoStart = a.getBoolean(R.styleable.ShimmerLayout_shimmer_auto_start, false);
        a.recycle();
    }

    /**
     * Starts the sweep; a second call while it runs does nothing.
     */
    public void startShimmer() {
        // A non-null animator also tells dispatchDraw that the shimmer is running.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        // An infinite repeat restarts at 0 on each cycle, so the band jumps back to its starting
        // side instead of sweeping back.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // With reverseAnimation, the band moves right to left: a fraction of 0.25 gives a
            // maskOffset of 0.75.
            maskOffset = reverseAnimation ? 1f - fraction : fraction;
            invalidate();
        });
        animator.start();
    }

    public void stopShimmer() {
        if (animator != null) {
            // Nulling the field after cancel lets startShimmer build a fresh animator next time.
            animator.cancel();
            animator = null;
        }
        // Invalidating even when nothing was running redraws the view without the band, since
        // dispatchDraw skips the band while animator is null.
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart) {
            startShimmer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before super ends the infinite animator, so it no longer invalidates a detached
        // view. Reattaching starts it again only when autoStart is set.
        stopShimmer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The size check covers a view not yet laid out, where a zero width would make a
        // zero-width band.
        if (animator == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The band is maskWidth of the view wide and travels from fully left of the view to fully
        // right of it; its middle part (gradientCenterColorWidth) has the full shimmer colour.
        float band = getWidth() * maskWidth;
        // With the default 0.1, the colour stops fall at 0, 0.45, 0.55 and 1 of the band. The
        // outer stops keep the shimmer's RGB with zero alpha, so the edges fade out.
        maskPaint.setShader(new LinearGradient(0, 0, band, 0,
                new int[]{0x00FFFFFF & shimmerColor, shimmerColor, shimmerColor, 0x00FFFFFF & shimmerColor},
                new float[]{0f, 0.5f - gradientCenterColorWidth / 2f, 0.5f + gradientCenterColorWidth / 2f, 1f},
                Shader.TileMode.CLAMP));
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // The rotation turns about the view centre, tilting the band by shimmerAngle, while the
        // earlier clipRect keeps all drawing inside the unrotated bounds.
        canvas.rotate(shimmerAngle, getWidth() / 2f, getHeight() / 2f);
        // With width 400 and a 200 px band, offset 0 puts the band at x -200, just left of the
        // view, and offset 1 puts it at x 400, just right of it. Each cycle therefore starts and
        // ends with no band visible.
        canvas.translate(-band + (getWidth() + band) * maskOffset, 0);
        // The rect runs from -height to 2*height, so the tilted band reaches past the top and
        // bottom edges.
        canvas.drawRect(0, -getHeight(), band, getHeight() * 2f, maskPaint);
        canvas.restore();
    }
}
