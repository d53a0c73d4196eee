package app.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.home.bean.HomeContentComprehensiveCourseBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 课程视频适配器
 */
class CourseVideoAdapter(data: ArrayList<HomeContentComprehensiveCourseBean.Data>) :
    BaseQuickAdapter<HomeContentComprehensiveCourseBean.Data, BaseViewHolder>(2131558702, data) {

    public override fun convert(helper: BaseViewHolder, item: HomeContentComprehensiveCourseBean.Data) {
        bindCourseVideo(helper, item)
    }

    fun bindCourseVideo(helper: BaseViewHolder, item: HomeContentComprehensiveCourseBean.Data) {
        val imgCover = helper.getView<ImageView>(2131362317)

        // All corners are rounded by 20 px, matching the banner images.
        val settings = RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)
        Glide.with(mContext)
            .load(item.coverUrl)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(settings)))
            .into(imgCover)

        // tagProp is read without a null check, so it must be present for every item here.
        helper.setText(2131363895, item.videoTime)
            .setText(2131363896, item.name)
            .setText(2131363893, mContext.getString(2131887140, item.tagProp.machineName, item.tagProp.subjectTag))
            .setText(2131363894, mContext.getString(2131887140, item.tagProp.diffTag, item.tagProp.fatTag))

            .setGone(2131362487, item.isVip == 1)
    }
}
