/*
 * Reserves the status bar's height at the top of a layout. Width follows the parent's measure
 * spec, and the measured height is set to the system status bar height. That height is cached in a
 * static field that every instance shares. The field is filled in the constructor and queried
 * again during measurement while it is still zero. The background comes from the view's first
 * styled attribute, falling back to transparent.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.nornelin.kuaipaizhengjianzhao.R;

import dev.utils.app.ScreenUtils;

public class StatusBarView extends View {
    /**
     * Static cache of the status bar height, shared across instances; zero means not yet known,
     * which makes onMeasure query it again.
     */
    private static int sStatusBarHeight;

    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusBarView);
        // Index 0 is the first attribute declared in the StatusBarView styleable array.
        Drawable background = typedArray.getDrawable(0);
        if (background != null) {
            // 如果XML中定义了background属性（无论是颜色还是图片）
            // 则使用该背景
            setBackground(background);
        } else {
            // 如果XML中没有定义background属性，默认设置为透明背景
            setBackgroundColor(Color.TRANSPARENT);
        }

        // 释放资源
        typedArray.recycle();

        // 获取状态栏高度
        sStatusBarHeight = ScreenUtils.getStatusBarHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 如果状态栏高度为0，则重新获取状态栏高度
        if (sStatusBarHeight == 0) {
            // The height is fetched again here in case the construction-time lookup gave zero.
            sStatusBarHeight = ScreenUtils.getStatusBarHeight();
        }

        // 设置测量尺寸
        // 关键：宽度由父布局决定，高度固定为状态栏高度
        setMeasuredDimension(
                getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                sStatusBarHeight
        );
    }
}
