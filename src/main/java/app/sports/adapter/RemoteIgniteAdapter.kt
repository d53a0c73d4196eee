/*
 * Lists remote-control source models, each row showing a name, an icon resource and a background
 * chosen from the item's selectState.
 */
package app.sports.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.R
import com.yp.velbevo.sports.bean.RemoteIgniteModelBean

/**
 * @description:遥控源adapter
 */
class RemoteIgniteAdapter(mList: List<RemoteIgniteModelBean>) :
    BaseQuickAdapter<RemoteIgniteModelBean, BaseViewHolder>(
        R.layout.recommend_sports_select_model_adapter_layout,
        mList
    ) {

    /**
     * 绑定数据
     */
    override fun convert(helper: BaseViewHolder, item: RemoteIgniteModelBean?) {
        bindModelRemote(helper, item as RemoteIgniteModelBean)
    }

    fun bindModelRemote(helper: BaseViewHolder, item: RemoteIgniteModelBean) {
        // The background is chosen again on every bind, so a change to selectState shows only
        // after the row is rebound.
        helper.setText(R.id.sports_model_num_tv, item.name)//名称
            .setImageResource(R.id.sports_model_num_select_iv, item.icon)//图标
            .setBackgroundRes(R.id.sports_model_num_select_iv, if (item.selectState) R.drawable.shape_ignite_unselect else R.drawable.shape_ignite_select)//状态
    }
}
