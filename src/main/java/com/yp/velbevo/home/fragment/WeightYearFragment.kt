/*
 * Shows a yearly weight line chart with one point per month, loaded from the server for a chosen
 * year. initLocalData must run first: it registers for EventBus, builds the twelve month labels,
 * sets up the chart, loads the current year and starts listening to the shared view model's date
 * clicks. Every load goes through loadData, which calls computeYear to set the year, isCurrentYear
 * and currentMonth fields and publish them to the view model, then requests the data and hands it
 * to updateChart. Previous or next arrows, view model clicks and EventBus change events all end in
 * loadData.
 */
package com.yp.velbevo.home.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.data.Entry
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.databinding.FragmentWeightYearBinding
import com.yp.velbevo.home.bean.CalorieDateClickBean
import com.yp.velbevo.home.bean.CalorieDateInfoBean
import com.yp.velbevo.home.bean.WeightStatisticsChangeBean
import com.yp.velbevo.home.bean.WeightStatisticsChartBean
import com.yp.velbevo.home.manager.LineChartManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import viewmodel.CalorieDateViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Describe:体重年度统计
 */
class WeightYearFragment(): BaseViewBindingFragment<FragmentWeightYearBinding>() {

    /**
     * Shared with the hosting activity, so the year this fragment publishes and the clicks it
     * receives pass through the same instance.
     */
    private val viewModel:CalorieDateViewModel by activityViewModels()
    lateinit var months: MutableList<String>
    lateinit var entries: MutableList<Entry>
    /**
     * Only computeYear writes isCurrentYear, currentMonth and year, and updateChart reads the
     * first two. year stays empty until the first load.
     */
    var isCurrentYear = false
    var currentMonth = 0//当前月份
    var year = ""

    override fun initListener(view: View?) {

    }

