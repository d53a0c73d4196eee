/*
 * Renders each DeviceModelListBean as an item_course_device row showing just its name in tv_desc,
 * with no click handling or state.
 */
package app.bluetooth.adapter

import com.yp.velbevo.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.bluetooth.bean.DeviceModelListBean

class DeviceModelAdapter(
    list: MutableList<DeviceModelListBean>?,
) : BaseQuickAdapter<DeviceModelListBean, BaseViewHolder>(R.layout.item_course_device, list) {
    override fun convert(
        helper: BaseViewHolder,
        item: DeviceModelListBean,
    ) {
        helper.setText(R.id.tv_desc, item.name)
    }
}
