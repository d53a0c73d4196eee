/*
 * Renders each BlueToothNameBean as one item_bluetooth_name row, writing only its name into
 * tv_name; the adapter keeps no state of its own and registers no clicks.
 */
package app.bluetooth.adapter

import com.yp.velbevo.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.bluetooth.bean.BlueToothNameBean

import java.util.ArrayList

class BlueToothNameAdapter(data: ArrayList<BlueToothNameBean>) :
    BaseQuickAdapter<BlueToothNameBean, BaseViewHolder>(R.layout.item_bluetooth_name, data) {
    override fun convert(helper: BaseViewHolder, item: BlueToothNameBean) {
        helper.setText(R.id.tv_name, item.name)
    }
}
