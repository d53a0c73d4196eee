/*
 * Binds each course device option. Glide loads the picture from getPicUrl, the name goes into tv,
 * and the row container rl is marked selected from getSelectStatus so its look can show the
 * current choice.
 */
package app.home.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.Class.bean.CourseDeviceListBean
import com.yp.velbevo.R

/**
 * 课程设备适配器
 */
class CourseDeviceAdapter(list: List<CourseDeviceListBean>?) :
    BaseQuickAdapter<CourseDeviceListBean, BaseViewHolder>(R.layout.item_new_user_device_select, list) {

    public override fun convert(helper: BaseViewHolder, item: CourseDeviceListBean) {
        bindCourseDevice(helper, item)
    }

    fun bindCourseDevice(helper: BaseViewHolder, item: CourseDeviceListBean) {
        val imgPic = helper.getView<ImageView>(R.id.iv)
        Glide.with(mContext).load(item.getPicUrl()).into(imgPic)

        helper.setText(R.id.tv, item.getName())

        val container = helper.getView<RelativeLayout>(R.id.rl)
        container.isSelected = item.getSelectStatus()
    }
}
