// Stand-in for the RangeSeekBar library (com.jaygoo.widget), written from the app's callers:
// a bar with two thumbs choosing a range (0..100 by default).
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private final SeekBar leftSeekBar = new SeekBar();
    private final SeekBar rightSeekBar = new SeekBar();
    /**
     * The range is fixed at 0..100 and no XML attribute is read, unlike the library, which takes
     * its range from attributes or setRange.
     */
    private final float min = 0f;
    private final float max = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftSeekBar.progress = min;
        rightSeekBar.progress = max;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setProgress(float left, float right) {
        float l = Math.max(min, Math.min(max, left));
        float r = Math.max(min, Math.min(max, right));
        leftSeekBar.progress = Math.min(l, r);
        rightSeekBar.progress = Math.max(l, r);
        invalidate();
    }

    private float xOf(float value) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + w * (value - min) / (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(4f);
        paint.setColor(0xFFCCCCCC);
        canvas.drawLine(xOf(min), y, xOf(max), y, paint);
        paint.setColor(0xFF4060FF);
        // No indicator is drawn, so text passed to setIndicatorText never shows, unlike the
        // library's thumbs, which can show it.
        canvas.drawLine(xOf(leftSeekBar.progress), y, xOf(rightSeekBar.progress), y, paint);
        canvas.drawCircle(xOf(leftSeekBar.progress), y, y / 2f, paint);
        canvas.drawCircle(xOf(rightSeekBar.progress), y, y / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        if (w <= 0) return false;
        float value = min + (event.getX() - getPaddingLeft()) / w * (max - min);
        value = Math.max(min, Math.min(max, value));
        if (Math.abs(value - leftSeekBar.progress) <= Math.abs(value - rightSeekBar.progress)) {
            setProgress(value, rightSeekBar.progress);
        } else {
            setProgress(leftSeekBar.progress, value);
        }
        return true;
    }
}
