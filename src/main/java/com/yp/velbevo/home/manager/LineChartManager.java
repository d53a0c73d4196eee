/*
 * Sets up and feeds MPAndroidChart line charts as static helpers that each act on the LineChart
 * passed in. initChart turns off borders, zoom, drag, legend and description, then applies the
 * axis defaults. notifyDataSetChanged installs label formatters for the X axis and, optionally,
 * the left Y axis, then hands the entries to setChartData. setChartData either builds the first
 * styled data set or only swaps the values of the existing one. Callers tune fill, marker and axis
 * ranges afterwards, and these only take effect once data exists.
 */
package com.yp.velbevo.home.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil;

import app.codec.HexTimeUtil;

import java.text.DecimalFormat;
import java.util.List;

public class LineChartManager {
    /**
     * Drops all data and notifies the chart so it falls back to drawing the grey no-data
     * placeholder text instead of an empty plot.
     */
    public static void NotShowNoDataText(Chart lineChart) {
        lineChart.clear();
        lineChart.notifyDataSetChanged();
        lineChart.setNoDataTextColor(Color.parseColor("#999999"));
        lineChart.setNoDataText("你还没有记录数据");
        lineChart.invalidate();
    }

    /**
     * Appends the minute field and the seconds left in the minute to sb; timeType 1 gives 02'05''
     * style marks, anything else gives 02:05.
     */
    private static void changeSeconds(long timel, int minute, StringBuffer sb, int timeType) {
        if (timeType == 1) {
            sb.append((minute < 10 ? "0" : "") + minute + "'");
        } else {
            sb.append((minute < 10 ? "0" : "") + minute + ":");
        }
        // Only the seconds within the current minute survive, so 3725 gives 3725 % 3600 = 125, and
        // 125 % 60 = 5.
        int second = (int) ((timel % 3600) % 60);

        if (timeType == 1) {
            sb.append((second < 10 ? "0" : "") + second + "''");
        } else {
            sb.append((second < 10 ? "0" : "") + second + "");
        }
    }


    /**
     * Turns a count of seconds into a zero-padded time string, for example 3725 with type 0 gives
     * 01:02:05 and 125 with type 1 gives 02'05''; the hour part only appears from 3600 up.
     */
    public static String formatTimeS(long allTime, int timeType) {

        StringBuffer sb = new StringBuffer();
        if (allTime >= (1 * 60 * 60)) {
            long hour = allTime / (60 * 60);
            // Both branches write the same hour text, so timeType only changes the minute and
            // second marks.
            if (timeType == 1) {
                sb.append((hour < 10 ? "0" : "") + (int) hour + ":");
            } else {
                sb.append((hour < 10 ? "0" : "") + (int) hour + ":");

            }


            // Minutes within the hour: 3725 % 3600 = 125, then 125 / 60 = 2.
            int minute = (int) ((allTime % (60 * 60)) / 60);
            changeSeconds(allTime, minute, sb, timeType);
        } else {
            int minute = (int) ((allTime % (60 * 60)) / 60);
            changeSeconds(allTime, minute, sb, timeType);

        }


        return sb.toString();
    }


    /**
     * Applies the fixed look and the no-data text, then the axis defaults; xCount ends up as the X
     * axis text size, not as a label count.
     */
    public static LineChart initChart(LineChart lineChart, boolean xEnable, boolean leftYEnable, boolean rightYEnable, int xCount) {
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setPinchZoom(false);
        Description description = lineChart.getDescription();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.setDragDecelerationEnabled(false);
        lineChart.setDragDecelerationFrictionCoef(0.88f);

        lineChart.getLegend().setEnabled(false);
        lineChart.setNoDataTextColor(Color.parseColor("#999999"));
        lineChart.setNoDataText("你还没有记录数据");

        initLineChart(lineChart, xEnable, leftYEnable, rightYEnable, xCount);

        lineChart.invalidate();

        return lineChart;
    }

