// Stand-in for MPAndroidChart, written from the app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Draws its data sets as lines (straight or curved), optionally filled below and with circles at
 * the points, over the left axis labels and grid and the x axis labels. A tap selects the entry
 * nearest to it in x and tells the selection listener; the marker is drawn at the highlighted
 * entry.
 */
public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is kept here but never drawn, while in the library the right axis draws its
     * labels by default.
     */
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    private boolean drawBorders;
    /**
     * The drag, scale, double-tap and pinch-zoom flags are stored and never read, so this stub
     * cannot pan or zoom, unlike the library chart, which pans and zooms by default.
     */
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoom;
    private int maxVisibleValueCount = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    // Content area and value ranges of the last draw.
    private float left;
    private float top;
    private float right;
    private float bottom;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getLineData() {
        return mData;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Entry values are drawn only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    // ---- layout of values to pixels ----

    private float px(float x) {
        return xMax == xMin ? (left + right) / 2f : left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return yMax == yMin ? (top + bottom) / 2f : bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    private void computeBounds() {
        xMin = mData.getXMin();
        xMax = mData.getXMax();
        // The range is exactly the data's minimum and maximum here. The library's y axis adds 10%
        // of the range above and below by default.
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : mData.getYMin();
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : mData.getYMax();
        if (yMax <= yMin) {
            float span = Math.abs(yMin) < 1f ? 1f : Math.abs(yMin) * 0.1f;
            if (axisLeft.isAxisMaxCustom()) {
                yMin = yMax - span;
            } else {
                yMax = yMin + span;
            }
        }

        paint.setTextSize(dp(axisLeft.getTextSize()));
        float labelWidth = 0;
        if (axisLeft.isEnabled()) {
            for (float v : axisValues(axisLeft, yMin, yMax)) {
                labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.getValueFormatter().getFormattedValue(v)));
            }
            labelWidth += dp(5);
        }
        float yLabelHalf = axisLeft.isEnabled() ? (paint.descent() - paint.ascent()) / 2f : 0;
        paint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = xAxis.isEnabled() ? paint.descent() - paint.ascent() + dp(4) : 0;
        float margin = dp(10);
        left = getPaddingLeft() + labelWidth + margin / 2;
        right = getWidth() - getPaddingRight() - margin;
        top = getPaddingTop() + Math.max(margin, yLabelHalf);
        bottom = getHeight() - getPaddingBottom() - Math.max(xLabelHeight, yLabelHalf) - margin / 2;
    }

    /** The label values of an axis over a range. */
    private static float[] axisValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled() || max <= min) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + (max - min) * i / (count - 1);
            }
            return values;
        }
        double raw = (max - min) / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        // The step is rounded up to its leading digit times the power of ten, so a raw step of 7
        // stays 7. The library rounds any leading digit above 5 up to the next power of ten, so 7
        // becomes 10.
        double step = Math.ceil(raw / magnitude) * magnitude;
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step) + 1;
        float[] values = new float[Math.max(n, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    // ---- drawing ----

    @Override
    protected void onDrawData(Canvas canvas) {
        computeBounds();
        if (right <= left || bottom <= top) {
            return;
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        // No description text and no legend are drawn by this stub, whatever their enabled flags
        // say; the library draws both by default.
        drawAxes(canvas);
        List<LineDataSet> sets = mData.getDataSets();
        for (LineDataSet set : sets) {
            if (set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(0xFF000000);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawHighlight(canvas);
    }

    private void drawAxes(Canvas canvas) {
        if (axisLeft.isEnabled()) {
            float[] values = axisValues(axisLeft, yMin, yMax);
            ValueFormatter formatter = axisLeft.getValueFormatter();
            paint.setTextSize(dp(axisLeft.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            float half = (paint.descent() + paint.ascent()) / 2f;
            for (float v : values) {
                float y = py(v);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    strokeLine(canvas, left, y, right, y, axisLeft.getGridColor(), axisLeft.getGridDashPathEffect());
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(formatter.getFormattedValue(v), left - dp(5), y - half, paint);
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                // The axis line takes the grid colour here; the library gives the axis line a
                // colour of its own.
                strokeLine(canvas, left, top, left, bottom, axisLeft.getGridColor(), null);
            }
        }
        if (xAxis.isEnabled()) {
            float[] values = axisValues(xAxis, xMin, xMax);
            ValueFormatter formatter = xAxis.getValueFormatter();
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            // The x labels always sit below the content here, whatever position is set, while the
            // library's x axis defaults to the top position.
            float baseline = bottom + dp(4) - paint.ascent();
            for (float v : values) {
                float x = px(v);
                if (xAxis.isDrawGridLinesEnabled()) {
                    strokeLine(canvas, x, top, x, bottom, xAxis.getGridColor(), xAxis.getGridDashPathEffect());
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(formatter.getFormattedValue(v), x, baseline, paint);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                strokeLine(canvas, left, bottom, right, bottom, xAxis.getGridColor(), null);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void strokeLine(Canvas canvas, float x0, float y0, float x1, float y1, int color, android.graphics.PathEffect effect) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(color);
        paint.setPathEffect(effect);
        canvas.drawLine(x0, y0, x1, y1, paint);
        paint.setPathEffect(null);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        path.reset();
        Entry first = values.get(0);
        path.moveTo(px(first.getX()), py(first.getY()));
        for (int i = 1; i < values.size(); i++) {
            Entry prev = values.get(i - 1);
            Entry cur = values.get(i);
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points on the tangents through the neighbouring points (a fifth of the way).
                Entry before = values.get(Math.max(i - 2, 0));
                Entry after = values.get(Math.min(i + 1, values.size() - 1));
                float c1x = px(prev.getX()) + (px(cur.getX()) - px(before.getX())) * 0.2f;
                float c1y = py(prev.getY()) + (py(cur.getY()) - py(before.getY())) * 0.2f;
                float c2x = px(cur.getX()) - (px(after.getX()) - px(prev.getX())) * 0.2f;
                float c2y = py(cur.getY()) - (py(after.getY()) - py(prev.getY())) * 0.2f;
                path.cubicTo(c1x, c1y, c2x, c2y, px(cur.getX()), py(cur.getY()));
            } else {
                path.lineTo(px(cur.getX()), py(cur.getY()));
            }
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            Entry last = values.get(values.size() - 1);
            // The fill reaches down to the bottom of the content area here. The library's default
            // fill goes to zero when the y range spans zero, and otherwise to the axis edge
            // nearest the data.
            fill.lineTo(px(last.getX()), bottom);
            fill.lineTo(px(first.getX()), bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                paint.setStyle(Paint.Style.FILL);
                // The fill follows the line colour at alpha 0x55 in this stub; the library fills
                // with a separate fill colour that setColor does not change.
                paint.setColor((set.getColor() & 0x00FFFFFF) | 0x55000000);
                canvas.drawPath(fill, paint);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);

        if (set.isDrawCirclesEnabled()) {
            float radius = dp(set.getCircleRadius());
            for (Entry e : values) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(px(e.getX()), py(e.getY()), radius / 2f, paint);
                }
            }
        }

        // The library compares the entry count with this limit times the current x zoom; this stub
        // has no zoom, so it uses the plain limit.
        if (set.isDrawValuesEnabled() && mData.getEntryCount() < maxVisibleValueCount) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(dp(set.getValueTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : values) {
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), px(e.getX()), py(e.getY()) - dp(5), paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawHighlight(Canvas canvas) {
        Entry e = entryFor(mHighlight);
        if (e == null) {
            return;
        }
        float x = px(e.getX());
        float y = py(e.getY());
        mHighlight.setDraw(x, y);
        LineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set.getHighlightLineWidth() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getHighlightLineWidth()));
            paint.setColor(set.getHighLightColor());
            paint.setPathEffect(set.getDashPathEffectHighlight());
            canvas.drawLine(x, top, x, bottom, paint);
            canvas.drawLine(left, y, right, y, paint);
            paint.setPathEffect(null);
        }
        if (mMarker != null) {
            mMarker.refreshContent(e, mHighlight);
            mMarker.draw(canvas, x, y);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        // Every finger lift selects an entry here, even one that ends a drag. A second tap on the
        // same entry keeps it selected, whereas the library clears the highlight on that second
        // tap.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            computeBounds();
            float x = right == left ? xMin : xMin + (event.getX() - left) / (right - left) * (xMax - xMin);
            Highlight h = null;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                Highlight candidate = findHighlight(x, i);
                if (candidate != null && Math.abs(candidate.getX() - x) < best) {
                    best = Math.abs(candidate.getX() - x);
                    h = candidate;
                }
            }
            mHighlight = h;
            invalidate();
            if (mSelectionListener != null) {
                if (h == null) {
                    mSelectionListener.onNothingSelected();
                } else {
                    mSelectionListener.onValueSelected(entryFor(h), h);
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
