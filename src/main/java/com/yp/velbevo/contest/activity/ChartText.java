/*
 * Draws a fixed sample line chart on a single screen. It builds eight hard-coded points and seven
 * x labels, then hands the chart to LineChartManager to set up the chart and axes, apply the data
 * and add a fill under the line. The screen has no listeners or loaded data.
 */
package com.yp.velbevo.contest.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.gyf.immersionbar.ImmersionBar;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.velbevo.R;
import com.yp.velbevo.home.manager.LineChartManager;

import java.util.ArrayList;
import java.util.List;

public class ChartText extends BaseCommonActivity {

    private com.github.mikephil.charting.charts.LineChart chart;

    @Override
    public void click(View v) {
    }

    @Override
    public void initListener() {
    }

    @Override
    public int loadViewLayout() {
        return R.layout.activity_chart_text;
    }

    @Override
    public void initView() {
        //初始化状态栏相关操作
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // The chart view must be looked up before any LineChartManager call, because each call
        // receives it.
        chart = findViewById(R.id.chart);
        List<Entry> entries = new ArrayList<Entry>();
        List<String> xValues = new ArrayList<String>();
        // Points sit at x = 0 through 7, with y values between 0 and 50.
        entries.add(new Entry(0f, 10f));
        entries.add(new Entry(1f, 20f));
        entries.add(new Entry(2f, 30f));
        entries.add(new Entry(3f, 40f));
        entries.add(new Entry(4f, 50f));
        entries.add(new Entry(5f, 10f));
        entries.add(new Entry(6f, 30f));
        entries.add(new Entry(7f, 0f));

        xValues.add("1");
        xValues.add("2");
        xValues.add("3");
        xValues.add("4");
        xValues.add("5");
        xValues.add("6");
        xValues.add("7");
        //初始化图表
        LineChartManager.initChart(chart, true, true, false, 8);
        //不显示无数据提示
        LineChartManager.NotShowNoDataText(chart);
        LineChartManager.setXAxis(chart, 5, true);
        LineChartManager.setYAxis(chart, 5, 100);
        // Feeds the points and labels to the chart with line colour #FFCC33 and MPAndroidChart's
        // LINEAR mode, which joins points with straight segments.
        LineChartManager.notifyDataSetChanged(chart, entries, xValues, "#FFCC33", 1, 1, 90.0, LineDataSet.Mode.LINEAR, 1f);
        // The gradient drawable is loaded from resources and passed as the area fill beneath the
        // line.
        Drawable drawable = getResources().getDrawable(R.drawable.fade_bg_g);
        LineChartManager.setChartFillDrawable(chart, drawable, 100f);
    }

    @Override
    public void initLocalData() {
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }
}