    override fun click(v: View) {
        when(v.id){
            //上一年
            R.id.iv_lastYear->{
                // Both arrows pass the stored year, so each tap moves one year from whatever was
                // loaded last.
                loadData(1,year)
            }

            //下一年
            R.id.iv_nextYear->{
                loadData(2,year)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "CheckResult")
    private fun updateChart(data: WeightStatisticsChartBean) {
        // entries is reused across loads, so it is cleared to keep the previous year's points off
        // the chart.
        entries.clear()
        val list = data.data
        if (ListUtils.isNotEmpty(list)) {
            // Adds one point per month label with x as the month index 0 to 11. The server list is
            // matched by position and must hold at least as many items as months. An empty list
            // leaves the chart without points, but the axes are still reset.
            for (i in months.indices) {
                entries.add(Entry(i * 1f, list[i].weight))
            }
        }
        LineChartManager.setXAxis(binding.lineChart, months.size, true)
        LineChartManager.setYAxis(binding.lineChart, 4, data.max)
        LineChartManager.notifyDataSetChanged(binding.lineChart, entries, months, "#936BF9")
        // For the current year this highlights this month's point, because Calendar.MONTH is
        // zero-based like the x index (March is 2). Any other year highlights January.
        if (isCurrentYear) {
            moveToPosition(currentMonth)
        } else {
            moveToPosition(0)
        }
        val drawable = resources.getDrawable(R.drawable.calorie_statistics_line_fill_purple)
        // data.max is truncated to a whole number here, so 72.6 becomes 72.0.
        LineChartManager.setChartFillDrawable(binding.lineChart, drawable, data.max.toInt().toFloat())
    }

    private fun moveToPosition(position: Int) {
        binding.lineChart.highlightValue(position.toFloat(), 0)
    }

    @SuppressLint("CheckResult")
    private fun loadData(type: Int, year: String) {
        // This must come first: it rewrites the field year, which the request reads through
        // this.year. The parameter year is only the base for stepping.
        computeYear(type, year)
        val params = HttpParams()
        params.put("year", this.year)
        Action.get(context, Urls.WEIGHT_STATISTICS_CHART,
            object : TypeToken<ServerModel<WeightStatisticsChartBean>?>() {}.type,
            params, object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    // If data is missing or is not this bean type, the response is ignored and the
                    // chart keeps its old points.
                    val data: WeightStatisticsChartBean? = model?.data as? WeightStatisticsChartBean
                    if (data != null) {
                       updateChart(data)
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChangeStatus(weightStatisticsChangeBean: WeightStatisticsChangeBean?) {
        if (weightStatisticsChangeBean != null) {
            if (weightStatisticsChangeBean.change) {
                loadData(3, "")
            }
        }
    }

    override fun initLocalData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        entries = ArrayList()
        months = ArrayList()
        // updateChart relies on this January to December order for the x positions.
        months.add(getString(R.string.january))
        months.add(getString(R.string.february))
        months.add(getString(R.string.march))
        months.add(getString(R.string.april))
        months.add(getString(R.string.may))
        months.add(getString(R.string.june))
        months.add(getString(R.string.july))
        months.add(getString(R.string.august))
        months.add(getString(R.string.september))
        months.add(getString(R.string.october))
        months.add(getString(R.string.november))
        months.add(getString(R.string.december))
        LineChartManager.initChart(binding.lineChart, true, true, false, 10)
        LineChartManager.setMarkerView(
            binding.lineChart,
            context,
            com.yp.lib_common.R.drawable.icon_calories_year_tag_bg,
            "#936BF9","kg"
        )
        LineChartManager.NotShowNoDataText(binding.lineChart)
        // This first load comes after chart setup, because updateChart draws onto the configured
        // chart.
        loadData(3, "")

        // Collection is tied to lifecycleScope. Only dateType 2 events act: direction 0 steps
        // back, 1 steps forward and any other value is ignored.
        lifecycleScope.launch {
            viewModel.dateClickFlow().collect(object : FlowCollector<CalorieDateClickBean> {
                override suspend fun emit(value: CalorieDateClickBean) {
                    if (value.dateType == 2) { //年统计
                        if(value.direction == 0) {//点击上一年
                            loadData(1, year)
                        }
                        else if (value.direction == 1) {//点击下一年
                            loadData(2, year)
                        }
                    }
                }
            })
        }
    }

    /**
     * Type 1 parses time as yyyy and subtracts one year, so "2024" gives "2023". Type 2 adds one.
     * Any other type ignores time and uses today's year.
     */
    fun computeYear(type: Int, time: String?) {
        val format = SimpleDateFormat("yyyy")
        val calendar = Calendar.getInstance()
        when (type) {
            1 //上一年
            -> {
                calendar.time = TimeUtils.string2Date(time, format)
                calendar.add(Calendar.YEAR, -1)
                year = calendar[Calendar.YEAR].toString() + ""
            }

            2 //下一年
            -> {
                calendar.time = TimeUtils.string2Date(time, format)
                calendar.add(Calendar.YEAR, 1)
                year = calendar[Calendar.YEAR].toString() + ""
            }

            else -> {
                year = calendar[Calendar.YEAR].toString() + ""
            }
        }
        // Compares strings with today's yyyy. currentMonth is refreshed only for the current year,
        // and updateChart reads it only then.
        if (!TextUtils.isEmpty(year)) {
            val currentDateString = TimeUtils.getNowString(format)
            if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(currentDateString) && currentDateString == year) {
                isCurrentYear = true
                currentMonth = Calendar.getInstance().get(Calendar.MONTH)
            } else {
                isCurrentYear = false
            }
        }
        // Publishes the year, and whether it is the current year, to the shared view model on
        // every load.
        viewModel.updateDateInfo(CalorieDateInfoBean(thisYear = isCurrentYear, yearData = year, dateType = 2))
    }

    override fun createBinding(): FragmentWeightYearBinding {
        return FragmentWeightYearBinding.inflate(LayoutInflater.from(activity))
    }

    override fun visibleHint(isVisible: Boolean) {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
