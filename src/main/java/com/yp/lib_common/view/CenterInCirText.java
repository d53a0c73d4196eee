/*
 * Draws a filled circle centred in the view, with one line of text centred inside it; each setter
 * changes the text or a paint and redraws.
 */
package com.yp.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A filled circle with a text in its centre (the stage numbers of a plan).
 */
public class CenterInCirText extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String textContent = "";

    public CenterInCirText(Context context) {
        this(context, null);
    }

    public CenterInCirText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size in pixels, not sp, until setTextSize changes it.
        textPaint.setTextSize(30);
    }

    public void setTextContent(String textContent) {
        // Null is stored as empty text, so onDraw never hands null to drawText.
        this.textContent = textContent == null ? "" : textContent;
        invalidate();
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side, so in a non-square view the circle touches only the
        // shorter edges.
        canvas.drawCircle(cx, cy, Math.min(cx, cy), bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean puts the text's
        // visual middle on cy; e.g. ascent -28 and descent 8 put the baseline 10 px below the
        // centre.
        canvas.drawText(textContent, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
