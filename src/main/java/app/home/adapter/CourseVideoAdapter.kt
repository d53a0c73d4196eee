/*
 * Binds one course video card, used as the nested list inside each course section. The card has a
 * cover with 20-pixel rounded corners, a duration, a title, two tag lines and a VIP marker.
 */
package app.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.R
import com.yp.velbevo.home.bean.HomeContentComprehensiveCourseBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 课程视频适配器
 */
class CourseVideoAdapter(data: ArrayList<HomeContentComprehensiveCourseBean.Data>) :
    BaseQuickAdapter<HomeContentComprehensiveCourseBean.Data, BaseViewHolder>(R.layout.item_home_comprehensive_course_content, data) {

    public override fun convert(helper: BaseViewHolder, item: HomeContentComprehensiveCourseBean.Data) {
        bindCourseVideo(helper, item)
    }

    fun bindCourseVideo(helper: BaseViewHolder, item: HomeContentComprehensiveCourseBean.Data) {
        val imgCover = helper.getView<ImageView>(R.id.iv_course_detail_recommend_course)

        val settings = RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)
        Glide.with(mContext)
            .load(item.coverUrl)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(settings)))
            .into(imgCover)

        // Both tag lines reuse home_course_tag_pair with two arguments each: machineName then
        // subjectTag for the coach line, and diffTag then fatTag for the device-type line. tagProp
        // must be non-null for every item bound here. iv_vip shows only when isVip is 1 and is
        // removed from the layout otherwise.
        helper.setText(R.id.tv_course_detail_recommend_time, item.videoTime)
            .setText(R.id.tv_course_detail_recommend_title, item.name)
            .setText(R.id.tv_course_detail_recommend_coach, mContext.getString(R.string.home_course_tag_pair, item.tagProp.machineName, item.tagProp.subjectTag))
            .setText(R.id.tv_course_detail_recommend_device_type, mContext.getString(R.string.home_course_tag_pair, item.tagProp.diffTag, item.tagProp.fatTag))

            .setGone(R.id.iv_vip, item.isVip == 1)
    }
}
