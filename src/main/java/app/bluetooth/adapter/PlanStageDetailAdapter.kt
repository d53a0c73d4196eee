/*
 * Renders one row per plan stage: number, name, duration, speed or slope figures, and a pair of
 * views whose share of the row follows the stage duration. Rows whose code is ell, row, spin or
 * climb show slope values instead of speed. The last row of dataList hides its connecting dot.
 */
package app.bluetooth.adapter

import com.yp.velbevo.R
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.bluetooth.bean.PlanStageInquiryBean.SportPlanStageBean

import java.util.ArrayList

class PlanStageDetailAdapter(
    dtos: ArrayList<SportPlanStageBean>,
) : BaseQuickAdapter<SportPlanStageBean?, BaseViewHolder>(R.layout.item_plan_sports_stage_detail, dtos) {
    /**
     * Same list object as dtos; the last-row check below reads its size.
     */
    val dataList: ArrayList<SportPlanStageBean>? = dtos
    override fun convert(helper: BaseViewHolder?, item: SportPlanStageBean?) {
        if (helper != null && item != null) {
            // layoutPosition is zero-based, so the first stage shows 1.
            helper.setText(R.id.tv_Stage_num, "" + (helper.layoutPosition + 1))
                .setText(R.id.tv_plansports_stagename, item.stageName)
                .setText(R.id.tv_plansportstime, item.durationMinute+"分"+item.durationSecond + "秒")
                .addOnClickListener(R.id.video_bg)
                .setVisible(R.id.video_bg, item.isEditStatus)

            when (item.code) {
                "ell", "row", "spin", "climb" -> {//椭圆机，划船机，动感单车，爬梯机
                    helper.setText(R.id.tv_plansportsdetail_speed, item.slope + "%")
                        .setText(R.id.tv_plansportsdetail_slope, "∠" + item.ellSlope)
                }

                else -> {
                    helper.setText(R.id.tv_plansportsdetail_speed, item.speed + "km/h")
                        .setText(R.id.tv_plansportsdetail_slope, "∠" + item.slope)
                }
            }

            val  trainingTimeStr = item.durationMinute
            val  trainingWeightStr = item.maxWeight
            // Runs only when durationMinute is non-empty; both it and maxWeight must then parse as
            // numbers, or toInt/toFloat throw NumberFormatException.
            if (!TextUtils.isEmpty(trainingTimeStr)) {
                val trainingWeightInt = trainingWeightStr.toFloat()
                // The weights scale minutes to a total of 60. With maxWeight 60 and 40 minutes,
                // weightUnit is 1, giving a time weight of 40 and another weight of 20. 20 minutes
                // gives 20, clamped to 30/30; 55 minutes gives 55, clamped to 50/10.
                val weightUnit = 1 * 60 / trainingWeightInt

                val trainingTimeInt = trainingTimeStr.toInt()
                var timeSpeedWeight: Float = trainingTimeInt * weightUnit
                var otherWeight: Float = (trainingWeightInt - trainingTimeInt) * weightUnit
                //两者之和为60，时长权重限制在30~50之间
                if (timeSpeedWeight <= 30) {
                    otherWeight = 30f
                    timeSpeedWeight = 30f
                } else if (timeSpeedWeight >= 50) {
                    otherWeight = 10f
                    timeSpeedWeight = 50f
                }
                LogUtils.d("PlanSportsDetailAdapter-timeSpeedWeight：" + timeSpeedWeight + "======" + "moreWeight：" + otherWeight)


                val re_morestage = helper.getView<View>(R.id.re_morestage) as RelativeLayout
                val video_bg = helper.getView<View>(R.id.video_bg) as RelativeLayout
                // re_morestage gets otherWeight and video_bg gets timeSpeedWeight; the weights
                // take effect only inside a LinearLayout parent.
                val linearLayout = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT,
                    otherWeight
                )
                re_morestage.layoutParams = linearLayout
                video_bg!!.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT,
                    timeSpeedWeight
                )
            }


            //最后一条数据隐藏 tv_dot
            if (ListUtils.isNotEmpty(dataList) && helper.layoutPosition == dataList!!.size - 1) {
                helper.setGone(R.id.tv_dot, false)
            } else {
                // The dot is shown again here because holders are recycled and may come from a
                // former last row.
                helper.setGone(R.id.tv_dot, true)
            }
        }
    }
}
