/*
 * Renders plan rows with name, stage count, duration and calorie text, and switches the selection
 * and more icons for delete mode.
 */
package app.bluetooth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.bean.PlanSportsListBean

class PlanSportsAdapter(
    list: MutableList<PlanSportsListBean.RowsDTO>?,
) : BaseQuickAdapter<PlanSportsListBean.RowsDTO, BaseViewHolder>(R.layout.item_plan_sports, list) {
    override fun convert(helper: BaseViewHolder, item: PlanSportsListBean.RowsDTO) {
        val isShowDelete = item.isShowDelete
        val isSelect = item.isSelect
        // Taps on rl_go_train and rl_plan_more reach the adapter's child-click listener;
        // iv_iflecteds is visible only in delete mode (otherwise INVISIBLE, keeping its space) and
        // shows the select or unselect icon according to isSelect.
        helper
            .setText(R.id.tv_plansports_name, item.planName)
            .setText(R.id.tv_stagenum, item.stageCount)
            .setText(R.id.tv_exercisetime_num, item.durationCount)
            .setText(R.id.tv_exercideheat_num, item.calorie)
            .addOnClickListener(R.id.rl_go_train)
            .addOnClickListener(R.id.rl_plan_more)
            .setVisible(R.id.iv_iflecteds, isShowDelete)
            .setBackgroundRes(R.id.iv_iflecteds, if (isSelect) R.drawable.icon_select else R.drawable.icon_unselect)
            .setBackgroundRes(
                R.id.iv_more,
                if (isShowDelete) R.drawable.item_more_true else R.drawable.item_more_false
            )
    }
}
