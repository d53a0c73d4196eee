/*
 * Renders device info rows in one of two layouts picked by item type; every row gets its name, and
 * how the value is shown depends on the type.
 */
package app.bluetooth.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.bean.DeviceInfoListBean

import java.util.ArrayList

class DeviceInfoAdapter(
    data: ArrayList<DeviceInfoListBean>,
) : BaseMultiItemQuickAdapter<DeviceInfoListBean, BaseViewHolder>(data) {
    init {
        // Types 1 to 3 share item_device_info_2; type 3 has no branch in convert, so those rows
        // show only the name.
        addItemType(0, R.layout.item_device_info_1)
        addItemType(1, R.layout.item_device_info_2)
        addItemType(2, R.layout.item_device_info_2)
        addItemType(3, R.layout.item_device_info_2)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: DeviceInfoListBean,
    ) {
        val itemViewType = helper.itemViewType
        helper.setText(R.id.tv_name, item.name)
        when (itemViewType) {
            0 -> {
                helper.setText(R.id.tv_1, item.value)
            }

            1 -> {
                // Type 1 wraps the value in the device_unselect_info string and sends taps on tv_2
                // to the adapter's child-click listener.
                helper.setText(R.id.tv_2, mContext.getString(R.string.device_unselect_info, item.value)).addOnClickListener(R.id.tv_2)
            }

            2 -> {
                // Type 2 colours the value by alreadyConnect; iv_card shows only for dataType 6
                // when the device is not yet connected.
                helper.setText(R.id.tv_2, item.value).setGone(R.id.iv_exclamation, item.isShowExclamation).setTextColor(
                    R.id.tv_2,
                    if (item.alreadyConnect) ContextCompat.getColor(mContext, R.color.color_3662EC)
                    else ContextCompat.getColor(mContext, R.color.color_86909C)
                ).setGone(
                    R.id.iv_card,
                    item.dataType == 6 && !item.alreadyConnect
                )
            }
        }
    }
}
