/*
 * Shows one month of per-day statistics (calories, distance or duration, chosen by statisticsType)
 * as a line chart, a seven-column day grid and a detail list for the selected day. initLocalData
 * builds both lists and the chart, loads the current month, then collects date-click events from
 * the activity-scoped view model to step a month back, step forward or return to the current
 * month. loadWeekData gets every date of the target month from buildDateList, requests the range
 * from its first to its last date, and passes the response to renderStatistics. updateSelection
 * keeps the chart highlight, the grid selection and the detail list on the same day index, which
 * is held in todayIndex.
 */
package com.yp.velbevo.home.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.yp.velbevo.databinding.FragmentCaloriesMonthBinding
import com.yp.velbevo.home.bean.CalorieDateInfoBean
import com.yp.velbevo.home.bean.CaloriesStatisticsBean
import com.yp.velbevo.home.manager.LineChartManager
import app.home.adapter.CaloriesDayAdapter
import app.home.adapter.CaloriesDeviceAdapter
import viewmodel.CalorieDateViewModel
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

//消耗-》月
class CaloriesMonthFragment : BaseViewBindingFragment<FragmentCaloriesMonthBinding>() {
    lateinit var dateList: MutableList<String>
    /**
     * First day of the month on screen; month navigation passes it to buildDateList, so shifting
     * by one month from the first always lands in the neighbouring month.
     */
    private var startDate: String? = ""
    private var endDate: String? = ""
    /**
     * Month of the shown dates in "yyyy/MM" form, published to the view model by buildDateList.
     */
    private var monthLabel = ""
    lateinit var entries: MutableList<Entry>
    lateinit var dateLabels: MutableList<String>
    /**
     * True only when today's date is one of the shown month's dates.
     */
    private var todayInMonth = false
    /**
     * Zero-based index of the selected day; it starts at today's index, but grid clicks and chart
     * taps overwrite it.
     */
    private var todayIndex = 0
    /**
     * Whether the grid shows every day or only the first seven; renderStatistics resets it to
     * false.
     */
    private var expanded = false
    private val viewModel by activityViewModels<CalorieDateViewModel>()

    /**
     * Last successful response, or null before the first load; dayItems holds a prefix window of
     * its data.
     */
    private var statistics: CaloriesStatisticsBean? = null
    /**
     * Backing list of dayAdapter, holding the same objects as statistics.data, so an isSelect flag
     * set through either list shows in both.
     */
    lateinit var dayItems: MutableList<CaloriesStatisticsBean.DataDTO>
    lateinit var dayAdapter: CaloriesDayAdapter
    /**
     * Sub-entries of the selected day, refilled in place by updateSelection.
     */
    lateinit var detailItems: MutableList<CaloriesStatisticsBean.DataDTO.StatsSubDTO>
    lateinit var detailAdapter: CaloriesDeviceAdapter

    // 统计类型：1消耗，2距离，3时长
    var statisticsType: Int = 1


    override fun createBinding(): FragmentCaloriesMonthBinding? {
        return FragmentCaloriesMonthBinding.inflate(LayoutInflater.from(activity))
    }

    override fun visibleHint(isVisibleToUser: Boolean) {

    }
    /**
     * Only the expand/hide row is wired here; click dispatches on the view id.
     */
    override fun initListener(view: View) {
        binding.llExpandAndHide.setOnClickListener(this)
    }

    override fun click(view: View) {
        when (view.id) {
            R.id.ll_expandAndHide -> {
                toggleExpand()
            }

        }
    }

    /**
     * Rebuilds the grid window from statistics.data, with all days when expanding and the first
     * seven when collapsing; it does nothing before the first load or when the data is empty.
     */
    private fun toggleExpand() {
        statistics?.let {
            if (ListUtils.isEmpty(it.data)) {
                return
            }
            dayItems.clear()
            expanded = !expanded
            val displayCount = if (expanded) {
                statistics?.data?.size ?: 0
            } else {
                7
            }
            for (i in 0 until displayCount) {
                dayItems.add(statistics!!.data[i])
            }
            // The selected day is marked again only if its index falls inside the new window; for
            // example, todayIndex 12 stays unmarked in a seven-day window but is marked once all
            // 30 days show.
            if (displayCount - 1 >= todayIndex) {
                dayItems[todayIndex].isSelect = true
            }
            // Label and icon switch to match the new state.
            binding.tvExpandAndHide.text =
                getString(if (expanded) R.string.collapse else R.string.expand_more)
            binding.ivExpandAndHide.background = if (expanded) {
                ContextCompat.getDrawable(requireActivity(), R.drawable.icon_hide)
            } else {
                ContextCompat.getDrawable(requireActivity(), R.drawable.icon_expand)
            }
            dayAdapter.notifyDataSetChanged()
        }

    }



