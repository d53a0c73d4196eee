/*
 * Shows the activity statistics for the week starting on this Monday, and for the weeks before or
 * after it, as a line chart, a strip of weekday items and a list of the selected day's entries.
 * initLocalData sets up both lists and the chart, loads the current week, then listens to the
 * activity-scoped CalorieDateViewModel for date clicks that change the unit or move a week. Each
 * load runs buildWeekDates, which computes seven yyyy-MM-dd dates and reports the range to the
 * ViewModel, then setWeekData, which requests that range and passes the result to
 * renderStatistics. selectDay keeps the weekday highlight, the chart highlight and the detail list
 * on the same day index.
 */
package com.yp.velbevo.home.fragment

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.CaloriesDeviceAdapter
import app.home.adapter.CaloriesWeekdayAdapter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.databinding.FragmentCaloriesWeekBinding
import com.yp.velbevo.home.bean.CalorieDateClickBean
import com.yp.velbevo.home.bean.CalorieDateInfoBean
import com.yp.velbevo.home.bean.CaloriesStatisticsBean
import com.yp.velbevo.home.bean.CaloriesStatisticsBean.DataDTO
import com.yp.velbevo.home.bean.CaloriesStatisticsBean.DataDTO.StatsSubDTO
import com.yp.velbevo.home.manager.LineChartManager
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import viewmodel.CalorieDateViewModel

class CaloriesWeekFragment : BaseViewBindingFragment<FragmentCaloriesWeekBinding>() {
    /**
     * Dates of the displayed week. The first and last entries become mStartDate and mEndDate,
     * which are the anchors for loading the previous or next week.
     */
    private var mWeekDates: MutableList<String>? = null
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    private var mEntries: MutableList<Entry>? = null
    private var mLabelSz: MutableList<String>? = null
    /**
     * Tells whether the displayed week contains today, and at which index. mTodayIndex is also
     * overwritten by chart taps, and it keeps its old value when today is not in the week.
     */
    private var mHasToday: Boolean = false
    private var mTodayIndex = 0
    /**
     * Backing list shared with mWeekDateAdapter. It is cleared and refilled in place so the
     * adapter sees the new days without being replaced.
     */
    private var mCaloriesWeekDataList: MutableList<DataDTO>? = null
    private var mWeekDateAdapter: CaloriesWeekdayAdapter? = null

    /**
     * Last successful response. selectDay reads its per-day statsSub by index, so it has to line
     * up with the days in mCaloriesWeekDataList.
     */
    private var mData: CaloriesStatisticsBean? = null
    private var mCaloriesDetailList: MutableList<StatsSubDTO>? = null
    private var mCaloriesDetailAdapter: CaloriesDeviceAdapter? = null

    private val viewModel: CalorieDateViewModel by activityViewModels()

    /**
     * Week range in yyyy/MM/dd form, set by buildWeekDates and sent to the ViewModel with the
     * today flag.
     */
    private var mFirstDayText = ""
    private var mLastDayText = ""

    /**
     * 统计类型 1：kcal 2：km 3：min
     */
    private var mStatisticsType = 1

