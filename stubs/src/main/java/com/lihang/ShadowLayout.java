// Stand-in for lihangleo2's ShadowLayout, com.lihang.ShadowLayout (library not served here).
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that draws a rounded card with a soft shadow around it and keeps its child inside the
 * card. XML attributes, read when the app's resources declare them: hl_layoutBackground and
 * hl_shadowColor (colors), hl_cornerRadius and hl_shadowLimit (dimensions; the shadow's width on
 * every side). Defaults: white card, no rounding, a 5dp shadow of #2A000000.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final int shadowLimit;
    private final int cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int defaultLimit = (int) (5 * context.getResources().getDisplayMetrics().density);
        shadowLimit = read(context, attrs, "hl_shadowLimit", true, defaultLimit);
        cornerRadius = read(context, attrs, "hl_cornerRadius", true, 0);
        paint.setColor(read(context, attrs, "hl_layoutBackground", false, 0xFFFFFFFF));
        // The shadow is always centred and drawn on all four sides here. The library's
        // hl_shadowOffsetX, hl_shadowOffsetY and per-side hidden attributes are never read.
        paint.setShadowLayer(shadowLimit, 0, 0, read(context, attrs, "hl_shadowColor", false, 0x2A000000));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        setPadding(getPaddingLeft() + shadowLimit, getPaddingTop() + shadowLimit,
                getPaddingRight() + shadowLimit, getPaddingBottom() + shadowLimit);
    }

    private static int read(Context context, AttributeSet attrs, String name, boolean dimension, int defValue) {
        // An attribute that the app's own resources do not declare returns the default in this
        // stub. The library declares its hl_ attributes itself, so values set in XML always take
        // effect there.
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return defValue;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
        int value = dimension ? array.getDimensionPixelSize(0, defValue) : array.getColor(0, defValue);
        array.recycle();
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
    }
}
