/*
 * Custom view that paints a filled circle in one color or in a top-to-bottom gradient, or
 * stretches a supplied bitmap over the whole view instead. The setters store the colors or the
 * bitmap and call invalidate, so onDraw picks the mode on every pass. A non-null bitmap wins;
 * otherwise equal top and bottom colors give a plain circle, and different ones give a vertical
 * gradient. setViewSize overrides the size that onMeasure reports.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * @desc : 自定义控件
 */
public class CircleColorView extends View {
    private int singleColor; // 单色颜色值
    private int topColor;    // 上半部分颜色值
    private int bottomColor; // 下半部分颜色值
    private Bitmap externalImage; // 外部传入的图片
    /**
     * Fixed size set by setViewSize; 0, the default, means the measure spec's size is used.
     */
    private int viewWidth, viewHeight;

    public CircleColorView(Context context) {
        super(context);
        init(null);
    }

    public CircleColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CircleColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    // 初始化颜色值，可以从属性获取，如果需要的话
    private void init(AttributeSet attrs) {
        // 默认颜色为白色，可以根据需要在这里添加属性处理代码
        singleColor = Color.WHITE;
        topColor = Color.WHITE;
        bottomColor = Color.WHITE;
    }

    // 设置单色
    public void setSingleColor(int color) {
        this.singleColor = color;
        this.topColor = color;
        this.bottomColor = color;
        this.externalImage = null; // 重置外部图片，使用颜色背景
        invalidate(); // 重新绘制视图
    }

    // 设置上下颜色
    public void setTwoColors(int topColor, int bottomColor) {
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.externalImage = null; // 重置外部图片，使用颜色背景
        invalidate(); // 重新绘制视图
    }

    // 设置外部 Bitmap 图片
    public void setExternalImage(Bitmap bitmap) {
        // The bitmap takes priority over the colors until setSingleColor or setTwoColors clears
        // it; passing null falls back to the colors.
        this.externalImage = bitmap;
        invalidate(); // 重新绘制视图
    }

    public void setViewSize(int width,int height){
        viewWidth = width;
        viewHeight = height;
        // requestLayout rather than invalidate, because the new size only takes effect through
        // onMeasure.
        requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        if (externalImage != null) {
            // 如果有外部图片，绘制外部图片
            Rect rect = new Rect(0, 0, getWidth(), getHeight());
            // A null source rect draws the whole bitmap scaled to the view bounds, so it fills the
            // rectangle, not the circle.
            canvas.drawBitmap(externalImage, null, rect, null);
        } else {
            // 否则，根据颜色值绘制
            if (topColor == bottomColor) {
                // 绘制单色
                paint.setColor(singleColor);
                // The radius is half the shorter side, in integer math; e.g. a 200x120 view draws
                // a circle of radius 60 centered at (100, 60).
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.min(getWidth(), getHeight()) / 2, paint);
            } else {
                // 绘制上下两种颜色
                int[] colors = new int[] {topColor, bottomColor};
                float[] positions = new float[] {0f, 1f};
                // The gradient runs from y 0 to the view height and is clamped beyond that, so a
                // tall view's circle shows only the middle of it; e.g. in a 100x200 view the
                // circle spans y 50 to 150, the middle half of the gradient.
                paint.setShader(new LinearGradient(0, 0, 0, getHeight(), colors, positions, Shader.TileMode.CLAMP));
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.min(getWidth(), getHeight()) / 2, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive stored size overrides the spec whatever its mode; e.g. setViewSize(80, 0)
        // measures to width 80 and the parent's offered height.
        int width = viewWidth > 0 ? viewWidth : MeasureSpec.getSize(widthMeasureSpec);
        int height = viewHeight > 0 ? viewHeight : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
