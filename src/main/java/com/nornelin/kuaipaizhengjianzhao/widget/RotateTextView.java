/*
 * TextView drawn rotated about its center and measured as a square. The angle is read from the
 * RotateTextView attributes and is 45 if unset.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.nornelin.kuaipaizhengjianzhao.R;

public class RotateTextView extends AppCompatTextView {
    private static final int DEFAULT_DEGREES = 45;
    private int mDegrees; // 角度


    public RotateTextView(Context context) {
        this(context, null);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 设置重心
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotateTextView);
        // Index 0 is the first attribute declared in the RotateTextView styleable.
        mDegrees = a.getInteger(0, DEFAULT_DEGREES);
        a.recycle();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // save and restore keep the shift and rotation from affecting anything drawn on this
        // canvas afterwards.
        canvas.save();
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        canvas.rotate(mDegrees, getWidth() / 2.0F, getHeight() / 2.0F);
        super.onDraw(canvas);
        // 恢复旋转
        canvas.restore();
    }


    /**
     * Height is forced to the measured width, so a view 120 wide is 120 tall whatever height the
     * text needed.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置测量尺寸
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    /**
     * Only redraws; the size stays the same because measuring ignores the angle.
     */
    public void setDegrees(int degrees) {
        mDegrees = degrees;
        invalidate();
    }
}
