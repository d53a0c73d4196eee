package app.home.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.Class.bean.CourseDeviceListBean

/**
 * 课程设备适配器
 */
class CourseDeviceAdapter(list: List<CourseDeviceListBean>?) :
    BaseQuickAdapter<CourseDeviceListBean, BaseViewHolder>(2131558732, list) {

    public override fun convert(helper: BaseViewHolder, item: CourseDeviceListBean) {
        bindCourseDevice(helper, item)
    }

    /**
     * Selection shows only through the container's selected state. Changing selectStatus has no
     * visible effect until the row is rebound.
     */
    fun bindCourseDevice(helper: BaseViewHolder, item: CourseDeviceListBean) {
        val imgPic = helper.getView<ImageView>(2131362252)
        Glide.with(mContext).load(item.getPicUrl()).into(imgPic)

        helper.setText(2131363724, item.getName())

        val container = helper.getView<RelativeLayout>(2131363078)
        container.isSelected = item.getSelectStatus()
    }
}
