// Stand-in for FlycoRoundView's com.flyco.roundview.RoundViewDelegate (library not served here).
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a Round* view's background: a fill colour, rounded corners and a stroke. Starting values
 * come from the XML attributes rv_backgroundColor, rv_strokeColor (colors), rv_cornerRadius,
 * rv_strokeWidth (dimensions) when the app's resources declare them; a view given none of them
 * keeps its own android:background until a setter is called.
 */
public class RoundViewDelegate {
    private final View view;
    private final float density;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    /**
     * This is fixed once the view is built, because this stub has no setter for it, unlike
     * FlycoRoundView, whose delegate has setCornerRadius.
     */
    private final int cornerRadius;
    private boolean fromXml;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        density = context.getResources().getDisplayMetrics().density;
        backgroundColor = read(context, attrs, "rv_backgroundColor", false);
        strokeColor = read(context, attrs, "rv_strokeColor", false);
        cornerRadius = read(context, attrs, "rv_cornerRadius", true);
        strokeWidth = read(context, attrs, "rv_strokeWidth", true);
        if (fromXml) {
            update();
        }
    }

    private int read(Context context, AttributeSet attrs, String name, boolean dimension) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return dimension ? 0 : Color.TRANSPARENT;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
        fromXml |= array.hasValue(0);
        int value = dimension ? array.getDimensionPixelSize(0, 0) : array.getColor(0, Color.TRANSPARENT);
        array.recycle();
        return value;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        update();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        update();
    }

    /** Width in dp. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = (int) (strokeWidth * density + 0.5f);
        update();
    }

    private void update() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        // Only one plain drawable is set, with no pressed-state colours, unlike FlycoRoundView,
        // whose delegate builds a selector for its pressed colours.
        view.setBackground(drawable);
    }
}
