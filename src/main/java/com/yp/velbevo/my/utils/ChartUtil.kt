/*
 * Sets up an MPAndroidChart LineChart in one call by passing its options to LineChartManager in a
 * fixed order. The order is: base chart setup, hiding the no-data text, the X axis, the Y axis,
 * then the data and line style, and finally the fill drawable.
 */
package com.yp.velbevo.my.utils

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.yp.velbevo.home.manager.LineChartManager

object ChartUtil {

    fun setLineChartData(
        chart: LineChart,
        isXEnbale: Boolean = true, // 是否显示x坐标轴
        isLeftYEnable: Boolean = true, // 是否显示左y坐标轴
        isRightYEnable: Boolean = false, // 是否显示右y坐标轴
        limit: Int = 8,
        labelCountX: Int = 5,
        force: Boolean = true,
        labelCountY: Int = 5,
        maxValue: Float = 0f,
        yData: java.util.ArrayList<Entry>,
        xData: java.util.ArrayList<String>,
        colorLineStr: String,
        reverseOrder: Int = 0,
        xFormal: Int = 1,
        yMaxValue: Double = 0.0,
        mode: LineDataSet.Mode = LineDataSet.Mode.LINEAR,
        lineWidth: Float = 1.0f,
        drawable: Drawable?
    ) {
        LineChartManager.initChart(chart, isXEnbale, isLeftYEnable, isRightYEnable, limit)
        LineChartManager.NotShowNoDataText(chart)
        LineChartManager.setXAxis(chart, labelCountX, force)
        LineChartManager.setYAxis(chart, labelCountY, maxValue.toDouble())
        LineChartManager.notifyDataSetChanged(
            chart, yData, xData, colorLineStr, reverseOrder, xFormal,
            yMaxValue, mode, lineWidth
        )
        // maxValue is passed both here and to setYAxis (as a Double), while yMaxValue goes only to
        // notifyDataSetChanged together with the data.
        LineChartManager.setChartFillDrawable(chart, drawable, maxValue)
    }
}