    /**
     * The right axis is always disabled by setRightYAxisBasic, whatever rightYEnable says.
     */
    public static void initLineChart(LineChart lineChart, boolean xEnable, boolean leftYEnable, boolean rightYEnable, int xCount) {
        setXAxisBasic(lineChart, xEnable, xCount);
        setLeftYAxisBasic(lineChart, leftYEnable);
        setRightYAxisBasic(lineChart, rightYEnable);

    }


    /**
     * Shortcut with plain X labels, no custom Y formatter, yMax 0, a smooth cubic line and width
     * 3.
     */
    public static void notifyDataSetChanged(LineChart lineChart, List<Entry> yValues, List<String> xAxisValues, String lineSetColor) {

        notifyDataSetChanged(lineChart, yValues, xAxisValues, lineSetColor, 0, 0, 0, LineDataSet.Mode.CUBIC_BEZIER, 3);
    }


    /**
     * On a chart that already has a data set, only the values of set 0 are replaced and the color,
     * mode and width arguments are not applied again; otherwise a new styled set is built and
     * attached.
     */
    public static void setChartData(LineChart lineChart, List<Entry> yValues, LineDataSet.Mode mode, String lineSetColor, float width) {
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(yValues);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {

            LineDataSet set1;
            set1 = new LineDataSet(yValues, "");




            set1.setColor(Color.parseColor(lineSetColor));

            // A null mode falls back to the smooth cubic curve.
            if (mode == null) {
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            } else {
                set1.setMode(mode);
            }
            set1.setDrawCircles(false);
            set1.setDrawValues(false);

            set1.setValueTextColor(Color.RED);

            set1.setValueTextSize(8f);



            // Highlighting stays on so the marker view gets tap events, but the line has width 0
            // and a color with alpha 00, so no crosshair is visible.
            set1.setHighlightEnabled(true);
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            set1.setHighlightLineWidth(0);
            set1.setHighLightColor(Color.parseColor("#00FFCC33"));



            set1.setLineWidth(width);

            set1.setCircleRadius(2);
            set1.setCircleColor(Color.RED);


            set1.setDrawFilled(true);


            set1.setDrawCircleHole(true);



            // Values are formatted as whole numbers with grouping, though setDrawValues(false)
            // keeps them off the plot.
            DecimalFormat decimalFormat = new DecimalFormat("###,###,##0");
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return decimalFormat.format(value);
                }
            });


            LineData data = new LineData(set1);
            lineChart.setData(data);

            lineChart.invalidate();

            // Highlights x 0 of set 0 so the marker appears at the first point as soon as a fresh
            // data set is shown.
            lineChart.highlightValue(0, 0);
        }


    }


    /**
     * Has no effect until setChartData has attached a data set; call it afterwards.
     */
    public static void setChartFillDrawable(LineChart lineChart, Drawable drawable, float alpha) {
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1;
            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setDrawFilled(true);
            set1.setFillDrawable(drawable);
            lineChart.invalidate();
        }
    }


    /**
     * The drawable id becomes the background of the marker text; color is the ring color drawn
     * around the highlighted point.
     */
    public static void setMarkerView(LineChart lineChart, Context mContext, int drawable, String color, String unit) {
        AxisBase xAxis = lineChart.getXAxis();
        LineChartMarkView mv = new LineChartMarkView(mContext, lineChart, xAxis.getValueFormatter(), drawable, color, unit);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        lineChart.invalidate();

    }

    public static void setLeftYAxisBasic(LineChart lineChart, boolean isShow) {
        YAxis leftYAxis = lineChart.getAxisLeft();
        leftYAxis.setEnabled(isShow);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridColor(Color.parseColor("#0D6C7B8A"));
        leftYAxis.setTextSize(12);
        leftYAxis.setTextColor(Color.parseColor("#C1C1C1"));
        // Pins the bottom of the left axis at zero so the filled area starts from the baseline.
        leftYAxis.setAxisMinimum(0);

    }

    public static void setRightYAxisBasic(LineChart lineChart, boolean isShow) {
        YAxis leftYAxis = lineChart.getAxisRight();
        leftYAxis.setEnabled(false);

    }


    /**
     * count is used as the label text size here.
     */
    public static void setXAxisBasic(LineChart lineChart, boolean isShow, int count) {
        XAxis xAxis = lineChart.getXAxis();

        xAxis.setEnabled(isShow);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(Color.GRAY);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(count);
        xAxis.setTextColor(Color.parseColor("#6A6C86"));
        xAxis.enableGridDashedLine(10, 10, 0);
    }


    /**
     * Sets how many X labels to show; with isForced the library spaces exactly count labels
     * evenly.
     */
    public static void setXAxis(LineChart lineChart, int count, boolean isForced) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setLabelCount(count, isForced);

        lineChart.setScaleEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);

        lineChart.setMaxVisibleValueCount(-1);


    }


    /**
     * The top gets 20 units of headroom, so uv 80 gives an axis from 0 to 100.
     */
    public static void setYAxis(LineChart chart, int yVlues, int uv) {
        AxisBase yAxis = chart.getAxisLeft();
        yAxis.setLabelCount(yVlues, true);
        yAxis.setAxisMinimum(0);

        yAxis.setAxisMaximum(uv + 20);

    }


    public static void setYAxis(LineChart chart, int yVlues, double uv) {
        setYAxis(chart,yVlues,0,uv);

    }

    /**
     * The top is cast to float and given 20 units of headroom, for example min 0 and top 50.5 give
     * a 0 to 70.5 axis.
     */
    public static void setYAxis(LineChart chart, int yVlues,float min,double top){
        AxisBase yAxis = chart.getAxisLeft();
        yAxis.setLabelCount(yVlues, true);
        yAxis.setAxisMinimum(min);
        yAxis.setAxisMaximum((float)top + 20);
    }


    /**
     * Installs the label formatters first, then redraws and loads the entries, so a chart that
     * already has data is relabelled too.
     */
    public static void notifyDataSetChanged(LineChart lineChart, List<Entry> yValues, List<String> xAxisValues, String lineSetColor, final int horizontalType, final int xFormal, double yMax, LineDataSet.Mode mode, float width) {
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {



                // The chart value is cut to an int index into xAxisValues; an index outside the
                // list gives an empty label. With xFormal 1 each string is parsed as a number of
                // seconds and shown as a time, so "125" becomes 02:05.
                if (xFormal == 1) {
                    int index = (int) value;
                    if (!(index < 0) && !(index >= xAxisValues.size())) {
                        return formatTimeS(Long.valueOf(xAxisValues.get(index)), 0);
                    }
                    return "";
                } else {
                    int index = (int) value;
                    if (!(index < 0) && !(index >= xAxisValues.size())) {
                        return xAxisValues.get(index);
                    }
                    return "";

                }


            }
        });

        // Left axis labels are counted down instead of read from value: a yMax of 0 becomes 100,
        // so every is 100 / 5 = 20.
        if (horizontalType == 1) {
            int[] count = {4};
            double maxValue = yMax == 0 ? 100 : yMax;
            final double every = BigDecimalUtil.divide(maxValue, 5);
            lineChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The shared counter resets to 4 when the library asks about 0 and drops by
                    // one on every other call, so 0 gives 4 × 20 = 80 and the next calls give 60,
                    // 40 and so on. The text therefore depends on the order of the calls.
                    if (value == 0) {
                        count[0] = 4;
                    } else {
                        count[0]--;
                    }

                    return HexTimeUtil.formatMinutesSeconds((int) BigDecimalUtil.multiply(every, count[0]));
                }
            });
        }



        lineChart.invalidate();

        setChartData(lineChart, yValues, mode, lineSetColor, width);
    }


}
