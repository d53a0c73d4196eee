/*
 * Applies a successful plan-stage reply to the given SportsDataShowView. It rebuilds planStageList
 * from stageList, marks the first stage as in progress, refreshes the adapter and updates the
 * completed and remaining stage counts; fail and error defer to the interface defaults.
 */
package com.yp.velbevo.sports.activity

import com.SuperKotlin.pictureviewer.R
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.sports.SportsDataShowView

/**
 * 获取阶段回调
 */
class StageResponseListener(private val view: SportsDataShowView) : OnResponseListener {
    override fun onFail() {
        super.onFail()
    }

    override fun onError(model: ServerModel<*>?) {
        super.onError(model)
    }

    override fun onSuccess(model: ServerModel<*>?) {
        super.onSuccess(model)
        view.planStageList.clear()
        val bean = view.stageList.getOrNull(0)
        // The bean is shared by both lists, so the status shows in each; an empty stageList skips
        // the change.
        bean?.planStatus = 1 //判断第一个阶段状态为进行中
        view.planStageList.addAll(view.stageList)
        view.planStageAdapter?.notifyDataSetChanged()
        view.layoutSportsPlanBinding.tvCompleteStageNum.text =
            view.context.getString(
                R.string.placeholder_stages_have_been_completed, "${view.currentStagePosition}"
            )
        // Remaining is stageList size minus currentStagePosition, so 5 stages at position 2 shows
        // 3.
        view.layoutSportsPlanBinding.tvSurplusNum.text =
            view.context.getString(
                R.string.placeholder_stage_remaining,
                "${view.stageList.size - view.currentStagePosition}"
            )
    }
}
