/*
 * Binds rows of the course list: rounded cover, release date, duration and title, then fields
 * taken from tagProp. The grade badge's background and text follow fatTag, and the model label
 * combines machineName and diffTag.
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
 * 课程列表适配器
 */
class CourseListAdapter(data: ArrayList<HomeContentComprehensiveCourseBean.Data>) :
    BaseQuickAdapter<HomeContentComprehensiveCourseBean.Data, BaseViewHolder>(R.layout.item_home_class, data) {

    public override fun convert(helper: BaseViewHolder, item: HomeContentComprehensiveCourseBean.Data) {
        bindCourseList(helper, item)
    }

    fun bindCourseList(helper: BaseViewHolder, item: HomeContentComprehensiveCourseBean.Data) {
        val imgPic = helper.getView<ImageView>(R.id.iv)

        val imageRadius = 30
        val settings = RoundedCornersTransformation(imageRadius, 0, RoundedCornersTransformation.CornerType.ALL)
        Glide.with(mContext)
            .load(item.coverUrl)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(settings)))
            .into(imgPic)

        helper.setText(R.id.tv_date, item.releaseTime)
            .setText(R.id.tv_time, item.videoTime)
            .setText(R.id.tv_title, item.name)

        // When tagProp is null, the tag texts are cleared.
        helper.setText(2131364077, "").setText(2131364004, "")
        // When tagProp is null nothing in this block runs, so tv_grade's background and the texts
        // set here are left untouched.
        item.tagProp?.let {

            // fatTag picks the grade badge background: Y1 gets the easy shape, Y2 the middle shape
            // and Y3 the hard shape. Any other value leaves the background unchanged.
            when (it.fatTag) {
                "Y1" -> {
                    helper.setBackgroundRes(R.id.tv_grade, R.drawable.shape_grade_easy)
                }

                "Y2" -> {
                    helper.setBackgroundRes(R.id.tv_grade, R.drawable.shape_grade_middle)
                }

                "Y3" -> {
                    helper.setBackgroundRes(R.id.tv_grade, R.drawable.shape_grade_hard)
                }

                else -> {
                }
            }
            // home_course_tag_pair is formatted with machineName as the first argument and diffTag
            // as the second.
            helper.setText(R.id.tv_model, mContext.getString(R.string.home_course_tag_pair, it.machineName, it.diffTag))

            // The grade badge shows the raw fatTag text, for example Y2, on top of the background
            // chosen above.
            helper.setText(R.id.tv_grade, it.fatTag)
        }
    }
}
