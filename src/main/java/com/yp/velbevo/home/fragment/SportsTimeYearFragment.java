/*
 * Shows one calendar year of exercise minutes as a twelve-point line chart, a horizontal row of
 * month items and a list of per-month sub-statistics. resolveYear sets the year string, flags
 * whether it is the current year and updates the header. fetchYear sends that year to the server,
 * and renderChart fills the chart and month list from the response and selects a month.
 * selectMonth keeps the chosen month in step across the month list, the chart highlight and the
 * sub-statistics list. The year field carries the shown year between taps on the previous and next
 * buttons.
 */
package com.yp.velbevo.home.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.R;
import com.yp.lib_common.base.BaseFragment;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.home.bean.CaloriesStatisticsYearBean;
import com.yp.velbevo.home.manager.LineChartManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.home.adapter.CaloriesMonthAdapter;
import app.home.adapter.CaloriesYearDeviceAdapter;

public class SportsTimeYearFragment extends BaseFragment {

    public RelativeLayout prevYearButton;
    public RelativeLayout nextYearButton;
    public TextView yearLabelText;
    public TextView maxMinutesText;
    public LineChart calorieChart;
    public RewriteRecyclerView monthRecycler;
    public RelativeLayout statsContainer;
    public RewriteRecyclerView statsRecycler;

    public CaloriesMonthAdapter monthAdapter;
    public CaloriesYearDeviceAdapter statsAdapter;

    /**
     * Month items backing monthAdapter. This list is handed over in setupMonthList and afterwards
     * is only cleared, refilled and re-flagged in place.
     */
    public List<CaloriesStatisticsYearBean.DataDTO> monthData;
    /**
     * Sub-statistics of the selected month backing statsAdapter; selectMonth refills it from that
     * month's getStatsSub.
     */
    public List monthStats;

    /**
     * Twelve month labels, January first. Their count sets the x-axis size and how many response
     * items renderChart reads.
     */
    public List<String> monthLabels;
    public List<Entry> chartEntries;

    /**
     * Four-digit string of the shown year. It is both the request parameter and the anchor for
     * paging one year back or forward.
     */
    public String year;
    public boolean isCurrentYear;
    /**
     * Zero-based month (January = 0) matching a chart x and a month-list position. It is set to
     * today's month in the current year and overwritten by chart taps.
     */
    public int currentMonth;
    /**
     * Last non-null response, kept so selectMonth can read the chosen month's sub-statistics.
     */
    public CaloriesStatisticsYearBean yearBean;

    @Override
    public int loadViewLayout() {
        return R.layout.fragment_sports_time_year;
    }

    @Override
    public void initView(View view) {
        prevYearButton = (RelativeLayout) view.findViewById(R.id.year_prev);
        yearLabelText = (TextView) view.findViewById(R.id.year_date);
        nextYearButton = (RelativeLayout) view.findViewById(R.id.year_next);
        // The year layout reuses the week view ids for the max label, the chart and the month row.
        maxMinutesText = (TextView) view.findViewById(R.id.week_max);
        calorieChart = (LineChart) view.findViewById(R.id.week_chart);
        monthRecycler = (RewriteRecyclerView) view.findViewById(R.id.week_day_recycle);
        statsContainer = (RelativeLayout) view.findViewById(R.id.rl_month_bottom_g);
        statsRecycler = (RewriteRecyclerView) view.findViewById(R.id.month_recycle);
        setupMonthList();
        setupStatsList();
    }

