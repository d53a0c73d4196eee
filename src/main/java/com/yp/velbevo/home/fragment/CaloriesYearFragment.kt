/*
 * Shows one year of monthly statistics as a line chart, a horizontal month strip and a per-month
 * detail list. The statistic is calories, distance or minutes, chosen by `dataType`.
 * `initLocalData` builds the lists and chart, loads the current year, then collects date clicks
 * from the activity-scoped view model; these step the year back or forward or reset it.
 * `loadYearData` resolves the year, publishes it to the view model and requests the data; on
 * success `updateChart` refills the chart and month strip. `updateSelection` keeps the strip, the
 * chart highlight and the detail list on the same month.
 */
package com.yp.velbevo.home.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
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
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.databinding.FragmentCaloriesYearBinding
import com.yp.velbevo.home.bean.CalorieDateInfoBean
import com.yp.velbevo.home.bean.CaloriesStatisticsYearBean
import com.yp.velbevo.home.manager.LineChartManager
import app.home.adapter.CaloriesMonthAdapter
import app.home.adapter.CaloriesYearDeviceAdapter
import viewmodel.CalorieDateViewModel
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar

class CaloriesYearFragment: BaseViewBindingFragment<FragmentCaloriesYearBinding>() {

    private lateinit var detailAdapter: CaloriesYearDeviceAdapter
    /**
     * Same list instance the detail adapter holds, so it is cleared and refilled in place, never
     * reassigned.
     */
    private lateinit var detailList: MutableList<CaloriesStatisticsYearBean.DataDTO.StatsSubDTO>
    private lateinit var entryList: MutableList<Entry>
    /**
     * Shared with the month adapter and filled from the response in `updateChart`; `isSelect` on
     * its items marks the chosen month.
     */
    private lateinit var dateList: MutableList<CaloriesStatisticsYearBean.DataDTO>
    private lateinit var dateAdapter: CaloriesMonthAdapter
    /**
     * Filled with twelve month labels in `initLocalData`; its size sets how many response items
     * become chart entries, so item i is plotted as month i.
     */
    private lateinit var labelList: MutableList<String>

    private var isCurrentYear = false
    /**
     * Zero-based month index (`Calendar.MONTH`, January is 0), set by `resolveYear` for the
     * current year and by chart taps.
     */
    private var selectedIndex = 0
    /**
     * Last successful response; `updateSelection` reads each month's `statsSub` from it.
     */
    private var statisticsData: CaloriesStatisticsYearBean? = null
    /**
     * Four-digit year from the `yyyy` pattern; it is the base for stepping years and is sent as
     * the `year` request parameter.
     */
    private var year: String = ""

    private val viewModel: CalorieDateViewModel by activityViewModels()

    private fun initDateList() {
        dateList = mutableListOf()
        binding.rvDate.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDate.isNestedScrollingEnabled = false
        dateAdapter = CaloriesMonthAdapter(dateList)
        binding.rvDate.adapter = dateAdapter
        // Location 0 so the chart highlight follows the tapped month.
        dateAdapter.setOnItemClickListener { _, _, position ->
            updateSelection(position,0)
        }
    }

    private fun initDetailList() {

        detailList = mutableListOf()
        binding.rvYearDetail.layoutManager =  LinearLayoutManager(context)
        binding.rvYearDetail.isNestedScrollingEnabled = false
        detailAdapter = CaloriesYearDeviceAdapter(detailList)
        binding.rvYearDetail.adapter = detailAdapter
    }

