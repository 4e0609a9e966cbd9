// Stand-in for MagicIndicator's ...commonnavigator.indicators.WrapPagerIndicator (library not
// served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

/** A filled pill wrapping the current tab's text; it slides between tabs as the pager scrolls. */
public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int horizontalPadding;
    private final int verticalPadding;
    private List<Rect> positions = Collections.emptyList();
    private int position;
    private float positionOffset;

    public WrapPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalPadding = (int) (10 * density);
        verticalPadding = (int) (6 * density);
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> positions) {
        this.positions = positions;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) {
            return;
        }
        // Positions past the last tab are clamped to that tab in this stub, while the library
        // extrapolates an imagined tab beyond the end.
        Rect current = positions.get(Math.min(position, positions.size() - 1));
        Rect next = positions.get(Math.min(position + 1, positions.size() - 1));
        rect.set(current.left + (next.left - current.left) * positionOffset - horizontalPadding,
                current.top + (next.top - current.top) * positionOffset - verticalPadding,
                current.right + (next.right - current.right) * positionOffset + horizontalPadding,
                current.bottom + (next.bottom - current.bottom) * positionOffset + verticalPadding);
        // The radius is always half the height here, while the library also lets setRoundRadius
        // override it.
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
