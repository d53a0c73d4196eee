/*
 * Shows a weekly weight line chart. A week is built as seven yyyy-MM-dd dates from Monday to
 * Sunday and sent as startTime/endTime to the weight statistics endpoint, and the returned daily
 * weights are plotted against weekday labels. initLocalData sets up the labels and chart, loads
 * the current week, and then listens to the shared view model's date clicks to step one week back
 * or forward from the stored startDate/endDate. buildWeekDates also sends the display range and
 * whether the week holds today to the view model. It also sets todayIndex, which showChart uses
 * for highlighting. An EventBus change event reloads the current week.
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
import com.yp.velbevo.databinding.FragmentWeightWeekBinding
import com.yp.velbevo.home.bean.CalorieDateInfoBean
import com.yp.velbevo.home.bean.WeightStatisticsChangeBean
import com.yp.velbevo.home.bean.WeightStatisticsChartBean
import com.yp.velbevo.home.manager.LineChartManager
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.CalorieDateViewModel

class WeightWeekFragment : BaseViewBindingFragment<FragmentWeightWeekBinding>() {

    private var weekDates: List<String>? = null

    private var startDate: String? = null

    private var endDate: String? = null

    private var entries: ArrayList<Entry>? = null
    private var labels: ArrayList<String>? = null

    private var isCurrentWeek = false

    /**
     * Position of today within the week, where 0 is Monday. It is set only when isCurrentWeek is
     * true.
     */
    private var todayIndex = 0

    private val viewModel: CalorieDateViewModel by activityViewModels()

    /**
     * yyyy/MM/dd forms of the first and last day of the week, sent to the view model for display.
     */
    private var displayStart = ""
    private var displayEnd = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChangeStatus(weightStatisticsChangeBean: WeightStatisticsChangeBean?) {
        // A change flag of true reloads the current week (type 3).
        if (weightStatisticsChangeBean != null && weightStatisticsChangeBean.change) {
            loadWeek(3, "")
        }

    }

    override fun initLocalData() {
        EventBus.getDefault().register(this)
        entries = ArrayList()
        labels = ArrayList()
        labels!!.add(getString(R.string.str_monday))
        labels!!.add(getString(R.string.str_tuesday))
        labels!!.add(getString(R.string.str_wednesday))
        labels!!.add(getString(R.string.str_thursday))
        labels!!.add(getString(R.string.str_friday))
        labels!!.add(getString(R.string.str_saturday))
        labels!!.add(getString(R.string.str_sunday))
        LineChartManager.initChart(binding.lineChart, true, true, false, 8)

        LineChartManager.setMarkerView(
            binding.lineChart, context, R.drawable.icon_calories_week_tag_bg,
            "#FFCC33", "kg"
        )
        LineChartManager.NotShowNoDataText(binding.lineChart)

        loadWeek(3, "")

        // startDate and endDate hold the shown week's Monday and Sunday. Direction 0 therefore
        // goes back from Monday, and direction 1 goes forward from Sunday.
        lifecycleScope.launch {
            viewModel.dateClickFlow().collect { bean ->
                if (bean.dateType == 0) {
                    // direction 0 = previous week, 1 = next week
                    when (bean.direction) {
                        0 -> {
                            loadWeek(1, startDate)
                        }

                        1 -> {
                            loadWeek(2, endDate)
                        }
                    }
                }
            }
        }
    }

    private fun showChart(data: WeightStatisticsChartBean) {
        entries!!.clear()
        val roomBeans: List<WeightStatisticsChartBean.DataDTO>? = data.data
        if (ListUtils.isNotEmpty(roomBeans)) {
            // One point is made per weekday label, taking the weight by position, so indexes 0 to
            // 6 of the returned list are read.
            for (i in labels!!.indices) {
                entries!!.add(Entry(i.toFloat(), roomBeans!!.get(i).weight))
            }
        }
        LineChartManager.setXAxis(binding.lineChart, labels!!.size, true)
        LineChartManager.setYAxis(binding.lineChart, 4, data.max)
        LineChartManager.notifyDataSetChanged(binding.lineChart, entries, labels, "#FFCC33")


        // A week that holds today highlights today's point. Any other week highlights Monday.
        if (isCurrentWeek) {
            highlight(todayIndex)
        } else {
            highlight(0)
        }
        val drawable = resources.getDrawable(R.drawable.common_chart_bg)
        // The fill uses data.max with its fraction dropped.
        LineChartManager.setChartFillDrawable(binding.lineChart, drawable, data.max.toInt().toFloat())
    }

    private fun highlight(position: Int) {
        val chart = binding.lineChart
        chart.highlightValue(position.toFloat(), 0)
    }

    /**
     * queryDateType means the same as in buildWeekDates. The chart is redrawn only when the
     * response data is not null.
     */
    private fun loadWeek(queryDateType: Int, date: String?) {
        weekDates = buildWeekDates(queryDateType, date)
        if (ListUtils.isEmpty(weekDates)) {
            return
        }
        startDate = weekDates!![0]
        endDate = weekDates!![weekDates!!.size - 1]

        val params = HttpParams()
        params.put("startTime", startDate)
        params.put("endTime", endDate)


        val type: Type = object : TypeToken<ServerModel<WeightStatisticsChartBean?>?>() {}.type
        Action.get(
            context,
            Urls.WEIGHT_STATISTICS_CHART,
            type,
            params,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    val bean = model?.data as WeightStatisticsChartBean?
                    if (bean != null) {
                        showChart(bean)
                    }
                }
            })
    }


    fun buildWeekDates(queryDateType: Int, date: String?): List<String> {
        val weekList: MutableList<String> = ArrayList()
        weekList.clear()

        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val sdfPrint: DateFormat = SimpleDateFormat("yyyy/MM/dd")


        val calendar = Calendar.getInstance()

        // 1 = week before the given date, 2 = week after the given date, 3 = current week
        when (queryDateType) {
            1 -> {
                // The loop below runs eight times, because 0..7 is inclusive. From a Monday this
                // lands on the Sunday eight days back, so the first +1 step of the fill loop gives
                // the previous Monday.
                calendar.time = TimeUtils.string2Date(date, sdf)
                for (i in 0..7) {
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                }
            }

            2 -> {
                // Starting at the shown Sunday, the first +1 step gives the next Monday.
                calendar.time = TimeUtils.string2Date(date, sdf)
            }

            3 -> {
                // Calendar numbers Sunday as 1 through Saturday as 7, so this maps Monday to 1,
                // Saturday to 6 and Sunday to 7. Stepping back that many days reaches the Sunday
                // before this week's Monday. For example, on a Wednesday it gives (4+5)%7+1 = 3.
                val nowWeekDay = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7 + 1//1为周日 退7天
                for (i in 0 until nowWeekDay) {
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                }
            }
        }

        // Each pass advances one day before formatting, so the list runs from Monday to Sunday.
        // Pass 0 and pass 6 also set the display range.
        for (i in 0..6) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            weekList.add(sdf.format(calendar.time))
            when (i) {
                0 -> {
                    displayStart = sdfPrint.format(calendar.time)
                }

                6 -> {
                    displayEnd = sdfPrint.format(calendar.time)
                }
            }

        }

        // Each date is compared as a string with today's date in the same pattern. A match marks
        // the week as current and records its index.
        if (ListUtils.isNotEmpty(weekList)) {
            isCurrentWeek = false
            val nowDate = TimeUtils.getNowString(sdf)
            for (i in weekList.indices) {
                val day = weekList[i]
                if (!TextUtils.isEmpty(day) && !TextUtils.isEmpty(nowDate) && nowDate == day) {
                    isCurrentWeek = true
                    todayIndex = i
                    break
                } else {
                    isCurrentWeek = false
                }
            }
        }

        // The range is published here, before the request is made, so the view model shows the new
        // week before the chart data arrives.
        viewModel.updateDateInfo(
            CalorieDateInfoBean(
                startDate = displayStart,
                endDate = displayEnd,
                thisWeek = isCurrentWeek,
            )
        )
        return weekList
    }

    override fun visibleHint(isVisibleToUser: Boolean) {

    }

    override fun click(view: View) {

    }

    override fun initListener(view: View) {


    }

    override fun createBinding(): FragmentWeightWeekBinding {
        return FragmentWeightWeekBinding.inflate(LayoutInflater.from(activity))
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in initLocalData. Once it runs, change events stop
        // reaching this fragment.
        EventBus.getDefault().unregister(this)
    }
}
