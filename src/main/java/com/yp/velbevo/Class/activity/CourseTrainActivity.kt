/*
 * Reads a course detail object passed as JSON in the launching intent and fills the training
 * summary screen from it: totals, machine-specific labels, a list of group plans, a line chart of
 * stage points and an optional usage note. initLocalData does all of this in one pass over the
 * parsed bean, calling setupTrainChart with that same bean. If parsing gives null, the screen
 * keeps whatever the layout shows by default.
 */
package com.yp.velbevo.Class.activity

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.github.mikephil.charting.data.Entry
import com.google.gson.reflect.TypeToken
import com.yp.velbevo.R
import com.yp.velbevo.Class.bean.CourseDetailBean
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityCourseTrainBinding
import com.yp.velbevo.my.utils.ChartUtil

import com.yp.velbevo.Class.adapter.CourseDetailHomeTrainAdapter

/**
 * 课程训练
 */
class CourseTrainActivity: BaseViewBindingActivity<ActivityCourseTrainBinding>() {

    /**
     * Holds the group plans shown in the list; the adapter is built on this same instance.
     */
    private var groupPlans:ArrayList<CourseDetailBean.GroupPlan> = ArrayList()

    override fun loadViewLayout(): ActivityCourseTrainBinding {
        return ActivityCourseTrainBinding.inflate(LayoutInflater.from(this))
    }

    override fun initLocalData() {

        // The empty-string fallback stands in for a missing extra, and the nullable cast lets a
        // null parse result skip the whole block below.
        val bean = GsonUtils.fromJson(intent.getStringExtra("EXTRA_1") ?: "",
            object : TypeToken<CourseDetailBean>() {}.type
        ) as CourseDetailBean?

        bean?.let {
            binding.tvAllRun.text = it.distance.toString()//总距离
            binding.tvAllSportsTime.text = it.videoTime.toString()//运动时长
            binding.tvBurnCalories.text = it.calorie.toString()//消耗热量

            // The machine type code picks the three labels: "run", "row" and "climb" each get
            // their own set, and any other code, null included, falls to the last branch.
            if (it.machineTypeCode == "run"){
                binding.tvAllRunName.text = getString(R.string.count_label_distance_km)
                binding.tvTrainValueName.text = getString(R.string.label_speed)
                binding.tvChartUnit.text = getString(R.string.tv_all_run_km)

            }else if (it.machineTypeCode == "row"){
                binding.tvAllRunName.text = getString(R.string.count_label_distance)
                binding.tvTrainValueName.text = getString(R.string.label_count)
                binding.tvChartUnit.text = getString(R.string.unit_s)

            }else if (it.machineTypeCode == "climb"){
                binding.tvAllRunName.text = getString(R.string.count_label_step)
                binding.tvTrainValueName.text = getString(R.string.label_cadence)
                binding.tvChartUnit.text = getString(R.string.tv_cadence_unit)
            }else{
                binding.tvAllRunName.text = getString(R.string.count_label_step)
                binding.tvTrainValueName.text = getString(R.string.train_power)
                binding.tvChartUnit.text = getString(R.string.groups)
            }

            // Clearing before adding keeps the plans from doubling if this method runs again on
            // the same activity.
            groupPlans.clear()
            groupPlans.addAll(it.groupPlans)
            val assistGroupAdapter = CourseDetailHomeTrainAdapter(groupPlans)
            binding.rvTrain.layoutManager = LinearLayoutManager(this)
            binding.rvTrain.adapter = assistGroupAdapter

            //处理统计图
            setupTrainChart(it)

            // A null or empty note hides the whole note section instead of showing a blank one.
            if (it.useNote.isNullOrEmpty()){
                binding.llTwo.visibility = View.GONE
            }else{
                binding.llTwo.visibility = View.VISIBLE
                binding.tvAttention.text = it.useNote
            }
        }
    }

    fun setupTrainChart(bean: CourseDetailBean) {
        val avg = bean.stagePointList.avg
        // Adds headroom above the highest point, e.g. a max of 50 puts the top of the Y axis at
        // 60.
        val maxY = bean.stagePointList.max + 10                   // 折线图 Y 轴最大值
        val listX = bean.stagePointList.x  // 折线图 X 轴数据
        val listY = bean.stagePointList.y  // 折线图 Y 轴数据


        // 创建并配置数据集

        val xAxisData = ArrayList<String>()
        // A null or empty X list leaves the label list empty rather than failing.
        if (!listX.isNullOrEmpty()) {
            for ((i, item) in listX.withIndex()) {
                xAxisData.add(item)
            }
        }
        val values = ArrayList<Entry>()
        if (!listY.isNullOrEmpty()) {
            for ((i, item) in listY.withIndex()) {
                // Each Y value goes through toInt before becoming a float, and its list index
                // becomes the X position, so the value at index 3 is plotted at x = 3f against the
                // fourth X label.
                values.add(Entry(i.toFloat(), item.toInt().toFloat()))
            }
        }

        // Hands the points, labels and the raised maximum to the shared chart helper, with a fixed
        // line color and a fill drawable.
        ChartUtil.setLineChartData(
            binding.lineChartTrain,
            false,
            false,
            false,
            0,
            0,
            false,
            0,
            maxY.toFloat(),
            values,
            xAxisData,
            "#3449C1",
            0,
            0,
            0.0,
            lineWidth = 0f,
            drawable = ContextCompat.getDrawable(this, R.drawable.chart_bar2)
        )
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.llCourseTrainBack.setOnClickListener{
            finish()
        }
    }

    override fun click(v: View?) {
    }

}