    private fun updateChart(data: CaloriesStatisticsYearBean) {
        var dataTpyeStr = ""
            when (dataType) {
                1 -> {
                    dataTpyeStr = "kcal"
                }
                2 -> {
                    dataTpyeStr = "km"
                }
                3 -> {
                    dataTpyeStr = "min"
                }
            }
        // Shows the maximum followed by the unit for `dataType`; the unit is empty for any type
        // other than 1, 2 or 3.
        binding.tvCalorieValue.text  = data.max.toString()+dataTpyeStr

        entryList.clear()
        dateList.clear()
        val dataList = data.data
        // With an empty response no entries are built and `dateList` stays cleared, so the chart
        // is redrawn empty.
        if (com.yp.lib_common.utils.ListUtils.isNotEmpty(dataList)) {
            for (i in 0 until labelList.size) {
                val entry = Entry(i.toFloat(), dataList[i].fatCount.toFloat())
                entryList.add(entry)
            }
            dateList.clear()
            dateList.addAll(dataList)
        }

        LineChartManager.setXAxis(binding.lineChart, labelList.size, true)
        LineChartManager.setYAxis(binding.lineChart, 4, data.max.toInt())
        LineChartManager.notifyDataSetChanged(
            binding.lineChart,
            entryList,
            labelList,
            "#936BF9"
        )

        // The current year opens on this month; any other year opens on January.
        if (isCurrentYear){
            updateSelection(selectedIndex,0)
        }else{
            updateSelection(0,0)
        }

        // 设置数据点击监听
        binding.lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(
                e: Entry,
                h: Highlight?
            ) {
                // Entries were created with x equal to the month index, so x converts straight
                // back to a position.
                selectedIndex = e.x.toInt()
                // Location 1 skips `highlightValue`, since the chart has already highlighted the
                // tapped point itself.
                updateSelection(selectedIndex,1)
            }

            override fun onNothingSelected() {
            }

        })

        val drawable = resources.getDrawable(R.drawable.icon_green_to_transparent)
        LineChartManager.setChartFillDrawable(binding.lineChart, drawable,data.max)
    }

    /**
     * `position` must be inside `dateList` when that list is non-empty; location 0 means the
     * selection came from code or the month strip, so the chart highlight is moved as well.
     */
    private fun updateSelection(position: Int,location: Int) {
        if (com.yp.lib_common.utils.ListUtils.isNotEmpty(dateList)) {
            for (i in 0 until dateList.size) {
                dateList[i].isSelect = false
            }
            dateList[position].isSelect = true
        }
        dateAdapter.notifyDataSetChanged()
        if (location == 0){
            binding.lineChart.highlightValue(position.toFloat(), 0)
        }
        // 更新详情设备数据
        detailList.clear()
        statisticsData?.let {
            // The bound check leaves the detail list empty when the response has fewer months than
            // `position`.
            if (position < it.data.size && com.yp.lib_common.utils.ListUtils.isNotEmpty(it.data[position].statsSub)) {
                detailList.addAll(it.data[position].statsSub)
            }
        }
        detailAdapter.notifyDataSetChanged()
    }
    override fun initLocalData() {
        initDateList()
        initDetailList()
        entryList = mutableListOf()
        labelList = mutableListOf()
        labelList.add(getString(R.string.chart_label_jan))
        labelList.add(getString(R.string.chart_label_feb))
        labelList.add(getString(R.string.chart_label_mar))
        labelList.add(getString(R.string.chart_label_apr))
        labelList.add(getString(R.string.chart_label_may))
        labelList.add(getString(R.string.chart_label_jun))
        labelList.add(getString(R.string.chart_label_jul))
        labelList.add(getString(R.string.chart_label_aug))
        labelList.add(getString(R.string.chart_label_sep))
        labelList.add(getString(R.string.chart_label_oct))
        labelList.add(getString(R.string.chart_label_nov))
        labelList.add(getString(R.string.chart_label_dec))

        LineChartManager.initChart(binding.lineChart, true, true,false,10)
        LineChartManager.setMarkerView(binding.lineChart, context,R.drawable.icon_calories_year_tag_bg,"#936BF9","kcal")
        LineChartManager.NotShowNoDataText(binding.lineChart)

        // Location 3 falls into the else branch of `resolveYear`, so the first load is the current
        // year.
        loadYearData(3,"")
        lifecycleScope.launch {
            // Collection runs for the fragment's `lifecycleScope`; each event first updates the
            // unit on the marker, then may reload.
            obtainViewModel().dateClickFlow().collect {
                dataType = it.statisticsType
                var dataTpyeStr = ""
                when (dataType) {
                    1 -> {
                        dataTpyeStr = "kcal"
                    }
                    2 -> {
                        dataTpyeStr = "km"
                    }
                    3 -> {
                        dataTpyeStr = "min"
                    }
                }
                LineChartManager.setMarkerView(binding.lineChart, context,R.drawable.icon_calories_year_tag_bg,"#936BF9",dataTpyeStr)
                // Only date types 2 and -1 reload this view; direction 0 loads the previous year,
                // 1 the next, and -1 the current year.
                if (it.dateType == 2 || it.dateType == -1){
                    if (it.direction == 0){
                        loadYearData(1,year)
                    }else if (it.direction == 1){
                        loadYearData(2,year)
                    }else if (it.direction == -1){
                        loadYearData(3,"")
                    }
                }
            }
        }



    }

    /**
     * 1 is kcal, 2 km, 3 min; sent as the `type` parameter and replaced by each collected click
     * event.
     */
    private var dataType = 1
    private fun obtainViewModel(): CalorieDateViewModel {
        return viewModel

    }
    /**
     * Location 1 parses `date` as a year and steps back one, location 2 steps forward one, and any
     * other value uses the current year. For example, year Y with location 1 gives Y-1. The result
     * is stored in `year` before the view model is notified.
     */
    fun resolveYear(location:Int,date:String?){

        val sdf = SimpleDateFormat("yyyy")
        var dateStr: String? = null
        var calendar = Calendar.getInstance()
        when (location) {
            1 -> {
                calendar.setTime(TimeUtils.string2Date(date,sdf))
                calendar.add(Calendar.YEAR,-1)
                dateStr = calendar[Calendar.YEAR].toString() + ""
                year = dateStr
            }
            2 -> {
                calendar.setTime(TimeUtils.string2Date(date,sdf))
                calendar.add(Calendar.YEAR,1)
                dateStr = calendar[Calendar.YEAR].toString() + ""
                year = dateStr
            }
            else -> {
                dateStr = calendar[Calendar.YEAR].toString() + ""
                year = dateStr
            }
        }
        if (!TextUtils.isEmpty(year)){
            val currentTime: String = TimeUtils.getNowString(sdf)
            // A year equal to today's year marks it as current and preselects this month, which
            // `updateChart` later applies.
            if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(currentTime) && currentTime == year) {
                isCurrentYear = true
                // For any other year `selectedIndex` is left unchanged, but `updateChart` then
                // selects January instead.
                selectedIndex =  Calendar.getInstance().get(Calendar.MONTH)
            } else {
                isCurrentYear = false
            }
        }
        // Publishes the resolved year and the current-year flag with date type 2, so observers of
        // the shared view model see which year is shown.
        obtainViewModel().updateDateInfo(CalorieDateInfoBean("","",false,false,"",isCurrentYear,year,2))
    }
    private fun loadYearData(location: Int,date: String?) {
        // Must run first, so that the request parameters carry the newly resolved year.
        resolveYear(location,date)
        val params = HttpParams()
        params.put("year", year)
        params.put("type", dataType)
        val type: Type = object :
            TypeToken<ServerModel<CaloriesStatisticsYearBean>>() {}.type
        Action.get(
            context,
            Urls.YEAR_FAT_DATA,
            type,
            params,
            object : OnResponseListener {
                override fun onSuccess(body: ServerModel<*>?) {
                    // A null body or null data leaves `statisticsData` null and the chart as it
                    // was.
                    statisticsData = body?.data as CaloriesStatisticsYearBean?
                    statisticsData?.let { updateChart(it) }
                }
            }
        )
    }

    override fun visibleHint(isVisibleToUser: Boolean) {
    }

    override fun click(view: View) {
    }

    override fun initListener(view: View?) {
    }

    override fun createBinding(): FragmentCaloriesYearBinding {
        // Inflated without a parent view.
        return FragmentCaloriesYearBinding.inflate(LayoutInflater.from(activity))
    }


}