    /**
     * Both lists are set up before the first load, because renderStatistics and updateSelection
     * write to dayItems and both adapters.
     */
    @SuppressLint("SetTextI18n")
    override fun initLocalData() {
        setupDayList()
        setupDetailList()
        entries = ArrayList()
        dateLabels = ArrayList<String>()
        LineChartManager.initChart(binding.lineChart, true, true, false, 8)
        LineChartManager.setMarkerView(
            binding.lineChart,
            context,
            R.drawable.icon_calories_month_tag_bg,
            "#21CDD3",
            "kcal"
        )
        LineChartManager.NotShowNoDataText(binding.lineChart)
        //默认对本月加载数据
        loadWeekData(3, "")
        // For each event, the type and marker unit are updated first, so the reload below requests
        // the new statistics type.
        lifecycleScope.launch {
            viewModel.dateClickFlow().collect { bean ->
                statisticsType = bean.statisticsType
                val unit = when {
                    statisticsType == 1 -> "kcal"
                    statisticsType == 2 -> "km"

                    statisticsType == 3 -> "min"
                    else -> ""
                }
                LineChartManager.setMarkerView(
                    binding.lineChart,
                    context,
                    R.drawable.icon_calories_month_tag_bg,
                    "#21CDD3",
                    unit
                )
                // Only dateType 1 or -1 triggers a reload: direction 0 loads the month before
                // startDate, 1 the month after, and -1 the current month. Other events change only
                // the type and marker.
                if (bean.dateType == 1 || bean.dateType == -1) {
                    if (bean.direction == 0) {
                        loadWeekData(1, startDate)
                    } else if (bean.direction == 1) {
                        loadWeekData(2, startDate)
                    } else if (bean.direction == -1) {
                        loadWeekData(3, "")
                    }
                }
            }
        }
    }
    /**
     * location 1 or 2 shifts one month from date; any other location keeps the month of date, or
     * the current month when date is empty. Only onSuccess is overridden here.
     */
    private fun loadWeekData(location: Int, date: String?) {
        dateList = buildDateList(location, date)
        if (ListUtils.isEmpty(dateList)) {
            return
        }
        // The first and last dates become the request range, so a whole month is fetched in one
        // call.
        startDate = dateList[0]
        endDate = dateList[dateList.size - 1]
        val params = HttpParams()
        params.put("startTime", startDate)
        params.put("endTime", endDate)
        params.put("type", statisticsType)
        // The TypeToken keeps the generic type so the response is parsed into ServerModel of
        // CaloriesStatisticsBean.
        val type: Type =
            object : TypeToken<ServerModel<CaloriesStatisticsBean?>?>() {}.type
        Action.get(
            context,
            Urls.WEEK_MONTH_FAT_DATA,
            type,
            params,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    // A null model or null data leaves statistics null; nothing is redrawn,
                    // toggleExpand does nothing and later selections hide the detail list.
                    statistics = model?.data as CaloriesStatisticsBean?
                    statistics?.let {
                        renderStatistics(it)
                    }
                }
            })
    }


    /**
     * month is the zero-based Calendar value. Rolling day one back by one wraps to the last day of
     * the same month without changing the month, so the result is the month's length, for example
     * 29 for February in a leap year.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.roll(Calendar.DAY_OF_MONTH, -1)
        return cal.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Lists every day of the month as "yyyy-MM-dd". As side effects it sets monthLabel,
     * todayInMonth and todayIndex, and publishes the month to the view model.
     */
    fun buildDateList(location: Int, date: String?): MutableList<String> {
        val mDatas: MutableList<String> = java.util.ArrayList<String>()
        mDatas.clear()
        val calendar = Calendar.getInstance()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val monthFormat: DateFormat = SimpleDateFormat("yyyy/MM")
        if (!TextUtils.isEmpty(date)) {
            calendar.time = TimeUtils.string2Date(date, dateFormat)
            when (location) {
                //往前推移一个月
                1 -> calendar.add(Calendar.MONTH, -1)
                //往后推移一个月
                2 -> calendar.add(Calendar.MONTH, 1)
            }
        }
        val maxDays = getDaysInMonth(
            calendar.get(Calendar.YEAR), calendar.get(
                Calendar.MONTH
            )
        )
        // Starting from day one, the loop steps forward maxDays times, for example giving 30 dates
        // for a 30-day month.
        calendar[Calendar.DAY_OF_MONTH] = 1
        monthLabel = monthFormat.format(calendar.time)
        for (i in 0 until maxDays) {
            mDatas.add(dateFormat.format(calendar.time))
            calendar.add(
                Calendar.DAY_OF_MONTH,
                1
            )
        }
        // When today is not found, todayIndex keeps its old value; renderStatistics then resets it
        // to 0.
        if (ListUtils.isNotEmpty(mDatas)) {
            todayInMonth = false
            val todayDate = TimeUtils.getNowString(dateFormat)

            for (i in mDatas.indices) {
                val dayString = mDatas[i]
                if (!TextUtils.isEmpty(dayString) && !TextUtils.isEmpty(todayDate) && todayDate == dayString) {
                    todayInMonth = true
                    todayIndex = i
                    break
                } else {
                    todayInMonth = false
                }
            }
        }
        // Tells other observers of the shared view model which month is shown and whether it is
        // the current one.
        viewModel.updateDateInfo(
            CalorieDateInfoBean(
                dateType = 1,
                thisMooth = todayInMonth,
                moothData = monthLabel
            )
        )
        return mDatas
    }

    /**
     * The header shows data.max with the unit. Each day becomes a chart entry at x equal to its
     * index with fatCount as y, labelled with its 1-based day number; for 31 days the labels are
     * "1" to "31" and the grid gets the first 7.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun renderStatistics(data: CaloriesStatisticsBean) {
        val unit = when {
            statisticsType == 1 -> "kcal"
            statisticsType == 2 -> "km"
            statisticsType == 3 -> "min"
            else -> ""
        }
        binding.tvCalorieValue.text = "${data.max}${unit}"
        entries.clear()
        dateLabels.clear()
        val items = data.data
        // When the response has no days, the chart is redrawn with no entries and the grid update
        // below is skipped.
        if (ListUtils.isNotEmpty(items)) {
            dayItems.clear()
            for (i in items.indices) {
                val item = items[i]
                entries.add(Entry(i.toFloat(), item.fatCount))
                dateLabels.add((i + 1).toString())
                if (i < 7) {
                    dayItems.add(items[i])
                }
            }
            dayAdapter?.notifyDataSetChanged()
            expanded = false
            binding.tvExpandAndHide.text = getString(R.string.expand_more)
            binding.ivExpandAndHide.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.icon_expand)
        }
        LineChartManager.setXAxis(
            binding.lineChart,
            dateLabels.size,
            false
        )
        LineChartManager.setYAxis(
            binding.lineChart,
            4,
            data.max.toInt()
        )
        LineChartManager.notifyDataSetChanged(
            binding.lineChart,
            entries,
            dateLabels,
            "#06E4F6"
        )
        // Selects today if it is in this month, otherwise the first day; type 0 also highlights
        // the chart point.
        if (todayInMonth) {
            updateSelection(todayIndex, 0)
        } else {
            todayIndex = 0
            updateSelection(0, 0)
        }
        // Tapping a point selects that day; type 1 skips re-highlighting because the chart has
        // already highlighted it.
        binding.lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                val index = e.x.toInt()
                todayIndex = index
                updateSelection(index, 1)
            }

            override fun onNothingSelected() {
            }
        })
        val drawable = resources.getDrawable(
            R.drawable.bg_line_chart_fill,
        )
        LineChartManager.setChartFillDrawable(
            binding.lineChart, drawable,data.max,
        )
    }

    /**
     * Clears isSelect on every day, then marks index in the grid only if it is visible. The detail
     * list shows that day's statsSub from the full data; for example, index 20 picked on the chart
     * while collapsed marks no cell but still lists day 21's entries.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateSelection(index: Int, type: Int) {
        if (type == 0) {
            binding.lineChart.highlightValue(index.toFloat(), 0)
        }
        // Days hidden while collapsed are cleared too, so at most one day stays selected.
        statistics?.data?.forEach { it.isSelect = false }
        if (ListUtils.isNotEmpty(dayItems)) {
            for (i in dayItems.indices) {
                dayItems[i].isSelect = false
            }
            if (index <= dayItems.size - 1) {
                dayItems[index].isSelect = true
            }
        }
        dayAdapter.notifyDataSetChanged()
        detailItems.clear()
        statistics?.let {
            // The list is hidden when the index is past the data, when the day has no sub-entries,
            // or when there are no statistics.
            if (index < (it.data?.size ?: 0) && ListUtils.isNotEmpty(it.data[index].statsSub)) {
                binding.rvMonthDetail.visibility = View.VISIBLE

                detailItems.addAll(it.data[index].statsSub)
            } else {
                binding.rvMonthDetail.visibility = View.GONE
            }
        } ?: run {
            binding.rvMonthDetail.visibility = View.GONE
        }

        detailAdapter.notifyDataSetChanged()
    }


    /**
     * Seven columns make the collapsed window exactly one row; with nested scrolling off, the grid
     * scrolls with its parent.
     */
    private fun setupDayList() {
        dayItems = ArrayList<CaloriesStatisticsBean.DataDTO>()
        binding.rvDate.layoutManager = GridLayoutManager(context, 7)
        binding.rvDate.isNestedScrollingEnabled = false
        dayAdapter = CaloriesDayAdapter(dayItems)
        binding.rvDate.adapter = dayAdapter
        dayAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A cell's position equals its day index because dayItems is always a prefix of
                // statistics.data.
                todayIndex = position
                updateSelection(position, 0)
            }

        })
    }

    /**
     * updateSelection refills detailItems in place, so this adapter must keep this same list
     * instance.
     */
    private fun setupDetailList() {
        detailItems = ArrayList<CaloriesStatisticsBean.DataDTO.StatsSubDTO>()
        binding.rvMonthDetail.layoutManager = LinearLayoutManager(context)
        binding.rvMonthDetail.isNestedScrollingEnabled = false
        detailAdapter = CaloriesDeviceAdapter(detailItems)
        binding.rvMonthDetail.adapter = detailAdapter
    }

}
