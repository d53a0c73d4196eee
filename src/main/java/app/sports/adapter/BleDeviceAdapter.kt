/*
 * Shows scanned Bluetooth LE devices, one row per device, and marks the row equal to
 * BluetoothScanUtils.currentBleDevice. That shared value is read only when a row is bound, so rows
 * change their look only after the adapter rebinds them.
 */
package app.sports.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.clj.fastble.data.BleDevice
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils

/**
 * @description:蓝牙设备列表adapter
 */
class BleDeviceAdapter(mList: java.util.ArrayList<BleDevice>) : BaseQuickAdapter<BleDevice, BaseViewHolder>(
    R.layout.activity_blue_tooth_adapter_layout,
    mList
) {

    /**
     * 绑定数据
     */
    override fun convert(helper: BaseViewHolder, item: BleDevice?) {
        // The cast throws if a null item is ever passed, so the list must hold no nulls.
        bindBleDevice(helper, item as BleDevice)
    }

    fun bindBleDevice(helper: BaseViewHolder, item: BleDevice) {
        // All three status properties use the same equality test, so a row gets either the full
        // current-device look or the full default look, never a mix.
        helper.setText(R.id.tv_name, item.getName())//设备名称
            .setText(R.id.tv_status,
                if(item == BluetoothScanUtils.currentBleDevice) mContext.getString(R.string.string_connecting) else mContext.getString(R.string.str_connect)//设备状态
            )
            .setTextColor(R.id.tv_status,
                if(item == BluetoothScanUtils.currentBleDevice) ContextCompat.getColor(mContext, R.color.color_7FC0FB) else ContextCompat.getColor(mContext, com.just.agentweb.R.color.white)//设备状态
            )
            .setBackgroundRes(R.id.tv_status,
                if(item == BluetoothScanUtils.currentBleDevice) R.drawable.ic_connected_device else R.drawable.ic_unconnected_device
            )//设备连接状态图标
    }
}