    @Override
    public void initLocalData() {
        chartEntries = new ArrayList<>();

        monthLabels = new ArrayList<>();
        monthLabels.add(getActivity().getResources().getString(R.string.chart_month_jan));
        monthLabels.add(getActivity().getResources().getString(R.string.chart_month_feb));
        monthLabels.add(getActivity().getResources().getString(R.string.chart_month_mar));
        monthLabels.add(getActivity().getResources().getString(R.string.chart_month_apr));
        monthLabels.add(getActivity().getResources().getString(R.string.chart_month_may));
        monthLabels.add(getActivity().getResources().getString(R.string.chart_month_jun));
        monthLabels.add(getActivity().getResources().getString(R.string.chart_month_jul));
        monthLabels.add(getActivity().getResources().getString(R.string.chart_month_aug));
        monthLabels.add(getActivity().getResources().getString(R.string.chart_month_sep));
        monthLabels.add(getActivity().getResources().getString(R.string.chart_month_oct));
        monthLabels.add(getActivity().getResources().getString(R.string.chart_month_nov));
        monthLabels.add(getActivity().getResources().getString(R.string.chart_month_dec));

        LineChartManager.initChart(calorieChart, true, true, false, 10);
        LineChartManager.setMarkerView(calorieChart, getContext(), R.drawable.icon_calories_year_tag_bg, "#936BF9", "min");
        LineChartManager.NotShowNoDataText(calorieChart);
        // Type 3 falls to the else branch of resolveYear and loads the current year. The labels
        // and chart setup above must come first because renderChart loops over monthLabels.
        fetchYear(3, "");
    }

    @Override
    public void initListener(View view) {
        prevYearButton.setOnClickListener(this);
        nextYearButton.setOnClickListener(this);
    }

    @Override
    public void click(View view) {
        switch (view.getId()) {
            case R.id.year_prev:
                // Both directions pass the shown year, and resolveYear adds or subtracts one from
                // it.
                fetchYear(1, year);
                break;
            case R.id.year_next:
                fetchYear(2, year);
                break;
        }

    }

    @Override
    public void visibleHint(boolean visible) {
    }

