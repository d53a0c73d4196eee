/*
 * Shows one month of per-day figures: loadMonth builds the month's date strings and requests
 * statistics for its first-to-last day, then showStatistics plots each day's durationCount on the
 * line chart and fills a seven-column day grid. A tap on the grid or on the chart goes through
 * highlightDay, which marks the chosen day and fills the detail list with that day's statsSub
 * items. These steps share statistics, selectedIndex, displayedDays and isToday, and the two
 * adapters are bound to displayedDays and detailItems, which are changed in place. initLocalData
 * relies on the views and adapters that initView creates.
 */
package com.yp.velbevo.home.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.home.adapter.CaloriesDayAdapter;
import app.home.adapter.CaloriesDeviceAdapter;

public class SportsTimeMonthFragment extends BaseFragment {
    public RelativeLayout prevMonthLayout;

    public TextView monthText;

    public RelativeLayout nextMonthLayout;

    public TextView maxText;

    public LineChart lineChart;

    public RewriteRecyclerView dayRecycler;

    public LinearLayout expandLayout;

    public TextView expandText;

    public ImageView expandIcon;

    public RelativeLayout detailLayout;

    public RewriteRecyclerView detailRecycler;

    /**
     * Date strings in yyyy-MM-dd form for the month last built, one per day in order.
     */
    public List<String> monthDates;

    /**
     * First day of the shown month; the previous and next buttons step one month from it.
     */
    public String startDate;

    /**
     * Last day of the shown month, sent as the end of the request range.
     */
    public String endDate;

    /**
     * Shown month in yyyy-MM form, used as the header text unless the month contains today.
     */
    public String currentMonth;

    /**
     * Chart points rebuilt on each response: x is the day index, y is that day's durationCount.
     */
    public List<Entry> entries;

    public List<String> labels;

    /**
     * True when the built month contains today's date; selectedIndex then holds today's position.
     */
    public boolean isToday;

    /**
     * Selected day as an index into the statistics data; the same number is the chart x value and,
     * when in range, the grid position.
     */
    public int selectedIndex;

    /**
     * Whether the grid lists every day (true) or only the first seven.
     */
    public boolean expanded;

    /**
     * Backs the day grid and is only cleared and refilled, never reassigned. It always holds a
     * prefix of the statistics data, so a grid position equals a data index.
     */
    public List<CaloriesStatisticsBean.DataDTO> displayedDays;

    public CaloriesDayAdapter dayAdapter;

    /**
     * Last successful response; it is set before showStatistics runs and is read by highlightDay
     * and toggleExpand.
     */
    public CaloriesStatisticsBean statistics;

    /**
     * Backs the detail list; highlightDay refills it with the selected day's statsSub items.
     */
    public List<CaloriesStatisticsBean.DataDTO.StatsSubDTO> detailItems;

    public CaloriesDeviceAdapter detailAdapter;

    @Override
    public void click(View view) {
        int id = view.getId();


        // startDate is day 1 of the shown month, so type 1 steps back one month and type 2 steps
        // forward one month from it.
        if (id == R.id.prev_month) {
            loadMonth(1, startDate);
            return;
        }
        if (id == R.id.next_month) {
            loadMonth(2, startDate);
            return;
        }


        if (id == R.id.expand_layout) {
            toggleExpand();
            return;
        }
    }

