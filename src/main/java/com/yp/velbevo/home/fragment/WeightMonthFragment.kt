/*
 * Shows one calendar month of weight readings as a line chart. buildDateList works out that
 * month's days and tells the shared activity view model the month label and whether today falls in
 * it. loadMonthData then requests statistics from the month's first day to its last and hands the
 * response to updateChart. Month navigation arrives through the view model's click flow, and a
 * reload of the current month arrives through an EventBus change event. updateChart reads hasToday
 * and todayIndex, which buildDateList sets, so the date list must be built before the response is
 * plotted.
 */
package com.yp.velbevo.home.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.data.Entry
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.databinding.FragmentWeightMonthBinding
import com.yp.velbevo.home.bean.CalorieDateInfoBean
import com.yp.velbevo.home.bean.WeightStatisticsChangeBean
import com.yp.velbevo.home.bean.WeightStatisticsChartBean
import com.yp.velbevo.home.manager.LineChartManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.CalorieDateViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class WeightMonthFragment : BaseViewBindingFragment<FragmentWeightMonthBinding>() {
    var dates: MutableList<String>? = null
    /**
     * First day of the displayed month as yyyy-MM-dd, or null before the first load; navigation
     * passes it back as the anchor for the previous or next month.
     */
    var startDate: String? = null
    var endDate: String? = null
    /**
     * Chart points and x labels; both are created in initLocalData and cleared and refilled on
     * each updateChart, so they must not be used before initLocalData.
     */
    var entries: MutableList<Entry?>? = null
    var labels: MutableList<String?>? = null
    var hasToday: Boolean = false
    /**
     * Zero-based day index of today in the displayed month; it is only meaningful while hasToday
     * is true and otherwise keeps a stale value.
     */
    var todayIndex: Int = 0
    var monthLabel: String = ""

    /**
     * Scoped to the activity, so other screens sharing it receive the date info this fragment
     * publishes and send the clicks it collects.
     */
    private val viewModel: CalorieDateViewModel by activityViewModels()

    override fun createBinding(): FragmentWeightMonthBinding {
        return FragmentWeightMonthBinding.inflate(LayoutInflater.from(activity))
    }

    override fun initLocalData() {
        // The registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        entries = ArrayList<Entry?>()
        labels = ArrayList<String?>()
        LineChartManager.initChart(binding.lineChart, true, true, false, 8)
        LineChartManager.setMarkerView(
            binding.lineChart,
            context,
            R.drawable.icon_calories_month_tag_bg,
            "#21CDD3",
            "kg"
        )
        //动态设置没有数据的时候原生的text
        LineChartManager.NotShowNoDataText(binding.lineChart)

        // An empty date leaves the calendar at now, so location 3 loads the current month.
        loadMonthData(3, "")
        this.lifecycleScope.launch {
            // Only dateType 1 events are handled: direction 0 steps back a month from startDate,
            // direction 1 steps forward, and any other direction is ignored.
            viewModel.dateClickFlow().collect {
                if (it.dateType == 1) {
                    if (it.direction == 0) {
                        loadMonthData(1, startDate)
                    } else if (it.direction == 1) {
                        loadMonthData(2, startDate)
                    }
                }
            }
        }
    }

    /**
     * Location 1 shifts the anchor date back a month and 2 shifts it forward; any other location,
     * or an empty or null date, keeps the anchor as given, which is the current month when no date
     * is passed.
     */
    fun buildDateList(location: Int, date: String?): MutableList<String> {
        var dates: MutableList<String> = ArrayList<String>()
        dates.clear()
        var c: Calendar = Calendar.getInstance()
        val sdfDate = SimpleDateFormat("yyyy-MM-dd")
        val sdf = SimpleDateFormat("yyyy/MM")
        if (!TextUtils.isEmpty(date)) {
            // The anchor is always the first of a month here, so adding or subtracting a month
            // cannot overflow into a further month.
            c.setTime(TimeUtils.string2Date(date, sdfDate))
            when (location) {
                1 -> c.add(Calendar.MONTH, -1)
                2 -> {
                    c.add(Calendar.MONTH, +1)
                }

                else -> {}
            }
        }
        // Calendar.MONTH is zero-based, and getDaysInMonth uses the same convention.
        val daysInMonth = this.getDaysInMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH))
        // Rewinding to day 1 makes the loop emit day 1 through the last day, e.g. 30 strings for a
        // 30-day month.
        c.set(Calendar.DAY_OF_MONTH, 1)
        monthLabel = sdf.format(c.getTime())
        for (i in 0..<daysInMonth) {
            val str: String = sdfDate.format(c.getTime())
            dates.add(str)
            c.add(Calendar.DATE, 1)
        }
        if (ListUtils.isNotEmpty(dates)) {
            hasToday = false
            val str = TimeUtils.getNowString(sdfDate)
            for (i in dates.indices) {
                //今天日期
                val s = dates.get(i)
                // When a match is found, todayIndex equals the day of the month minus one.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(str) && str == s) {
                    hasToday = true
                    todayIndex = i
                    break
                } else {
                    hasToday = false
                }
            }
        }
        viewModel.updateDateInfo(CalorieDateInfoBean("", "", false, hasToday, monthLabel, false, "", 1))
        return dates
    }

    fun getDaysInMonth(year: Int, month: Int): Int {
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        // Rolling day 1 back one day wraps to the last day of the same month without changing the
        // month, so the day read next is the month length.
        cal.roll(Calendar.DATE, -1)
        return cal.get(Calendar.DAY_OF_MONTH)
    }

    //数据
    private fun loadMonthData(location: Int, date: String?) {
        // This call also updates monthLabel, hasToday and todayIndex and publishes them before the
        // request is made.
        dates = buildDateList(location, date)
        if (ListUtils.isEmpty(dates)) return
        startDate = dates!!.get(0)
        endDate = dates!!.get(dates!!.size - 1)
        val httpParams = HttpParams()
        httpParams.put("startTime", startDate)
        httpParams.put("endTime", endDate)
        val type = object :
            TypeToken<ServerModel<WeightStatisticsChartBean?>?>() {
        }.getType()
        Action.get(
            context,
            Urls.WEIGHT_STATISTICS_CHART,
            type,
            httpParams,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    // A null payload leaves the chart showing its previous points, even though the
                    // month label has already changed.
                    val weightStatisticsChartBean = model?.data as WeightStatisticsChartBean?
                    if (weightStatisticsChartBean != null) {
                        updateChart(weightStatisticsChartBean)
                    }
                }
            })
    }

    override fun initListener(root: View) {
    }

    override fun visibleHint(visible: Boolean) {
    }

    override fun click(view: View) {
    }


    //更新图表
    fun updateChart(data: WeightStatisticsChartBean?) {
        entries!!.clear()
        labels!!.clear()
        val weightStatisticsDataBeans = data!!.getData()
        if (ListUtils.isNotEmpty(weightStatisticsDataBeans)) {
            // Each point's x is its position in the returned list and its label is that position
            // plus one, so the first item is labelled 1.
            for (i in weightStatisticsDataBeans!!.indices) {
                val weight = weightStatisticsDataBeans.get(i).weight
                entries!!.add(Entry(i.toFloat(), weight))
                labels!!.add("" + (i + 1))
            }
        }

        LineChartManager.setXAxis(binding.lineChart, labels!!.size, false)
        LineChartManager.setYAxis(binding.lineChart, 4, data.max)
        LineChartManager.notifyDataSetChanged(binding.lineChart, entries, labels, "#06E4F6")
        // Today's point is highlighted when today is in the month; otherwise the first point is.
        if (hasToday) {
            highlightPosition(todayIndex)
        } else {
            highlightPosition(0)
        }
        val drawable = resources.getDrawable(R.drawable.bg_circle_heat)
        LineChartManager.setChartFillDrawable(
            binding.lineChart,
            drawable,
            data.max.toInt().toFloat()
        )
    }

    /**
     * Runs on the main thread; a true change always reloads the current month, whichever month is
     * being shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChangeStatus(weightStatisticsChangeBean: WeightStatisticsChangeBean?) {
        if (weightStatisticsChangeBean != null) {
            if (weightStatisticsChangeBean.change) {
                loadMonthData(3,"")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun highlightPosition(position: Int) {
        // Highlights the point at this x in data set 0; since x equals the list position, position
        // is an index into entries.
        binding.lineChart.highlightValue(position.toFloat(), 0)
    }
}
