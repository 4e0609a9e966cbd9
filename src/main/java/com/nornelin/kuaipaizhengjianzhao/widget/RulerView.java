/*
 * Draws a horizontal ruler of ticks for indices −45 to 45, spaced 20 px apart and shifted sideways
 * by a drag offset, with a fixed line at the view's centre. Horizontal drags move the offset
 * within ±900 px. While dragging, the view vibrates and notifies the listener whenever the offset
 * comes within 10 px of a tick. On release the offset snaps to the nearest multiple of 20 px. The
 * reported degree is the negated tick index, so an offset of 60 px reads as −3.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class RulerView extends View {
    private static final int TICK_COLOR = 0xff000000;
    /**
     * A tick index divisible by this gets a long tick, so the range −45..45 has 19 long ticks.
     */
    private static final int MAJOR_TICK_INTERVAL = 5;
    private static final int LONG_TICK_HEIGHT = 100;
    private static final int SHORT_TICK_HEIGHT = 60;
    /**
     * Pixels between neighbouring ticks; together with MAX_DEGREES it sets the drag limit of 45 ×
     * 20 = 900 px.
     */
    private static final int TICK_SPACING = 20;
    private static final int MAX_DEGREES = 45;
    private static final int LINE_WIDTH = 4;

    private Paint tickPaint, textPaint, centerLinePaint;
    private int viewWidth;
    /**
     * Pixel shift of the whole ruler. onTouchEvent keeps it within ±900, and snapToNearestTick
     * leaves it at a multiple of TICK_SPACING.
     */
    private int currentOffsetX = 0;
    /**
     * X of the previous touch event, so each move adds only the distance travelled since the last
     * event.
     */
    private int startX = 0;
    /**
     * No reachable degree equals MIN_VALUE, so the first tick reached after construction always
     * vibrates and notifies.
     */
    private int lastVibratedDegree = Integer.MIN_VALUE;
    private Vibrator vibrator;
    private OnDegreeChangeListener listener;

    public interface OnDegreeChangeListener {
        void onDegreeChanged(int degree);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        tickPaint = new Paint();
        tickPaint.setColor(Color.parseColor("#999999"));
        tickPaint.setStrokeWidth(LINE_WIDTH);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(30f);
        textPaint.setTextAlign(Paint.Align.CENTER);

        centerLinePaint = new Paint();
        centerLinePaint.setColor(Color.parseColor("#333333"));
        centerLinePaint.setStrokeWidth(LINE_WIDTH);

        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre line is drawn after the ruler so it stays on top of any tick beneath it.
        drawRuler(canvas);
        drawCenterLine(canvas);
    }

    private void drawRuler(Canvas canvas) {
        int centerX = viewWidth / 2;
        int baseY = getHeight();
        for (int i = -MAX_DEGREES; i <= MAX_DEGREES; i++) {
            // Example: with offset 60 and i = −3, drawX = centerX + 60 − 60 = centerX, so tick −3
            // sits under the centre line.
            int drawX = centerX + currentOffsetX + i * TICK_SPACING;
            if (drawX >= 0 && drawX <= viewWidth) {
                // Java's % keeps the sign but −5 % 5 is still 0, so negative multiples of five
                // also get long ticks.
                if (i % MAJOR_TICK_INTERVAL == 0) {
                    canvas.drawLine(drawX, baseY - LONG_TICK_HEIGHT, drawX, baseY, tickPaint);
                } else {
                    canvas.drawLine(drawX, baseY - SHORT_TICK_HEIGHT, drawX, baseY, tickPaint);
                }
            }
        }
    }

    private void drawCenterLine(Canvas canvas) {
        int centerX = viewWidth / 2;
        canvas.drawLine(centerX, 0, centerX, getHeight(), centerLinePaint);
    }

    // 绘制当前刻度
    private void drawCurrentDegree(Canvas canvas) {
        int centerX = viewWidth / 2;
        int degree = -Math.round(currentOffsetX / (float) TICK_SPACING);
        int textY = getHeight() - 50;

        // 在刻度线底部绘制数字
        canvas.drawText(String.valueOf(degree), centerX, textY, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down is what makes the view receive the following move and up
                // events.
                startX = (int) event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getX();
                int dx = currentX - startX;
                // The raw offset can run past the ruler's ends, so it is clamped to ±900 px before
                // it is stored.
                int newOffset = currentOffsetX + dx;
                int maxOffset = MAX_DEGREES * TICK_SPACING;
                if (newOffset < -maxOffset) {
                    newOffset = -maxOffset;
                } else if (newOffset > maxOffset) {
                    newOffset = maxOffset;
                }
                currentOffsetX = newOffset;
                // Moving the reference point each move keeps dx incremental instead of measuring
                // from the original press.
                startX = currentX;
                checkForVibration();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                snapToNearestTick();
                return true;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Degree is round(−offset / 20). It fires only within 10 px of a tick, using abs because % is
     * negative for negative offsets. Example: offset 65 gives remainder 5 and degree −3, so it
     * fires; offset 75 gives remainder 15, so it does not.
     */
    private void checkForVibration() {
        // 获取当前刻度值
        int currentDegree = Math.round((-currentOffsetX) / (float) TICK_SPACING);

        // 检查是否对准刻度（允许10像素的误差）
        int tickOffset = currentOffsetX % TICK_SPACING;
        if (Math.abs(tickOffset) < 10 && currentDegree != lastVibratedDegree) {
            // Recording the degree stops repeated vibration while the finger stays near the same
            // tick.
            lastVibratedDegree = currentDegree;

            // 刻度振动
            vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));

            // 通知回调
            if (listener != null) {
                listener.onDegreeChanged(currentDegree);
            }
        }
    }

    /**
     * Rounds offset / 20 half up. Examples: 67 → 3.35 → 3 → 60 px, reported as −3; 70 → 3.5 → 4 →
     * 80 px; −70 → −3.5 → −3 → −60 px.
     */
    private void snapToNearestTick() {
        int tickIndex = Math.round(currentOffsetX / (float) TICK_SPACING);
        currentOffsetX = tickIndex * TICK_SPACING;

        if (tickIndex != lastVibratedDegree) {
            lastVibratedDegree = tickIndex;

            vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));

            if (listener != null) {
                listener.onDegreeChanged(-tickIndex);
            }
        }

        // Redraws at the snapped position even when no callback fired.
        invalidate();
    }

    /**
     * Returns to offset 0 and reports 0 to the listener even if the ruler was already centred,
     * without vibrating.
     */
    public void resetToCenter() {
        currentOffsetX = 0;
        lastVibratedDegree = 0;
        invalidate();
        if (listener != null) {
            listener.onDegreeChanged(0);
        }
    }

    /**
     * Holds one listener, so a later call replaces the earlier one, and null stops the callbacks.
     */
    public void setOnDegreeChangeListener(OnDegreeChangeListener listener) {
        this.listener = listener;
    }
}
