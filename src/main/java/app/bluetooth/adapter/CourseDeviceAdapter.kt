/*
 * Renders each CourseDeviceListBean as an image that Glide loads from picUrl, plus its name in
 * tv_desc.
 */
package app.bluetooth.adapter

import com.yp.velbevo.R
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.Class.bean.CourseDeviceListBean

class CourseDeviceAdapter(
    list: MutableList<CourseDeviceListBean>?,
) : BaseQuickAdapter<CourseDeviceListBean, BaseViewHolder>(R.layout.item_course_textimg, list) {
    override fun convert(
        helper: BaseViewHolder,
        item: CourseDeviceListBean,
    ) {
        val view = helper.getView<ImageView>(R.id.iv_img)
        // Glide's into cancels any earlier load on this recycled ImageView, so an image requested
        // for a scrolled-away row won't land here.
        Glide.with(mContext)
            .load(item.picUrl)
            .into(view)
        helper.setText(R.id.tv_desc, item.name)
    }
}
