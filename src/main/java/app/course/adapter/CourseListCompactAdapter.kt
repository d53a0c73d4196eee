/*
 * Binds a compact course card: a cover with a 20-pixel corner radius, the release time, the name,
 * two dot-joined tag lines and a VIP mark. Every field is read null-safely from a nullable item.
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

class CourseListCompactAdapter(list: List<CourseListResponseBean.RowsDTO>) :
    BaseQuickAdapter<CourseListResponseBean.RowsDTO, BaseViewHolder>(R.layout.item_course_list_compact, list) {

    override fun convert(helper: BaseViewHolder, item: CourseListResponseBean.RowsDTO) {
        bindCourseCard(helper, item)
    }

    fun bindCourseCard(helper: BaseViewHolder?, dto: CourseListResponseBean.RowsDTO?) {
        // fatTag is read here and shown at the end of the description line.
        val s = dto?.tagProp?.fatTag
        val iv: ImageView? = helper?.getView(R.id.iv_cover)
        val cornerTransform = MultiTransformation(RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
        // The `!!` throws if helper is null, before the null check below is reached.
        Glide.with(mContext).load(dto?.coverUrl).apply(RequestOptions.bitmapTransform(cornerTransform)).into(iv!!)
        if (helper != null) {
            helper.setText(R.id.tv_duration, dto?.releaseTime)
            helper.setText(com.SuperKotlin.pictureviewer.R.id.tv_title, dto?.name)
            // In Kotlin, concatenating a null nullable string gives the text "null", so a missing
            // tag shows as "null·…".
            helper.setText(R.id.tv_subtitle, dto?.tagProp?.machineName + "·" + dto?.tagProp?.subjectTag)
            helper.setText(R.id.tv_desc, dto?.tagProp?.diffTag + "·" + s)
            // A null dto compares unequal to 1, so the VIP icon is hidden.
            helper.setGone(R.id.iv_vip, dto?.isVip == 1)
        }
    }
}
