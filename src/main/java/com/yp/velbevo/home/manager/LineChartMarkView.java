/*
 * Draws the tooltip for a highlighted line chart point. refreshContent sets the text to the
 * point's y value plus the unit. draw places the marker 5 dp to the lower right of the point and
 * flips it to the other side when it would run past the chart's right or bottom edge. It also
 * paints a white disc with a colored ring on the point.
 */
package com.yp.velbevo.home.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.yp.velbevo.R;

import java.util.List;

public class LineChartMarkView extends MarkerView {

    /**
     * Text view from the marker layout that shows the value and carries the given background.
     */
    private TextView tvDate;
    /**
     * Chart whose width and height decide which side of the point the marker is drawn on.
     */
    private LineChart chart;
    /**
     * Color string for the ring drawn around the highlighted point.
     */
    private String strokeCircle;
    private String unit;


    /**
     * The inflated layout is fixed; the layout argument is a drawable id used as the text
     * background, and e is not stored.
     */
    public LineChartMarkView(Context context, LineChart chart, ValueFormatter e, int layout, String color, String unit) {
        super(context, R.layout.marker_view_indicator);
        tvDate = findViewById(R.id.marker_view_date);
        tvDate.setBackground(ContextCompat.getDrawable(context, layout));
        this.chart = chart;
        this.strokeCircle = color;
        this.unit = unit;


    }

    /**
     * Rounds to the nearest pixel, so 5 dp at density 3 gives (int)(15.5) = 15.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void draw(Canvas canvas, float source_x, float y) {
        MPPointF offset = getOffset();
        LogUtils.d("LineChartMarkView：X：" + offset.x + "Y：" + offset.y + "posX：" + source_x + "posY：" + y);

        MPPointF offsetNew = new MPPointF();
        float contentWidth = getWidth();
        float contentHeight = getHeight();
        float chartWidth = chart.getWidth();
        float chartHeight = chart.getHeight();


        // If the marker plus a 20 px margin would run past the bottom, it moves above the point by
        // its own height plus 5 dp.
        if (chartHeight < contentHeight + y + 20) {
            offsetNew.y = -(SizeUtils.dp2px(5) + getHeight());
        } else {
            offsetNew.y = SizeUtils.dp2px(5);
        }


        // If the marker would run past the right edge, it moves left of the point by its own width
        // plus 5 dp.
        if (chartWidth < contentWidth + source_x) {
            offsetNew.x = -(SizeUtils.dp2px(5) + getWidth());
        } else {
            offsetNew.x = SizeUtils.dp2px(5);
        }


        {
            // The filled white disc goes first so the stroked ring on top frames it; both have
            // radius 20 px.
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#FFFFFF"));
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(10);
            float radius = 20;
            canvas.drawCircle(source_x, y, radius, paint);
        }
        {
            Paint paint = new Paint();
            paint.setColor(Color.parseColor(strokeCircle));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(10);
            float radius = 20;
            canvas.drawCircle(source_x, y, radius, paint);
        }
        // Translating inside a save and restore keeps the shift from reaching anything else drawn
        // on this canvas.
        int saveId = canvas.save();
        canvas.translate(source_x + offsetNew.x, y + offsetNew.y);
        draw(canvas);
        canvas.restoreToCount(saveId);

    }


    /**
     * Centers the marker above the point, but draw only logs this offset and places the marker
     * itself.
     */
    @Override
    public MPPointF getOffset() {

        return new MPPointF(-(getWidth() / 2), -getHeight());
    }





    @Override
    @SuppressLint("SetTextI18n")
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        if (chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;
            List dataSets = lineChart.getLineData().getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                List<Entry> yValue = dataSet.getValues();
                // Takes e.getX() as an index into each set's entries, so x values must match list
                // positions; with several sets the last one decides the text.
                float yValue2 = yValue.get((int) e.getX()).getY();



                tvDate.setText(yValue2 + unit);
            }
        }

        float drawX = highlight.getDrawX();
        float drawY = highlight.getDrawY();

        LogUtils.d("LineChartMarkView：X：" + highlight.getX() + "Y：" + highlight.getY() + "drawX：" + drawX + "drawY：" + drawY + "xPx：" + highlight.getXPx() + "yPx：" + highlight.getYPx());
        chart.getHighlighted();
        // Lets MarkerView measure and lay out the new text before it is drawn.
        super.refreshContent(e, highlight);
    }

}
