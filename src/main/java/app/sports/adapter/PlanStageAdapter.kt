/*
 * Renders the stages of a sport plan and picks a layout from each stage's item type: type 1 uses
 * the current-stage layout, and types 0, 2 and 3 share another. Binding formats the duration as
 * minutes:seconds, numbers stages by row position, and fills two value fields by the machine type
 * code. That code is read once, when the adapter is built. Type 3 rows only hide their body, and
 * the others get a background matching their type.
 */
package app.sports.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.bean.PlanStageInquiryBean
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * @description:计划阶段回执adapter
 */
class PlanStageAdapter(data: java.util.ArrayList<PlanStageInquiryBean.SportPlanStageBean>) :
    BaseMultiItemQuickAdapter<PlanStageInquiryBean.SportPlanStageBean, BaseViewHolder>(data) {

    // 当前设备类型编码
    private var machineType: String = GetBlueToothUtiles.gainMachineTypeCode()

    /**
     * Each registered number must match an item type that the stage beans report. Types 0, 2 and 3
     * reuse one layout and are told apart only in bindStage.
     */
    init {
        addItemType(0, R.layout.recommend_sports_plan_structure_adapter_layout)
        addItemType(1, R.layout.recommend_sports_plan_current_structure_adapter_layout)
        addItemType(2, R.layout.recommend_sports_plan_structure_adapter_layout)
        addItemType(3, R.layout.recommend_sports_plan_structure_adapter_layout)
    }

    /**
     * 绑定数据
     */
    override fun convert(helper: BaseViewHolder, item: PlanStageInquiryBean.SportPlanStageBean?) {
        bindStage(helper, item as PlanStageInquiryBean.SportPlanStageBean)
    }

    /**
     * 绑定阶段数据
     */
    fun bindStage(helper: BaseViewHolder, item: PlanStageInquiryBean.SportPlanStageBean) {
        // Type 3 rows hide the stage body and bind nothing else, so their texts and background
        // stay as the layout provides.
        if (helper.itemViewType == 3) {
            helper.setVisible(R.id.storage_sport_plan_body_LL, false)
        } else {
            val durationTime = item.durationSecond
            // durationSecond is narrowed to Int before conversion. For example, 125 gives 2
            // minutes and 5 seconds, shown as 2:05. Minutes are not wrapped into hours, so 3725
            // shows as 62:05.
            val duration: Duration = durationTime.toInt().seconds
            // 格式化为 分:秒
            val timeString = duration.toComponents { minutes, seconds, _ ->
                val second = seconds.toString().padStart(2, '0')
                val minute = java.lang.String.valueOf(minutes)
                "${minute}:${second}"
            }
            helper.setText(
                R.id.stage_time,
                mContext.getString(R.string.str_stage_time, timeString)
            )
            val storageSportPlanBodyLL = helper.getView<LinearLayout>(R.id.storage_sport_plan_body_LL)
            // Stage numbers are 1-based and come from the row's layout position, not from any
            // field of the bean.
            val stageOrder =
                mContext.getString(R.string.the_stageTime_order, helper.layoutPosition + 1)
            helper.setText(R.id.stage_order, stageOrder)

            // 按机器类型绑定速度/坡度
            if (machineType=="run"){
                // For run machines, speed goes in the first field and slope in the second. The
                // other branches put slope first and differ in the second field. Ell shows
                // ellSlope. Spin and climb show speed, each with its own label. Any other code
                // shows speed with a distance label.
                helper.setText(R.id.speed_tv, mContext.getString(R.string.string_48_place, item.speed))
                    .setText(R.id.gradient_incline_tv, mContext.getString(R.string.coast_gradient_incline, item.slope))
            } else if (machineType=="ell"){
                helper.setText(R.id.speed_tv, mContext.getString(R.string.speed_for_gradient_incline, item.slope))
                    .setText(R.id.gradient_incline_tv, mContext.getString(R.string.coast_gradient_incline, item.ellSlope.toString()))
            }else if (machineType=="spin" || machineType =="climb"){
                helper.setText(R.id.speed_tv, mContext.getString(R.string.speed_for_gradient_incline, item.slope))
                    .setText(R.id.gradient_incline_tv, mContext.getString(if (machineType=="climb") R.string.plan_datail_climbing_speed else R.string.speed_resistance_for_gradient_incline, item.speed))
            }else{
                helper.setText(R.id.speed_tv, mContext.getString(R.string.speed_for_gradient_incline, item.slope))
                    .setText(R.id.gradient_incline_tv, mContext.getString(R.string.speed_for_gradient_incline_distance, item.speed))
            }
            // 按阶段状态设置背景
            when (helper.itemViewType) {
                // Only types 0, 1 and 2 reach this when, and each sets its own stage background.
                1 -> {//当前阶段
                    storageSportPlanBodyLL.setBackgroundResource(R.drawable.ic_plan_current_stage_bg)
                }
                0 -> {//未完成
                    storageSportPlanBodyLL.setBackgroundResource(R.drawable.ic_plan_uncompleted_stage_bg)
                }
                2 -> {//已完成
                    storageSportPlanBodyLL.setBackgroundResource(R.drawable.ic_plan_completed_stage_bg)
                }
            }
        }
    }
}
