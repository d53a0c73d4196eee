/*
 * Shows one Monday-to-Sunday week of exercise minutes as a line chart, a horizontal row of day
 * items and a list of per-day sub-statistics. buildWeekDays computes the seven yyyy-MM-dd dates
 * and flags whether today is among them. fetchWeek sends the first and last of those dates to the
 * server, and renderChart fills the chart and day list from the response and selects a day.
 * selectDay is the one place that keeps the chosen index in step across the day list, the chart
 * highlight and the sub-statistics list. startDate and endDate carry the shown week between taps
 * on the previous and next buttons.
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
import com.yp.velbevo.home.bean.CaloriesStatisticsBean;
import com.yp.velbevo.home.manager.LineChartManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.home.adapter.CaloriesWeekdayAdapter;
import app.home.adapter.CaloriesDeviceAdapter;

public class SportsTimeWeekFragment extends BaseFragment {

    public RelativeLayout prevWeekButton;
    public RelativeLayout nextWeekButton;
    public TextView dateRangeText;
    public TextView maxMinutesText;
    public LineChart calorieChart;
    public RewriteRecyclerView dayRecycler;
    public RewriteRecyclerView statsRecycler;
    public RelativeLayout statsContainer;

    public CaloriesWeekdayAdapter dayAdapter;
    public CaloriesDeviceAdapter statsAdapter;

    /**
     * Day items backing dayAdapter. This list object is handed over in setupDayList and afterwards
     * is only cleared, refilled and re-flagged in place by renderChart and selectDay.
     */
    public List<CaloriesStatisticsBean.DataDTO> dayData;
    /**
     * Sub-statistics of the selected day backing statsAdapter; selectDay refills it from that
     * day's getStatsSub.
     */
    public List dayStats;
    /**
     * The seven dates last produced by buildWeekDays, Monday first; fetchWeek reads its first and
     * last items.
     */
    public List<String> selectedDayStats;

    /**
     * Seven weekday labels, Monday first. Their count sets the x-axis size and how many response
     * items renderChart reads.
     */
    public List<String> chartLabels;
    public List<Entry> chartEntries;

    /**
     * First and last yyyy-MM-dd date of the shown week, used by click as the anchor for paging one
     * week back or forward.
     */
    public String startDate;
    public String endDate;
    /**
     * Today's position 0 to 6 in the week, set by buildWeekDays when hasToday is true; a chart tap
     * also overwrites it with the tapped x.
     */
    public int todayIndex;
    public boolean hasToday;

    /**
     * Shown week's first and last day as MM-dd, written by buildWeekDays and read by
     * updateWeekLabel. Both are static, so every instance of this fragment shares them.
     */
    public static String weekEndDate;
    public static String weekStartDate;
    /**
     * Last non-null response, kept so selectDay can read the chosen day's sub-statistics.
     */
    public CaloriesStatisticsBean statsBean;

    @Override
    public int loadViewLayout() {
        return R.layout.fragment_sports_time_week;
    }

    @Override
    public void initView(View view) {
        prevWeekButton = (RelativeLayout) view.findViewById(R.id.week_prev);
        dateRangeText = (TextView) view.findViewById(R.id.week_date);
        nextWeekButton = (RelativeLayout) view.findViewById(R.id.week_next);
        maxMinutesText = (TextView) view.findViewById(R.id.week_max);
        calorieChart = (LineChart) view.findViewById(R.id.week_chart);
        dayRecycler = (RewriteRecyclerView) view.findViewById(R.id.week_day_recycle);
        statsRecycler = (RewriteRecyclerView) view.findViewById(R.id.week_recycle);
        statsContainer = (RelativeLayout) view.findViewById(R.id.rl_week_bottom_g);
        setupDayList();
        setupStatsList();
    }


    @Override
    public void initLocalData() {
        chartEntries = new ArrayList<>();
        chartLabels = new ArrayList<>();

        chartLabels.add(getActivity().getResources().getString(R.string.week_chart_mon));
        chartLabels.add(getActivity().getResources().getString(R.string.week_chart_tue));
        chartLabels.add(getActivity().getResources().getString(R.string.week_chart_wed));
        chartLabels.add(getActivity().getResources().getString(R.string.week_chart_thu));
        chartLabels.add(getActivity().getResources().getString(R.string.week_chart_fri));
        chartLabels.add(getActivity().getResources().getString(R.string.week_chart_sat));
        chartLabels.add(getActivity().getResources().getString(R.string.week_chart_sun));
        LineChartManager.initChart(calorieChart, true, true, false, 8);
        // A tapped point's marker uses the week's yellow and a min suffix, the same colour the
        // line is drawn with in renderChart.
        LineChartManager.setMarkerView(calorieChart, getContext(), R.drawable.icon_calories_week_tag_bg, "#FFCC33", "min");
        LineChartManager.NotShowNoDataText(calorieChart);

        // Type 3 with an empty day loads the week that contains today. The labels and chart setup
        // above must come first because renderChart loops over chartLabels.
        fetchWeek(3, "");
    }

    @Override
    public void initListener(View view) {
        prevWeekButton.setOnClickListener(this);
        nextWeekButton.setOnClickListener(this);
    }

    @Override
    public void click(View view) {
        switch (view.getId()) {
            case R.id.week_prev:
                // Paging back is anchored on the shown Monday and paging forward on the shown
                // Sunday; buildWeekDays steps from these.
                fetchWeek(1, startDate);
                break;
            case R.id.week_next:
                fetchWeek(2, endDate);
                break;
        }
    }

    @Override
    public void visibleHint(boolean visible) {
    }

    /**
     * @param type 3 请求当前周数据
     *             1 往前一周数据
     *             2 往后一周数据
     * @param day  type!=3时  day=当前周的起始日或结束日
     */
    private void fetchWeek(int type, String day) {
        // Recomputes the dates and hasToday and updates the header before the request, so the
        // header changes even if the request later fails.
        selectedDayStats = buildWeekDays(type, day);
        if (ListUtils.isEmpty(selectedDayStats)) return;
        showLoading();
        startDate = selectedDayStats.get(0);
        endDate = selectedDayStats.get(selectedDayStats.size() - 1);
        HttpParams params = new HttpParams();
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        // The body is parsed as ServerModel<CaloriesStatisticsBean>. Every outcome hides the
        // loading indicator, and only a non-null body reaches renderChart.
        Action.INSTANCE.get(getContext(), Urls.WEEK_MONTH_FAT_DATA, new TypeToken<ServerModel<CaloriesStatisticsBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel statusCode) {
                hideLoading();
                statsBean = (CaloriesStatisticsBean) statusCode.getData();
                if (statsBean != null) {
                    renderChart(statsBean);
                }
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
     * Builds one entry per label with x = day index and y = that day's duration count. It then
     * sets the axes and data, makes the default selection, registers the tap listener and applies
     * the fill.
     */
    private void renderChart(CaloriesStatisticsBean responseBean) {
        maxMinutesText.setText(responseBean.getMax() + "min");
        chartEntries.clear();

        List<CaloriesStatisticsBean.DataDTO> responseData = responseBean.getData();
        // Items 0 to 6 are read with get, so a non-empty response needs at least seven items, one
        // per label. On an empty response chartEntries stays empty and dayData keeps its previous
        // contents.
        if (ListUtils.isNotEmpty(responseData)) {
            for (int i = 0; i < chartLabels.size(); i++) {
                chartEntries.add(new Entry(i, responseData.get(i).getDurationCount()));
            }

            dayData.clear();
            dayData.addAll(responseData);
        }


        LineChartManager.setXAxis(calorieChart, chartLabels.size(), true);
        LineChartManager.setYAxis(calorieChart, 4, responseBean.getMax());
        LineChartManager.notifyDataSetChanged(calorieChart, chartEntries, chartLabels, "#FFCC33");

        // The default selection is today's index in the current week and Monday at index 0
        // otherwise. It runs after the chart data is replaced, so the highlight lands on the new
        // points.
        if (hasToday) {
            selectDay(todayIndex, DAY_SELECT_BY_DEFAULT);
        } else {
            selectDay(0, DAY_SELECT_BY_DEFAULT);
        }

        // Registered on every render and replacing the previous listener. A tap stores its x in
        // todayIndex and selects with DAY_SELECT_BY_CHART, so the chart is not highlighted a
        // second time.
        calorieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                todayIndex = (int) e.getX();
                selectDay(todayIndex, DAY_SELECT_BY_CHART);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        Drawable drawable = getResources().getDrawable(R.drawable.fill_week_chart);

        LineChartManager.setChartFillDrawable(calorieChart, drawable,responseBean.getMax());
    }

    /**
     * Source of a selection: DEFAULT (the initial render or a day-list tap) also moves the chart
     * highlight, while CHART means the chart has already highlighted the point.
     */
    private static final int DAY_SELECT_BY_DEFAULT = 0;
    private static final int DAY_SELECT_BY_CHART = 1;

    /**
     * index must be a valid position in dayData and in statsBean's data whenever those lists are
     * non-empty, because both are read with get(index).
     */
    private void selectDay(int index, int fromType) {
        if (ListUtils.isNotEmpty(dayData)) {
            for (int i = 0; i < dayData.size(); i++) {
                dayData.get(i).setSelect(false);
            }
            dayData.get(index).setSelect(true);
        }
        dayAdapter.notifyDataSetChanged();

        if (fromType == DAY_SELECT_BY_DEFAULT) {
            // Highlights the point at x = index in the first dataset, so the chart follows a list
            // tap or the initial selection.
            calorieChart.highlightValue(index, 0);
        }

        // The sub-statistics are replaced in place; if the day has none, the list stays empty
        // after clear.
        dayStats.clear();
        if (statsBean != null && ListUtils.isNotEmpty(statsBean.getData())
                && ListUtils.isNotEmpty(statsBean.getData().get(index).getStatsSub())) {
            dayStats.addAll(statsBean.getData().get(index).getStatsSub());
        }
        statsAdapter.notifyDataSetChanged();
    }

    private void setupDayList() {
        dayData = new ArrayList<>();

        dayRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        dayRecycler.setNestedScrollingEnabled(false);
        dayAdapter = new CaloriesWeekdayAdapter(dayData);
        dayRecycler.setAdapter(dayAdapter);
        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A list tap takes the DEFAULT path, so the chart highlight follows the tapped
                // day.
                selectDay(position, DAY_SELECT_BY_DEFAULT);
            }
        });
    }

    private void setupStatsList() {
        dayStats = new ArrayList<>();

        statsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        statsRecycler.setNestedScrollingEnabled(false);
        statsAdapter = new CaloriesDeviceAdapter(dayStats);
        statsRecycler.setAdapter(statsAdapter);
    }

    /**
     * 构造一周日期集合
     */
    public List<String> buildWeekDays(int type, String time) {
        List<String> days = new ArrayList<>();
        days.clear();

        // j is the number of days to step back from today to reach the Sunday before this week's
        // Monday.
        int j = 0;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat format1 = new SimpleDateFormat("MM-dd");
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        if (type == 3) {
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Monday gives (2+5)%7+1 = 1 and
            // Wednesday (4+5)%7+1 = 3, and both land on the preceding Sunday.
            j = (calendar.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // Sunday steps back 7
            for (int i = 0; i < j; i++) {
                calendar.add(java.util.Calendar.DATE, -1);
            }
        } else if (type == 1) {
            // From the shown Monday, stepping back 8 days reaches the Sunday before the previous
            // Monday. For example, Monday the 10th goes to Sunday the 2nd, and the loop below
            // starts on Monday the 3rd.
            calendar.setTime(TimeUtils.string2Date(time, format));
            for (int i = 0; i < 8; i++) {
                calendar.add(java.util.Calendar.DATE, -1);
            }
        } else if (type == 2) {
            // From the shown Sunday, the loop's first +1 gives the next Monday.
            calendar.setTime(TimeUtils.string2Date(time, format));
        }

        // Each pass advances before formatting, so the calendar must start on the day before the
        // week's Monday. Passes i=0 and i=6 also record the MM-dd ends used by the header.
        for (int i = 0; i < 7; i++) {
            calendar.add(java.util.Calendar.DATE, 1);
            String dayBefore = format.format(calendar.getTime());
            days.add(dayBefore);
            if (i == 0) {
                weekStartDate = format1.format(calendar.getTime());
            } else if (i == 6) {
                weekEndDate = format1.format(calendar.getTime());
            }
        }

        /**
         * 起始周
         * */
        if (ListUtils.isNotEmpty(days)) {
            // Compares each date with today's yyyy-MM-dd string. If nothing matches, hasToday ends
            // false and todayIndex keeps its older value.
            hasToday = false;
            String currentDate = TimeUtils.getNowString(format);
            for (int k = 0; k < days.size(); k++) {
                String m = days.get(k);
                if (TextUtils.isEmpty(m)) {
                    hasToday = false;
                } else {
                    if (!TextUtils.isEmpty(currentDate) && currentDate.equals(m)) {
                        hasToday = true;
                        todayIndex = k;
                        break;
                    } else {
                        hasToday = false;
                    }
                }
            }
        }

        updateWeekLabel(hasToday);
        return days;
    }

    /**
     * In the current week the next button is hidden so paging stops at the present, and the
     * this-week string replaces the MM-dd range.
     */
    private void updateWeekLabel(boolean isCurrentWeek) {
        if (isCurrentWeek) {
            nextWeekButton.setVisibility(View.GONE);
            dateRangeText.setText(getActivity().getResources().getString(R.string.sports_time_this_week));
        } else {
            nextWeekButton.setVisibility(View.VISIBLE);
            dateRangeText.setText(weekStartDate + "————" + weekEndDate);
        }
    }
}