    @Override
    public void initListener(View view) {
        prevMonthLayout.setOnClickListener(this);
        nextMonthLayout.setOnClickListener(this);
        expandLayout.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {
        // These lists must exist before loadMonth runs, because showStatistics clears and refills
        // them rather than creating them.
        entries = new ArrayList<>();
        labels = new ArrayList<>();
        LineChartManager.initChart(lineChart, true, true, false, 8);
        LineChartManager.setMarkerView(lineChart, getContext(), R.drawable.icon_calories_month_tag_bg, "#21CDD3", "min");
        LineChartManager.NotShowNoDataText(lineChart);
        // An empty start skips parsing and shifting, so type 3 here builds the month containing
        // the current date.
        loadMonth(3, "");
    }

    @Override
    public void initView(View rootView) {
        prevMonthLayout = rootView.findViewById(R.id.prev_month);
        monthText = rootView.findViewById(R.id.month_text);
        nextMonthLayout = rootView.findViewById(R.id.next_month);
        maxText = rootView.findViewById(R.id.max_text);
        lineChart = rootView.findViewById(R.id.line_chart);
        dayRecycler = rootView.findViewById(R.id.day_recycler);
        expandLayout = rootView.findViewById(R.id.expand_layout);
        expandText = rootView.findViewById(R.id.expand_text);
        expandIcon = rootView.findViewById(R.id.expand_icon);
        detailLayout = rootView.findViewById(R.id.detail_layout);
        detailRecycler = rootView.findViewById(R.id.detail_recycler);

        initDayRecycler();
        initDetailRecycler();
    }

    @Override
    public int loadViewLayout() {
        return R.layout.fragment_calories_month;
    }

    /**
     * Callers pass isToday, so the next button is hidden while the shown month contains today, and
     * forward stepping stops at that month.
     */
    public final void updateNavigation(boolean isCurrentMonth) {
        if (isCurrentMonth) {
            nextMonthLayout.setVisibility(View.GONE);
            monthText.setText(getActivity().getResources().getString(R.string.text_current_month));
        } else {
            nextMonthLayout.setVisibility(View.VISIBLE);
            monthText.setText(currentMonth);
        }
    }

    //本月调用时为 3，上月为 1
    public List<String> buildMonthDates(int buildType, String start) {
        // Builds every date of one month and, as side effects, sets currentMonth, isToday,
        // selectedIndex and the header. With an empty or null start the calendar stays on the
        // current time; otherwise it moves to start and shifts one month back for type 1 or
        // forward for type 2, and any other type keeps start's month. The local list shadows the
        // field, and loadMonth stores the result in it.
        List<String> monthDates = new ArrayList<>();
        monthDates.clear();
        Calendar cal = Calendar.getInstance();
        //日期的格式化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthSdf = new SimpleDateFormat("yyyy-MM");
        if (!TextUtils.isEmpty(start)) {
            Date cur = TimeUtils.string2Date(start, sdf);
            cal.setTime(cur);
            // Callers pass startDate, which is always the first of a month, so shifting by a month
            // never has to clamp the day.
            if (buildType == 1) {
                //如果切换上月减一个月
                cal.add(Calendar.MONTH, -1);
            } else if (buildType == 2) {
                cal.add(Calendar.MONTH, 1);
            }
        }

        //某月总天数
        int days = getDaysInMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH));
        //当月第一天
        cal.set(Calendar.DAY_OF_MONTH, 1);
        currentMonth = monthSdf.format(cal.getTime());
        //逐日加入列表
        for (int i = 0; i < days; i++) {
            monthDates.add(sdf.format(cal.getTime()));
            cal.add(Calendar.DATE, 1);
        }

