/*
 * Paints a full-size background behind the FrameLayout's children. The background is either a
 * top-to-bottom linear gradient or one flat color, chosen by whichever setter ran last. Each
 * setter stores its colors and a mode flag, then invalidates; dispatchDraw reads that state on
 * every draw, fills the whole rect and then lets the children draw on top.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

public class GradientFrameLayout extends FrameLayout {
    private Context context;
    private Paint paint;
    private boolean isGradient;
    private int topColor, bottomColor;


    public GradientFrameLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public GradientFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GradientFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        isGradient = false;
    }

    /**
     * Drawing before super.dispatchDraw puts the fill under every child. Until a setter runs,
     * topColor is 0, which as ARGB is fully transparent.
     */
    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        if (isGradient) {
            paint.setColor(context.getColor(R.color.white));
            int width = getWidth(); //获取宽度
            int height = getHeight(); //获取高度
            // A new gradient is built on each draw so it always runs from y 0 to the current
            // height; CLAMP repeats the end colors outside that range.
            LinearGradient gradient = new LinearGradient(0, 0, //起始点
                    0, height, //结束点
                    topColor, bottomColor, Shader.TileMode.CLAMP); //上下两条颜色
            paint.setShader(gradient);
            canvas.drawRect(0, 0, width, height, paint);
        } else {
            // The shader must be cleared here, because the paint still holds the gradient from an
            // earlier gradient draw and that would override the flat color.
            paint.setShader(null);
            paint.setColor(topColor);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
        super.dispatchDraw(canvas);
    }

    public void setGradientColors(@ColorInt int topColor, @ColorInt int bottomColor) {
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        isGradient = true;
        invalidate();
    }


    /**
     * Only topColor changes; bottomColor keeps its old value for a later gradient call.
     */
    public void setSingleColor(@ColorInt int topColor) {
        this.topColor = topColor;
        isGradient = false;
        invalidate();
    }
}
