/*
 * Draws the scan frame over the camera preview: a centred square two thirds of the view's shorter
 * side, with the area around it dimmed and the square outlined.
 */
package com.yp.lib_common.scanCode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The scan frame over the camera preview: the outside is dimmed, the square in the middle is
 * where the code goes.
 */
public final class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public ViewfinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Example: a 1080 x 1920 view gives size 720 and a frame from (180, 600) to (900, 1320).
        int size = Math.min(width, height) * 2 / 3;
        frame.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // Four rectangles cover the outside of the frame: full-width top and bottom bands, plus
        // left and right strips between them, so no area is dimmed twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.parseColor("#14C8C8"));
        // The outline uses the same rectangle, so the stroke straddles the frame edge.
        canvas.drawRect(frame, paint);
    }
}
