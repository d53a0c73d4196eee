/*
 * Binds each entry of the user's device list: picture, goods name, formatted Bluetooth, machine
 * and sport-duration lines, and a status badge chosen by connectStatus. Taps on rl_one and rl_two
 * are reported as child clicks, so the caller's child-click listener tells the two apart by view
 * id.
 */
package app.home.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.R
import com.yp.velbevo.my.bean.MyDeviceBean

/**
 * 设备列表适配器
 */
class MyDeviceAdapter(data: ArrayList<MyDeviceBean>) :
    BaseQuickAdapter<MyDeviceBean, BaseViewHolder>(R.layout.item_home_two_bluetooth, data) {

    public override fun convert(helper: BaseViewHolder, item: MyDeviceBean) {
        bindDevice(helper, item)
    }

    fun bindDevice(helper: BaseViewHolder, item: MyDeviceBean) {
        val imgDevicePic = helper.getView<ImageView>(R.id.iv)
        Glide.with(mContext).load(item.picUrl).into(imgDevicePic)

        // tv_bluetooth_model uses setVisible, which makes it INVISIBLE rather than GONE when
        // machineName is null or empty, so its space stays in the layout.
        helper.setText(R.id.tv_name, item.goodsName)
            .setText(R.id.tv_bluetooth_name, mContext.getString(R.string.my_device_bluetooth, item.bluetooth))
            .setText(R.id.tv_bluetooth_model, mContext.getString(R.string.my_device_machine, item.machineName))
            .setVisible(R.id.tv_bluetooth_model, !item.machineName.isNullOrEmpty())
            .setText(R.id.tv_sports_time, mContext.getString(R.string.my_device_duration, item.sportDuration))
            .addOnClickListener(R.id.rl_one)
            .addOnClickListener(R.id.rl_two)

        val connectStatus = item.connectStatus
        val context = mContext

        // connectStatus 0 shows the offline badge: blue background, no Bluetooth icon and white
        // text. 1 (connecting) and 2 (connected) share a gray background, a visible icon and
        // color_3662EC text, and differ only in their label. Any other value changes none of these
        // views.
        when (connectStatus) {
            0 -> {
                helper.setBackgroundRes(R.id.ll_one, R.drawable.shape_status_blue)
                    .setGone(R.id.iv_bluetooth, false)
                    .setText(R.id.tv_bluetooth_status, context.getString(R.string.my_device_status_offline))
                    .setTextColor(R.id.tv_bluetooth_status, ContextCompat.getColor(context, com.just.agentweb.R.color.white))
            }
            1 -> {
                helper.setBackgroundRes(R.id.ll_one, R.drawable.shape_status_gray)
                    .setGone(R.id.iv_bluetooth, true)
                    .setText(R.id.tv_bluetooth_status, context.getString(R.string.my_device_status_connecting))
                    .setTextColor(R.id.tv_bluetooth_status, ContextCompat.getColor(context, R.color.color_3662EC))
            }
            2 -> {
                helper.setBackgroundRes(R.id.ll_one, R.drawable.shape_status_gray)
                    .setGone(R.id.iv_bluetooth, true)
                    .setText(R.id.tv_bluetooth_status, context.getString(R.string.my_device_status_connected))
                    .setTextColor(R.id.tv_bluetooth_status, ContextCompat.getColor(context, R.color.color_3662EC))
            }
        }
    }
}
