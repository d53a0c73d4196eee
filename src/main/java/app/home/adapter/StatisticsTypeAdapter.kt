/*
 * Binds each statistics type option with its name. The selected one gets color_33 text and a
 * visible iv_select. Every other one gets color_99 text, and its iv_select is removed with GONE.
 */
package app.home.adapter

import androidx.core.content.ContextCompat
import com.SuperKotlin.pictureviewer.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.home.bean.StatisticsTypeBean

/**
 * 统计类型适配器
 */
class StatisticsTypeAdapter(list: ArrayList<StatisticsTypeBean>) :
    BaseQuickAdapter<StatisticsTypeBean, BaseViewHolder>(R.layout.item_statistics_type, list) {

    public override fun convert(helper: BaseViewHolder, item: StatisticsTypeBean) {
        bindStatistics(helper, item)
    }

    fun bindStatistics(helper: BaseViewHolder, item: StatisticsTypeBean) {
        helper.setText(R.id.tv_name, item.name)
            .setTextColor(R.id.tv_name, if (item.select) ContextCompat.getColor(mContext, R.color.color_33) else ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_99))
            .setGone(R.id.iv_select, item.select)
    }
}
