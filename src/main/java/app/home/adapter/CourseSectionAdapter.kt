/*
 * Binds each themed course section: a header image with rounded top corners, a title, a
 * description and a nested vertical list of that section's videos built with CourseVideoAdapter.
 * Taps on the header image are reported as child clicks to whoever listens on this adapter. Taps
 * on a video open CourseDetailActivity with that video's id.
 */
package app.home.adapter

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.SuperKotlin.pictureviewer.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.view.RewriteRecyclerView
import com.yp.velbevo.Class.activity.CourseDetailActivity
import com.yp.velbevo.home.bean.HomeContentComprehensiveCourseBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 课程分区适配器
 */
class CourseSectionAdapter(data: List<HomeContentComprehensiveCourseBean>) :
    BaseQuickAdapter<HomeContentComprehensiveCourseBean, BaseViewHolder>(R.layout.item_home_thematic_course, data) {

    public override fun convert(helper: BaseViewHolder, item: HomeContentComprehensiveCourseBean) {
        bindSection(helper, item)
    }

    fun bindSection(helper: BaseViewHolder, item: HomeContentComprehensiveCourseBean) {
        val imgCover = helper.getView<ImageView>(R.id.iv_head_bg)
        val imageRadius = 20

        val settings = RoundedCornersTransformation(imageRadius, 0, RoundedCornersTransformation.CornerType.TOP)
        Glide.with(mContext)
            .load(item.picUrl)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(settings)))
            .into(imgCover)

        val endPosition = getData().size - 1
        helper.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_describe, item.backField)
            .setGone(R.id.iv, !item.name.isNullOrEmpty())
            .setGone(R.id.iv_null, endPosition == helper.layoutPosition)
            .addOnClickListener(R.id.iv_head_bg)

        val recyclerView = helper.getView<RewriteRecyclerView>(R.id.rv)
        // Each bind gives the nested list a new layout manager and a new adapter, so a recycled
        // row never keeps the previous section's videos.
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.isNestedScrollingEnabled = false
        val courseVideoAdapter = CourseVideoAdapter(item.data)
        recyclerView.adapter = courseVideoAdapter
        //        课程视频点击事件
        courseVideoAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, CourseDetailActivity::class.java)
            // item is the section captured when this row was bound. position therefore indexes
            // that section's data, which is the same list the nested adapter shows.
            intent.putExtra("to_sports_detail_sportid", item.data[position].id)
            mContext.startActivity(intent)
        }
    }
}
