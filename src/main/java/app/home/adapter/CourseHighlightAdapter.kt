/*
 * Binds recommended course cards. The cover is loaded with 30-pixel rounded corners, the title and
 * subject tag are set, and two markers are toggled by item state and row position.
 */
package app.home.adapter

import android.widget.ImageView
import com.SuperKotlin.pictureviewer.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.home.bean.HomeContentComprehensiveCourseBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 课程适配器
 */
class CourseHighlightAdapter(data: ArrayList<HomeContentComprehensiveCourseBean.Data>) :
    BaseQuickAdapter<HomeContentComprehensiveCourseBean.Data, BaseViewHolder>(R.layout.item_home_course_recommend, data) {

    public override fun convert(helper: BaseViewHolder, item: HomeContentComprehensiveCourseBean.Data) {
        bindHighlight(helper, item)
    }

    fun bindHighlight(helper: BaseViewHolder, item: HomeContentComprehensiveCourseBean.Data) {
        val imgCover = helper.getView<ImageView>(R.id.iv_bg)

        val imageRadius = 30
        val settings = RoundedCornersTransformation(imageRadius, 0, RoundedCornersTransformation.CornerType.ALL)
        Glide.with(mContext)
            .load(item.coverUrl)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(settings)))
            .into(imgCover)

        // Index of the last item: with 4 items it is 3, so only the row at layout position 3 shows
        // R.id.iv. setGone shows a view when its flag is true and hides it with GONE otherwise, so
        // iv_vip shows only when isVip is 1.
        val endPosition = getData().size - 1
        helper.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_subtitle, item.tagProp.subjectTag)

            .setGone(R.id.iv_vip, item.isVip == 1)
            .setGone(R.id.iv, endPosition == helper.layoutPosition)
    }
}
