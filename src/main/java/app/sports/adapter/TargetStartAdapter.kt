/*
 * Lists sport targets, one row per target. Each row shows a type-specific text formatted with the
 * target's value, plus a divider line.
 */
package app.sports.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.R
import com.yp.velbevo.sports.bean.TargetStartSportBean

/**
 * @description:目标开始adapter
 */
class TargetStartAdapter(mList: ArrayList<TargetStartSportBean>) :
    BaseQuickAdapter<TargetStartSportBean, BaseViewHolder>(
        R.layout.sports_target_start_single_adapter_layout,
        mList
    ) {

    /**
     * 绑定数据
     */
    override fun convert(helper: BaseViewHolder, item: TargetStartSportBean?) {
        // A null item would make this cast throw, so the data list must hold no nulls.
        bindTargetStart(helper, item as TargetStartSportBean)
    }

    /**
    * 绑定数据
    */
    fun bindTargetStart(helper: BaseViewHolder, item: TargetStartSportBean) {
        // The divider is shown on every row except the last, judged by comparing layout position
        // with the data's last index. A list of one item therefore shows no divider.
        helper.setGone(R.id.line,if(helper.layoutPosition == getData().lastIndex) false else true)
            .setText(R.id.target_carloes_and_label_tv,
                // 按目标类型显示文案
                when (item.type) {
                    // Types 0, 1 and 2 each have their own text. Any other type falls back to the
                    // kcal text.
                    0 -> mContext.getString(R.string.cumulative_time_days, item.value)
                    1 -> mContext.getString(R.string.cumulative_time, item.value)
                    2 -> mContext.getString(R.string.aerobic_time_carloes, item.value)
                    else -> mContext.getString(R.string.cycling_distance_carloes, item.value)
                }
            )
    }
}
