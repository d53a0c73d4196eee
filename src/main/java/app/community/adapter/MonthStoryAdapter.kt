/*
 * Each card shows its period number through a formatted string resource, the title or an empty
 * string when it is null, and the cover image. Taps go to one optional callback stored by
 * setOnItemClick; when none is set, a tap does nothing.
 */
package app.community.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.R
import com.yp.velbevo.community.bean.RunClubHomeBean

/**
 * 月度用户故事（横向列表）
 */
class MonthStoryAdapter(data: List<RunClubHomeBean.RunClubStoreListDTO>) :
    BaseQuickAdapter<RunClubHomeBean.RunClubStoreListDTO, BaseViewHolder>(R.layout.item_run_month_user_story, data) {

    private var onItemClick: ((RunClubHomeBean.RunClubStoreListDTO) -> Unit)? = null

    fun setOnItemClick(listener: (RunClubHomeBean.RunClubStoreListDTO) -> Unit) {
        onItemClick = listener
    }

    override fun convert(helper: BaseViewHolder, item: RunClubHomeBean.RunClubStoreListDTO) {
        helper.setText(R.id.tv_issue_number, mContext.getString(R.string.activity_contribution_story_num, item.periodNum.toString()))
            .setText(R.id.tv_name_and_location, item.title ?: "")
        Glide.with(mContext).load(item.coverPicUrl).into(helper.getView<ImageView>(R.id.iv_bg))
        // The listener reads onItemClick at tap time, so a callback set after the rows were bound
        // still applies.
        helper.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
