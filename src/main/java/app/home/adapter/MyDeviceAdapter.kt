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
    BaseQuickAdapter<MyDeviceBean, BaseViewHolder>(2131558718, data) {

    public override fun convert(helper: BaseViewHolder, item: MyDeviceBean) {
        bindDevice(helper, item)
    }

    /**
     * Fills one device card. connectStatus picks the status text, colour and icon.
     */
    fun bindDevice(helper: BaseViewHolder, item: MyDeviceBean) {
        val imgDevicePic = helper.getView<ImageView>(2131362252)
        Glide.with(mContext).load(item.picUrl).into(imgDevicePic)

        helper.setText(2131364102, item.goodsName)
            .setText(2131363793, mContext.getString(2131887276, item.bluetooth))
            .setText(2131363792, mContext.getString(2131887277, item.machineName))
            .setVisible(2131363792, !item.machineName.isNullOrEmpty())
            .setText(2131364320, mContext.getString(2131887278, item.sportDuration))
            .addOnClickListener(2131363271)
            .addOnClickListener(2131363390)

        val connectStatus = item.connectStatus
        val context = mContext

        // Only 0, 1 and 2 are handled. Any other value leaves the status views as the recycled
        // holder last set them.
        when (connectStatus) {
            // Status 0 uses white text. 1 and 2 share the same icon and blue colour and differ
            // only in the status string.
            0 -> {
                helper.setBackgroundRes(2131362727, 2131232075)
                    .setGone(2131362282, false)
                    .setText(2131363794, context.getString(2131887275))
                    .setTextColor(2131363794, ContextCompat.getColor(context, com.just.agentweb.R.color.white))
            }
            1 -> {
                helper.setBackgroundRes(2131362727, 2131232180)
                    .setGone(2131362282, true)
                    .setText(2131363794, context.getString(2131887274))
                    .setTextColor(2131363794, ContextCompat.getColor(context, R.color.color_3662EC))
            }
            2 -> {
                helper.setBackgroundRes(2131362727, 2131232180)
                    .setGone(2131362282, true)
                    .setText(2131363794, context.getString(2131886993))
                    .setTextColor(2131363794, ContextCompat.getColor(context, R.color.color_3662EC))
            }
        }
    }
}