        if (ListUtils.isNotEmpty(monthDates)) {
            isToday = false;
            String today = TimeUtils.getNowString(sdf);
            // Linear search for today; a match sets selectedIndex to today's position, so the
            // tenth day gives 9. Without a match selectedIndex keeps its old value, and
            // showStatistics later resets it to 0.
            for (int i = 0; i < monthDates.size(); i++) {
                String date = monthDates.get(i);
                if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(today) && today.equals(date)) {
                    isToday = true;
                    selectedIndex = i;
                    break;
                }
                isToday = false;
            }
        }

        updateNavigation(isToday);
        return monthDates;
    }


    /**
     * 获取某年某月的天数
     *
     * @param year
     * @param month
     * @return
     */
    public static int getDaysInMonth(int year, int month) {
        // The month argument is zero-based. Calendar resolves set fields only on the next read, so
        // setting the day to 1 before the roll stops a current day beyond the target month's
        // length from pushing it into the next month. Rolling day 1 back by one wraps within the
        // same month to its last day, so a 28-day month returns 28.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.roll(Calendar.DAY_OF_MONTH, -1);
        int days = cal.get(Calendar.DAY_OF_MONTH);
        return days;
    }


    public final void initDayRecycler() {
        displayedDays = new ArrayList<>();
        // Seven columns, so the collapsed grid of seven days fills one row.
        dayRecycler.setLayoutManager(new GridLayoutManager(getContext(), 7));
        dayRecycler.setNestedScrollingEnabled(false);
        dayAdapter = new CaloriesDayAdapter(displayedDays);
        dayRecycler.setAdapter(dayAdapter);

        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A grid position is also a data index and a chart x value; type 0 moves the chart
                // highlight to match the tap.
                selectedIndex = i;
                highlightDay(i, 0);
            }
        });
    }

    public final void initDetailRecycler() {
        detailItems = new ArrayList<>();
        detailRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        detailRecycler.setNestedScrollingEnabled(false);
        // detailItems is refilled in place by highlightDay and never reassigned.
        detailAdapter = new CaloriesDeviceAdapter(detailItems);
        detailRecycler.setAdapter(detailAdapter);
    }

    public final void showStatistics(CaloriesStatisticsBean data) {
        // The response's max appears in the header with a "min" suffix, and the same max also
        // bounds the Y axis and the fill.
        maxText.setText(data.getMax() + "min");
        entries.clear();
        labels.clear();
        List<CaloriesStatisticsBean.DataDTO> dataDTOS = data.getData();
        // With an empty list the chart gets no points and the grid keeps its previous days.
        if (ListUtils.isNotEmpty(dataDTOS)) {
            displayedDays.clear();
            // Each day becomes a chart point at its index with a 1-based label, so index 0 gets
            // label "1"; only the first seven days go into the collapsed grid.
            for (int i = 0; i < dataDTOS.size(); i++) {
                entries.add(new Entry(i, dataDTOS.get(i).getDurationCount()));
                labels.add(i + 1 + "");

                if (i < 7) {
                    displayedDays.add(dataDTOS.get(i));
                }
            }

            if (dayAdapter != null) {
                dayAdapter.notifyDataSetChanged();
            }

            // Each non-empty response resets the grid to its collapsed state.
            expanded = false;
            expandText.setText(getActivity().getResources().getString(R.string.text_expand));
            expandIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_expand));
        }


        LineChartManager.setXAxis(lineChart, labels.size(), false);
        LineChartManager.setYAxis(lineChart, 4, data.getMax());
        LineChartManager.notifyDataSetChanged(lineChart, entries, labels, "#06E4F6");


        // Selects today when the shown month contains it, otherwise the first day; type 0 also
        // moves the chart highlight.
        if (isToday) {
            highlightDay(selectedIndex, 0);
        } else {
            selectedIndex = 0;
            highlightDay(0, 0);
        }

        // Chart taps pass type 1, which skips re-highlighting the chart because the tap has
        // already highlighted it; the entry x cast to int is the day index.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                selectedIndex = (int) entry.getX();
                highlightDay(selectedIndex, 1);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        Drawable gradientDrawable = getResources().getDrawable(R.drawable.bg_line_3);
        LineChartManager.setChartFillDrawable(lineChart, gradientDrawable, data.getMax());
    }


    /**
     * Marks day index as selected and shows its statsSub items in the detail list, so index must
     * be valid for the statistics data. Type 0 (a grid tap or a load) also highlights the chart;
     * type 1 (a chart tap) does not.
     */
    public final void highlightDay(int index, int type) {
        if (type == 0) {//由点击或首次加载触发
            lineChart.highlightValue(index, 0);
        }

        // Select flags live on the data objects, so every day is cleared before one is marked;
        // displayedDays holds the same objects as a prefix.
        if (statistics != null && ListUtils.isNotEmpty(statistics.getData())) {
            for (int i = 0; i < statistics.getData().size(); i++) {
                statistics.getData().get(i).setSelect(false);
            }
        }
        if (ListUtils.isNotEmpty(displayedDays)) {
            for (int i = 0; i < displayedDays.size(); i++) {
                displayedDays.get(i).setSelect(false);
            }

            // An index beyond the shown prefix, such as 10 while seven days are collapsed, marks
            // no grid cell but still fills the detail list.
            if (index <= displayedDays.size() - 1) {
                displayedDays.get(index).setSelect(true);
            }
        }


        dayAdapter.notifyDataSetChanged();

        detailItems.clear();
        // The detail list is hidden when there is no data or when the day has no statsSub items.
        if (statistics != null && ListUtils.isNotEmpty(statistics.getData()) && ListUtils.isNotEmpty(statistics.getData().get(index).getStatsSub())) {
            detailRecycler.setVisibility(View.VISIBLE);
            detailItems.addAll(statistics.getData().get(index).getStatsSub());
        } else {
            detailRecycler.setVisibility(View.GONE);
        }


        detailAdapter.notifyDataSetChanged();
    }

    @Override
    public void visibleHint(boolean isVisible) {

    }


    public final void toggleExpand() {
        // Nothing to toggle until a successful response with a non-empty data list has been
        // stored.
        if (statistics == null || ListUtils.isEmpty(statistics.getData())) {
            return;
        }

        // Collapsed shows the first seven days; expanded shows all of them.
        int expandCount = 7;

        displayedDays.clear();
        expanded = !expanded;
        if (expanded) {
            expandCount = statistics.getData().size();
        }

        for (int i = 0; i < expandCount; i++) {
            displayedDays.add(statistics.getData().get(i));
        }

        // Re-marks the selected day only if it falls inside the new range, so selectedIndex 10
        // after collapsing to seven days marks nothing.
        if ((expandCount - 1) >= selectedIndex) {
            displayedDays.get(selectedIndex).setSelect(true);
        }

        expandText.setText(expanded ? getActivity().getResources().getString(R.string.text_retract) : getActivity().getResources().getString(R.string.text_expand));
        expandIcon.setBackground(expanded ? ContextCompat.getDrawable(getContext(), R.drawable.icon_hide) : ContextCompat.getDrawable(getContext(), R.drawable.icon_expand));
        dayAdapter.notifyDataSetChanged();
    }


    /**
     * type and startDate go to buildMonthDates, and the first and last dates it returns become the
     * request range.
     */
    public final void loadMonth(int type, String startDate) {
        monthDates = buildMonthDates(type, startDate);
        if (ListUtils.isEmpty(monthDates)) {
            return;
        }
        showLoading();
        // startDate moves to the new month before the request finishes, so after a failed request
        // navigation still steps from the new month, whose header buildMonthDates has already set.
        this.startDate = monthDates.get(0);
        this.endDate = monthDates.get(monthDates.size() - 1);

        HttpParams params = new HttpParams();
        params.put("startTime", this.startDate);
        params.put("endTime", this.endDate);
        // Every callback hides the loading view that showLoading opened, whatever the outcome.
        Action.INSTANCE.get(getContext(), Urls.WEEK_MONTH_FAT_DATA, new TypeToken<ServerModel<CaloriesStatisticsBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onError(ServerModel model) {
                hideLoading();
            }

            @Override
            public void onFail() {
                hideLoading();
            }

            @Override
            public void onSuccess(ServerModel model) {
                hideLoading();

                // statistics is stored before showStatistics runs so that highlightDay reads this
                // response; a null data result clears it and leaves the display as it was.
                statistics = (CaloriesStatisticsBean) model.getData();
                if (statistics != null) {
                    showStatistics(statistics);
                }
            }
        });
    }
}