    /**
     * Horizontal weekday strip. A tap calls selectDay with location 0, which also highlights the
     * matching chart point.
     */
    private fun initDateList() {
        mCaloriesWeekDataList = ArrayList()

        binding.rvDate.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvDate.isNestedScrollingEnabled = false

        mWeekDateAdapter = CaloriesWeekdayAdapter(mCaloriesWeekDataList)
        binding.rvDate.adapter = mWeekDateAdapter

        mWeekDateAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                selectDay(position, 0)
            }
        })
    }

    /**
     * Vertical list that shows the selected day's statsSub entries, refilled by selectDay.
     */
    private fun initDetailList() {
        mCaloriesDetailList = ArrayList()
        binding.rvWeekDetail.layoutManager = LinearLayoutManager(context)
        binding.rvWeekDetail.isNestedScrollingEnabled = false

        mCaloriesDetailAdapter = CaloriesDeviceAdapter(mCaloriesDetailList)
        binding.rvWeekDetail.adapter = mCaloriesDetailAdapter
    }

    override fun initLocalData() {
        initDateList()
        initDetailList()

        mEntries = ArrayList()

        // One label per chart point. renderStatistics reads exactly this many days from the
        // response, so this list's size sets how many days the chart shows.
        mLabelSz = arrayListOf(
            getString(R.string.m1),
            getString(R.string.m2),
            getString(R.string.m3),
            getString(R.string.m4),
            getString(R.string.m5),
            getString(R.string.m6),
            getString(R.string.d1)
        )

        LineChartManager.initChart(binding.lineChart, true, true, false, 8)
        LineChartManager.setMarkerView(
            binding.lineChart,
            context,
            R.drawable.icon_calories_week_tag_bg,
            "#FFCC33",
            "kcal"
        )
        LineChartManager.NotShowNoDataText(binding.lineChart)

        //请求数据
        setWeekData(3, "")

        // Collected in the fragment's lifecycle scope. Every click first updates the statistics
        // type and the marker unit, so the next request and render use the new type.
        lifecycleScope.launch {
            viewModel.dateClickFlow()
                .collect(object : FlowCollector<CalorieDateClickBean> {
                    override suspend fun emit(value: CalorieDateClickBean) {
                        value.run {
                            mStatisticsType = statisticsType

                            val sameUnit = when (mStatisticsType) {
                                1 -> "kcal"
                                2 -> "km"
                                3 -> "min"
                                else -> ""
                            }

                            LineChartManager.setMarkerView(
                                binding.lineChart,
                                context,
                                R.drawable.icon_calories_week_tag_bg,
                                "#FFCC33",
                                sameUnit
                            )

                            // Only dateType 0 or -1 reloads. Direction 0 loads the week before
                            // mStartDate, 1 the week after mEndDate, and -1 the current week. Any
                            // other click only changes the marker unit.
                            if (dateType == 0||dateType==-1) {
                                when (direction) {
                                    0 -> {
                                        setWeekData(1, mStartDate)
                                    }
                                    1 -> {
                                        setWeekData(2, mEndDate)
                                    }
                                   -1 -> {
                                       setWeekData(3, "")
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Puts the calendar on the day before the wanted week, then steps forward one day at a time to
     * collect seven dates. It records the first and last dates in slash form, finds today's index,
     * and publishes the range and today flag to the ViewModel before returning the dates.
     */
    fun buildWeekDates(location: Int,dateStr: String?): List<String?> {

        val weekDates: MutableList<String?> = ArrayList()
        weekDates.clear()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val cnf = SimpleDateFormat("yyyy/MM/dd")
        val calendar = Calendar.getInstance()


        when (location) {
            1 -> {//上一周
                // Previous week: starting at the current first day, going back 8 days here and
                // then forward 1 in the loop gives a first day exactly 7 days earlier.
                calendar.time = TimeUtils.string2Date(dateStr, sdf)
                    for (i in 0 until 8) {//上周末
                        calendar.add(Calendar.DAY_OF_MONTH, -1)
                    }
                }
            2 -> {//"下一周"
                // Next week: starting at the current last day, the loop's first step lands on the
                // following day.
                calendar.time = TimeUtils.string2Date(dateStr, sdf)
            }
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the formula gives Monday 1,
            // Wednesday 3, Saturday 6 and Sunday 7. Stepping back that many days reaches the
            // Sunday before this week's Monday. For example, on a Wednesday (4), (4+5)%7+1 = 3
            // steps back. Any other location leaves the calendar at now, so the week starts
            // tomorrow.
            3 -> {//加载最近一周的数据
                // 0=周日, 1=周一, 2=周二 ... 6=周六
                val dayOfWeekIndex = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1 // Sunday steps back 7
                // 回退到本周日
                for (i in 0 until dayOfWeekIndex) {
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                }
            }
        }

        //一周的日期
        for (dayOfWeek in 0..6) {
            // The loop adds a day before formatting, which is why every branch places the calendar
            // one day before the first wanted date.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val dateString = sdf.format(calendar.time)
            weekDates.add(dateString)

            if (dayOfWeek == 0){//第一天
                mFirstDayText = cnf.format(calendar.time)
            }
            if (dayOfWeek == 6){//最后一天
                mLastDayText = cnf.format(calendar.time)
            }
        }

        // The first match sets mHasToday and mTodayIndex and stops. With no match, mHasToday ends
        // false and mTodayIndex is left as it was.
        if (ListUtils.isNotEmpty(weekDates)) {
            mHasToday = false
            val today = TimeUtils.getNowString(sdf)
            for (i in weekDates.indices) {
                val s = weekDates[i]
                if (!TextUtils.isEmpty(s)&&!TextUtils.isEmpty(today) && today == s) {
                    mHasToday = true
                    mTodayIndex = i
                    break
                } else {
                    mHasToday = false
                }
            }
        }

        //更新 日期范围  和 位置信息
        viewModel.updateDateInfo(CalorieDateInfoBean(mFirstDayText,mLastDayText,mHasToday))

        return weekDates
    }

    private fun setWeekData(location: Int,dateStr: String?) {
        // The list returned from buildWeekDates is newly built, so the cast only changes its
        // declared type.
        mWeekDates = buildWeekDates(location,dateStr) as MutableList<String>?

        if (ListUtils.isEmpty(mWeekDates)) return

        // These become the anchors for the next move: direction 0 passes mStartDate and direction
        // 1 passes mEndDate.
        mStartDate = mWeekDates!![0]
        mEndDate = mWeekDates!![mWeekDates!!.size - 1]

        val params = HttpParams()
        params.put("startTime", mStartDate)
        params.put("endTime", mEndDate)
        // Carries the statistics type current when the request is made (1 kcal, 2 km, 3 min).
        params.put("type", mStatisticsType)
        Action.get(
            context,
            Urls.WEEK_MONTH_FAT_DATA,
            object : TypeToken<ServerModel<CaloriesStatisticsBean>>() {}.type,
            params,
            object : OnResponseListener {
                // A null model or null data skips rendering, so the previous week's chart and
                // lists stay on screen.
                override fun onSuccess(model: ServerModel<*>?) {
                    mData = model?.data as CaloriesStatisticsBean?
                    if (mData != null) {
                        renderStatistics(mData!!)
                    }
                }
            })
    }

    /**
     * Inflated from the activity's inflater without a parent view.
     */
    override fun createBinding(): FragmentCaloriesWeekBinding {
        return FragmentCaloriesWeekBinding.inflate(LayoutInflater.from(activity))
    }

    /**
     * Uses the current statistics type to set the unit after data.max. It rebuilds the chart
     * entries and weekday list, redraws the axes and line, selects a default day, and installs the
     * tap listener and gradient fill.
     */
    private fun renderStatistics(data: CaloriesStatisticsBean) {
        val sameUnit = when (mStatisticsType) {
            1 -> "kcal"
            2 -> "km"
            3 -> "min"
            else -> ""
        }
        binding.tvCalorieValue.text = "${data.max}$sameUnit"

        // Entries are cleared before refilling. When the response list is empty, the chart gets no
        // points and the weekday list is not touched.
        mEntries!!.clear()
        val bean = data.data
        if (ListUtils.isNotEmpty(bean)) {
            // Reads one element per label, so the response list must hold at least seven days.
            // Each point's x is the day index, which the tap listener passes back to selectDay as
            // the position.
            for (i in mLabelSz!!.indices) {
                mEntries!!.add(Entry(i.toFloat(), bean[i].fatCount))
            }

            mCaloriesWeekDataList!!.clear()
            mCaloriesWeekDataList!!.addAll(bean)
        }

        LineChartManager.setXAxis(binding.lineChart, mLabelSz!!.size, true)
        LineChartManager.setYAxis(binding.lineChart, 4, data.max.toInt())
        LineChartManager.notifyDataSetChanged(
            binding.lineChart,
            mEntries,
            mLabelSz,
            "#FFCC33"
        )

        // Default selection: today when it falls in this week, otherwise the first day. Location 0
        // makes selectDay highlight the chart point as well.
        if (mHasToday) {
            selectDay(mTodayIndex, 0)
        } else {
            selectDay(0, 0)
        }

        //点击某一天 获取详情
        binding.lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // The tapped point's x is the day index. Location 1 skips highlighting again because
            // the chart already shows the tap.
            override fun onValueSelected(entry: Entry, highlight: Highlight?) {
                mTodayIndex = entry.x.toInt()
                selectDay(mTodayIndex, 1)
            }

            //没有选中点
            override fun onNothingSelected() {

            }
        })

        //设置 填充渐变色
        val drawable: Drawable = resources.getDrawable(R.drawable.bg_bar_week)
        LineChartManager.setChartFillDrawable(
            binding.lineChart,
            drawable,
            data.max
        )
    }

    //宫格图点击触发 0=点击日期条目，1=折线数据点击
    private fun selectDay(position: Int, location: Int) {
        // position must be a valid index into both mCaloriesWeekDataList and mData.data. After
        // this loop, only one day carries the select flag.
        if (ListUtils.isNotEmpty(mCaloriesWeekDataList)) {
            for (i in mCaloriesWeekDataList!!.indices) {
                mCaloriesWeekDataList!![i].setSelect(false)
            }

            mCaloriesWeekDataList!![position].setSelect(true)
        }

        //刷新列表状态
        mWeekDateAdapter!!.notifyDataSetChanged()

        // Highlights the point at x = position in dataset 0, which matches the entry index set in
        // renderStatistics.
        if (location == 0){
            //选中折线
            binding.lineChart.highlightValue(position.toFloat(), 0)
        }

        //更新下底部设备列表
        mCaloriesDetailList!!.clear()
        // The detail list is always cleared first, so a day without statsSub, or no response yet,
        // shows an empty list.
        if (mData != null && ListUtils.isNotEmpty(mData!!.data)) {
            val data = mData!!.data
            if (ListUtils.isNotEmpty(data[position].statsSub)) {
                mCaloriesDetailList!!.addAll(data[position].statsSub)
            }
        }
        mCaloriesDetailAdapter!!.notifyDataSetChanged()
    }

    /**
     * Weekday taps are handled in initDateList and chart taps in renderStatistics, so nothing is
     * handled here.
     */
    override fun click(view: View) {

    }

    override fun initListener(view: View) {

    }

    override fun visibleHint(isVisible: Boolean) {
    }
}