    /**
     * @param type 1 往前一年数据
     *             2 往后一年数据
     *             其他 请求当前年数据
     * @param day  type为1或2时的当前年份
     */
    private void fetchYear(int type, String day) {
        // Sets year and the header before the request, so the header changes even if the request
        // later fails.
        resolveYear(type, day);
        showLoading();
        HttpParams params = new HttpParams();
        params.put("year", year);
        // The body is parsed as ServerModel<CaloriesStatisticsYearBean>. Every outcome hides the
        // loading indicator, and only a non-null body reaches renderChart.
        Action.INSTANCE.get(getContext(), Urls.YEAR_FAT_DATA, new TypeToken<ServerModel<CaloriesStatisticsYearBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel statusCode) {
                hideLoading();
                yearBean = (CaloriesStatisticsYearBean) statusCode.getData();
                if (yearBean != null) renderChart(yearBean);
            }

            @Override
            public void onError(ServerModel serverModel) {
                hideLoading();
            }

            @Override
            public void onFail() {
                hideLoading();
            }
        });
    }

    /**
     * Parses the year argument with the yyyy pattern: type 1 turns a year Y into Y-1, type 2 into
     * Y+1, and any other type uses today's year.
     */
    public void resolveYear(int type, String year) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        java.util.Calendar calendar = java.util.Calendar.getInstance();

        if (type == 1) {
            calendar.setTime(TimeUtils.string2Date(year, format));
            calendar.add(java.util.Calendar.YEAR, -1);
            this.year = calendar.get(java.util.Calendar.YEAR) + "";
        } else if (type == 2) {
            calendar.setTime(TimeUtils.string2Date(year, format));
            calendar.add(java.util.Calendar.YEAR, 1);
            this.year = calendar.get(java.util.Calendar.YEAR) + "";
        } else {
            this.year = calendar.get(java.util.Calendar.YEAR) + "";
        }

        // this.year is built by concatenation, so it is never empty here. It is compared with
        // today's yyyy string; in the current year, today's month is recorded for the default
        // selection.
        if (!TextUtils.isEmpty(this.year)) {
            String currentDate = TimeUtils.getNowString(format);
            if (!TextUtils.isEmpty(this.year) && !TextUtils.isEmpty(currentDate) && currentDate.equals(this.year)) {
                isCurrentYear = true;
                // Calendar.MONTH is zero-based, so March gives 2, the index of the third label and
                // chart point.
                currentMonth = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH);
            } else {
                isCurrentYear = false;
            }
        }
        updateYearLabel(isCurrentYear);
    }

    /**
     * In the current year the next button is hidden so paging stops at the present, and the
     * this-year string replaces the plain year number.
     */
    private void updateYearLabel(boolean isCurrentYear) {
        if (isCurrentYear) {
            nextYearButton.setVisibility(View.GONE);
            yearLabelText.setText(getActivity().getResources().getString(R.string.sports_time_this_year));
        } else {
            nextYearButton.setVisibility(View.VISIBLE);
            yearLabelText.setText(year);
        }
    }

    /**
     * Builds one entry per month with x = month index and y = duration count. monthData is cleared
     * before the emptiness check, so an empty response leaves the month row empty. A non-empty
     * response needs at least twelve items, because items 0 to 11 are read with get.
     */
    public final void renderChart(CaloriesStatisticsYearBean responseBean) {
        maxMinutesText.setText(responseBean.getMax() + "min");
        chartEntries.clear();
        List<CaloriesStatisticsYearBean.DataDTO> responseData = responseBean.getData();
        monthData.clear();
        if (ListUtils.isNotEmpty(responseData)) {
            for (int i = 0; i < monthLabels.size(); i++) {
                chartEntries.add(new Entry(i, responseData.get(i).getDurationCount()));
            }

            monthData.addAll(responseData);
        }

        LineChartManager.setXAxis(calorieChart, monthLabels.size(), true);
        LineChartManager.setYAxis(calorieChart, 4, responseBean.getMax());
        LineChartManager.notifyDataSetChanged(calorieChart, chartEntries, monthLabels, "#936BF9");

        // The default selection is today's month in the current year and January otherwise. Source
        // 0 also moves the chart highlight.
        if (isCurrentYear) {
            selectMonth(currentMonth, 0);
        } else {
            selectMonth(0, 0);
        }

        // Registered on every render and replacing the previous listener. A tap stores its x in
        // currentMonth and selects with source 1, so the chart is not highlighted again.
        calorieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                currentMonth = (int) e.getX();
                selectMonth(currentMonth, 1);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        Drawable drawable = getResources().getDrawable(R.drawable.fill_year_chart);

        LineChartManager.setChartFillDrawable(calorieChart, drawable,responseBean.getMax());
    }

    /**
     * fromType 0 comes from the initial render or a month tap and moves the chart highlight; 1
     * comes from a chart tap, where the point is already highlighted. index is read with get on
     * monthData and on yearBean's data whenever those lists are non-empty.
     */
    private void selectMonth(int index, int fromType) {
        if (ListUtils.isNotEmpty(monthData)) {
            for (int i = 0; i < monthData.size(); i++) {
                monthData.get(i).setSelect(false);
            }
            monthData.get(index).setSelect(true);
        }
        monthAdapter.notifyDataSetChanged();

        if (fromType == 0) {
            calorieChart.highlightValue(index, 0);
        }

        // The sub-statistics are replaced in place; a month with none leaves the list empty.
        monthStats.clear();
        if (yearBean != null && ListUtils.isNotEmpty(yearBean.getData()) && ListUtils.isNotEmpty(yearBean.getData().get(index).getStatsSub())) {
            monthStats.addAll(yearBean.getData().get(index).getStatsSub());
        }
        statsAdapter.notifyDataSetChanged();
    }

    private void setupMonthList() {
        monthData = new ArrayList<>();

        monthRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        monthRecycler.setNestedScrollingEnabled(false);
        monthAdapter = new CaloriesMonthAdapter(monthData);
        monthRecycler.setAdapter(monthAdapter);
        monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A month tap takes source 0, so the chart highlight follows the tapped month.
                selectMonth(position, 0);
            }
        });

    }

    private void setupStatsList() {
        monthStats = new ArrayList<>();

        statsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        statsRecycler.setNestedScrollingEnabled(false);
        statsAdapter = new CaloriesYearDeviceAdapter(monthStats);
        statsRecycler.setAdapter(statsAdapter);
    }
}
