/*
 * Title, content, nickname and club name each fall back to an empty string when null. The praise
 * count goes into the look-number view. The cover loads as is and the avatar cropped to a circle.
 * A row tap passes its item to the optional callback from setOnItemClick.
 */
package app.community.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.R
import com.yp.velbevo.community.bean.RunClubStoryBean

/**
 * 跑团故事列表
 */
class StoryAdapter(data: List<RunClubStoryBean.RowsDTO>) :
    BaseQuickAdapter<RunClubStoryBean.RowsDTO, BaseViewHolder>(R.layout.item_run_story, data) {

    private var onItemClick: ((RunClubStoryBean.RowsDTO) -> Unit)? = null

    fun setOnItemClick(listener: (RunClubStoryBean.RowsDTO) -> Unit) {
        onItemClick = listener
    }

    override fun convert(helper: BaseViewHolder, item: RunClubStoryBean.RowsDTO) {
        helper.setText(R.id.tv_title, item.title ?: "")
            .setText(R.id.tv_content, item.content ?: "")
            .setText(R.id.tv_name, item.nickName ?: "")
            .setText(R.id.tv_team_name, item.runClubName ?: "")
            .setText(R.id.tv_look_num, item.praiseNum.toString())
        Glide.with(mContext).load(item.picUrl).into(helper.getView<ImageView>(R.id.iv_cover))
        Glide.with(mContext)
            .load(item.avatar)
            .apply(RequestOptions.circleCropTransform())
            .into(helper.getView<ImageView>(R.id.iv_avatar))
        // The callback is read at tap time, so one registered after binding still fires; with none
        // set, taps do nothing.
        helper.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
