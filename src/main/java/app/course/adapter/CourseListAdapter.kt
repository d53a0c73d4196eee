/*
 * Binds one course row: a rounded cover image, a recommendation tag, the name, the machine and
 * difficulty tags, a VIP mark and a hit count. The recommendation tag's text also picks its
 * background shape.
 */
package app.course.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.Class.bean.CourseListResponseBean
import com.yp.velbevo.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions

class CourseListAdapter(data: ArrayList<CourseListResponseBean.RowsDTO>) :
    BaseQuickAdapter<CourseListResponseBean.RowsDTO, BaseViewHolder>(R.layout.item_course_list, data) {

    override fun convert(helper: BaseViewHolder, item: CourseListResponseBean.RowsDTO) {
        bindCourseItem(helper, item)
    }

    fun bindCourseItem(helper: BaseViewHolder, item: CourseListResponseBean.RowsDTO) {
        val iv: ImageView = helper.getView<ImageView>(R.id.iv)
        // All four corners get a 16-pixel radius with no margin. The shape is applied as a bitmap
        // transform, so it is part of the loaded image.
        val cornerTransform = MultiTransformation(RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL))
        Glide.with(mContext).load(item.coverUrl).apply(RequestOptions.bitmapTransform(cornerTransform)).into(iv)
        // tv_tags joins machineName and diffTag with a middle dot, for example "Bike·Easy". The
        // VIP icon is shown only when isVip is 1. The hit count is formatted into the hot_num
        // string resource.
        helper
            .setText(R.id.tv_reco, item.tagProp.fatTag)
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_tags, item.tagProp.machineName + "·" + item.tagProp.diffTag)
            .setGone(R.id.iv_vip, item.isVip == 1)
            .setText(R.id.tv_count, mContext.getString(R.string.hot_num,item.hitsNum))

        // Only "Y1", "Y2" and "Y3" set a background. Any other fatTag leaves tv_reco's background
        // unchanged.
        when (item.tagProp.fatTag) {
            "Y1" -> {
                helper.setBackgroundRes(R.id.tv_reco, R.drawable.shape_y1)
            }
            "Y2" -> {
                helper.setBackgroundRes(R.id.tv_reco, R.drawable.shape_y2)
            }
            "Y3" -> {
                helper.setBackgroundRes(R.id.tv_reco, R.drawable.shape_y3)
            }
        }
    }
}
