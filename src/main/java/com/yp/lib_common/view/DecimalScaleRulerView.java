/*
 * A horizontal ruler whose ticks slide under a fixed centre mark as the finger drags. Values are
 * held as tick indices: tick i stands for minValue + i * perValue / 10. Every tenth tick is long
 * and numbered, every fifth is middle height, and the rest are short. initViewParam sets the range
 * and the start tick. onTouchEvent moves selectedLine in whole ticks while offset keeps the
 * leftover drag, and the listener hears each change. onDraw draws only the ticks near the centre.
 */
package com.yp.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A horizontal ruler dragged under a fixed centre mark: ticks every tenth of a unit, a long tick
 * with its number every unit (factor units per number). The value under the mark is reported.
 */
public class DecimalScaleRulerView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Sizes in pixels, all replaced together by setParam.
     */
    private int itemSpacing = 30;
    private int maxLineHeight = 96;
    private int middleLineHeight = 72;
    private int minLineHeight = 42;
    private int lineWidth = 3;
    private int textMarginHeight = 36;

    private float minValue = 0;
    private float maxValue = 100;
    private int perValue = 1;
    /**
     * Index of the last tick; ticks run from 0 to totalLine.
     */
    private int totalLine;
    /**
     * Tick under the centre mark, kept within 0..totalLine by clampLine.
     */
    private int selectedLine;
    /**
     * Drag distance in pixels not yet turned into whole ticks; positive when the finger has moved
     * right.
     */
    private float offset;
    private float lastX;
    private OnValueChangeListener valueChangeListener;

    public DecimalScaleRulerView(Context context) {
        this(context, null);
    }

    public DecimalScaleRulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(Color.parseColor("#14C8C8"));
    }

    /** Tick spacing, long, middle and short tick heights, tick width, number margin (px). */
    public void setParam(int itemSpacing, int maxLineHeight, int middleLineHeight, int minLineHeight,
                         int lineWidth, int textMarginHeight) {
        this.itemSpacing = itemSpacing;
        this.maxLineHeight = maxLineHeight;
        this.middleLineHeight = middleLineHeight;
        this.minLineHeight = minLineHeight;
        this.lineWidth = lineWidth;
        this.textMarginHeight = textMarginHeight;
        linePaint.setStrokeWidth(lineWidth);
        markPaint.setStrokeWidth(lineWidth);
        // The number text is 1.2 times the margin; e.g. a margin of 36 gives 43.2 px text.
        textPaint.setTextSize(textMarginHeight * 1.2f);
        requestLayout();
        invalidate();
    }

    public void initViewParam(float defaultValue, float minValue, float maxValue, int spanValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        // A spanValue below 1 is raised to 1, which keeps every tick a positive step.
        this.perValue = Math.max(1, spanValue);
        // Example: a range of 30 to 150 with span 1 gives 1200 ticks; with span 2 it gives 600,
        // each worth 0.2.
        totalLine = Math.round((maxValue - minValue) * 10 / perValue);
        // The start value is rounded to the nearest tick and kept inside the range; e.g. 60.04 on
        // a 30 to 150 ruler with span 1 gives tick 300.
        selectedLine = clampLine(Math.round((defaultValue - minValue) * 10 / perValue));
        offset = 0;
        invalidate();
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    public float getValue() {
        // Rounded to one decimal to strip float error; e.g. tick 300 from 30 with span 1 gives
        // 60.0.
        return Math.round((minValue + selectedLine * perValue / 10f) * 10) / 10f;
    }

    private int clampLine(int line) {
        return Math.max(0, Math.min(totalLine, line));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted height is the long tick plus three margins, which leaves room for the number row
        // drawn at maxLineHeight plus two margins.
        int height = maxLineHeight + textMarginHeight * 3;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getX() - lastX;
                lastX = event.getX();
                // Whole ticks passed, where half a spacing or more rounds up; a drag to the right
                // makes this positive and lowers the tick index, which brings smaller values under
                // the mark.
                int moved = Math.round(offset / itemSpacing);
                if (moved != 0) {
                    int line = clampLine(selectedLine - moved);
                    // offset loses only the ticks actually moved, so the rest carries over to the
                    // next event; e.g. spacing 30 and offset 40 at tick 5 give moved 1, tick 4 and
                    // offset 10.
                    offset -= (selectedLine - line) * itemSpacing;
                    if (line != selectedLine) {
                        selectedLine = line;
                        notifyValue();
                    } else {
                        // At an end of the range nothing moved, so the drag is dropped instead of
                        // pulling the ticks past the end.
                        offset = 0;
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the selected tick snaps to sit exactly under the mark; the value does
                // not change.
                offset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void notifyValue() {
        if (valueChangeListener != null) valueChangeListener.onValueChange(getValue());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        // Ticks within half the width plus two spacings of the centre are drawn, enough to fill
        // the view while offset shifts it; e.g. width 1080 and spacing 30 give 18 + 2 = 20 ticks
        // on each side.
        int visible = (int) (getWidth() / 2f / itemSpacing) + 2;
        for (int i = selectedLine - visible; i <= selectedLine + visible; i++) {
            if (i < 0 || i > totalLine) continue;
            // offset moves every tick with the finger between whole-tick steps.
            float x = centerX + (i - selectedLine) * itemSpacing + offset;
            int lineHeight = i % 10 == 0 ? maxLineHeight : (i % 5 == 0 ? middleLineHeight : minLineHeight);
            canvas.drawLine(x, 0, x, lineHeight, linePaint);
            if (i % 10 == 0) {
                // Labels are rounded to whole numbers; e.g. min 30 with span 2 labels ticks 0, 10
                // and 20 as 30, 32 and 34.
                String text = String.valueOf(Math.round(minValue + i * perValue / 10f));
                canvas.drawText(text, x, maxLineHeight + textMarginHeight * 2, textPaint);
            }
        }
        // The centre mark is drawn last, on top of the ticks, and is lineWidth taller than the
        // longest tick.
        canvas.drawLine(centerX, 0, centerX, maxLineHeight + lineWidth, markPaint);
    }

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }
}
