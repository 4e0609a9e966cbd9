/*
 * Image view that sizes one side from the other by a fixed ratio, either given in XML or taken
 * from the current drawable's intrinsic size. The stored drawable ratio is computed in the
 * constructor and refreshed when a new drawable or resource is set, which also asks for a new
 * layout when a drawable-based mode is on. onMeasure turns these settings into an exact width or
 * height.
 */
package com.elnorio.baseinfo.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elnorio.baseinfo.R;

public class RatioImageView extends AppCompatImageView {

    /**
     * 根据图片大小设置图片展示的宽和高比例
     */
    public float drawableRatio = -1;

    /**
     * 是否根据图片比例计算 ImageView 宽度（高度不变）
     */
    public boolean widthFixDrawableSizeRatio;

    /**
     * 是否根据图片比例计算 ImageView 高度（宽度不变）
     * 优先宽度方式, 此属性为 {@link #widthFixDrawableSizeRatio} false 时生效
     */
    public boolean heightFixDrawableSizeRatio;

    /**
     * ImageView的宽和高比例
     */
    public float widthToHeightRatio = -1;

    /**
     * ImageView的高和宽比例
     */
    public float heightToWidthRatio = -1;

    /**
     * Delegates with null attributes, so every field keeps its default.
     */
    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before the drawable ratio is computed; the ratio here covers a drawable
     * that is already present once the super constructor returns.
     */
    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        if (getDrawable() != null) {
            drawableRatio = getDrawable().getIntrinsicWidth() * 1.0f / getDrawable().getIntrinsicHeight();
        }
    }

    /**
     * Each default is the field's current value (false or -1), so an attribute left out of XML
     * leaves that field unchanged.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray a = this.getContext().obtainStyledAttributes(attrs,
                R.styleable.RatioImageView);

        widthFixDrawableSizeRatio = a.getBoolean(R.styleable.RatioImageView_is_width_fix_drawable_size_ratio, widthFixDrawableSizeRatio);
        heightFixDrawableSizeRatio = a.getBoolean(R.styleable.RatioImageView_is_height_fix_drawable_size_ratio, heightFixDrawableSizeRatio);
        heightToWidthRatio = a.getFloat(R.styleable.RatioImageView_height_to_width_ratio, heightToWidthRatio);
        widthToHeightRatio = a.getFloat(R.styleable.RatioImageView_width_to_height_ratio, widthToHeightRatio);

        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A drawable-based mode overwrites the matching ratio field on every measure. Width mode
        // wins when both flags are set: a 800x400 drawable gives widthToHeightRatio 2.0, or
        // heightToWidthRatio 0.5 in height mode.
        if (drawableRatio > 0) {
            if (widthFixDrawableSizeRatio) {
                widthToHeightRatio = drawableRatio;
            } else if (heightFixDrawableSizeRatio) {
                heightToWidthRatio = 1 / drawableRatio;
            }
        }
        // Only one side may be derived. Having both ratios positive, whether from XML or from a
        // drawable mode, throws during measurement.
        if (heightToWidthRatio > 0 && widthToHeightRatio > 0) {
            throw new RuntimeException("高度和宽度不能同时设置百分比！！");
        }
        // The height is taken from the incoming spec and the width is derived from it, both passed
        // as EXACTLY. For example, a height of 200 with a ratio of 1.5 gives a width of 300.
        if (widthToHeightRatio > 0) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int width = (int)(height * widthToHeightRatio);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else if (heightToWidthRatio > 0) {
            // The reverse case: a width of 400 with a ratio of 0.5 gives an exact height of 200.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int)(width * heightToWidthRatio);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            // With no positive ratio, the view measures normally.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Recomputes the drawable ratio for the new image, and requests a layout only when a
     * drawable-based mode uses that ratio.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (getDrawable() != null) {
            drawableRatio = 1.0f * getDrawable().getIntrinsicWidth() / getDrawable().getIntrinsicHeight();
            if (drawableRatio > 0) {
                if (widthFixDrawableSizeRatio || heightFixDrawableSizeRatio) {
                    requestLayout();
                }
            }
        }
    }

    /**
     * Same recomputation as setImageDrawable, for images set by resource id.
     */
    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (getDrawable() != null) {
            drawableRatio = 1.0f * getDrawable().getIntrinsicWidth() / getDrawable().getIntrinsicHeight();
            if (drawableRatio > 0) {
                if (widthFixDrawableSizeRatio || heightFixDrawableSizeRatio) {
                    requestLayout();
                }
            }
        }
    }
}
