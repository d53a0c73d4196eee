/*
 * Each row shows rank, nickname, member number and distance, with null text fields shown as empty
 * strings, plus the avatar cropped to a circle.
 */
package app.community.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.R
import com.yp.velbevo.community.bean.RunClubHomeBean

/**
 * 跑团周排行
 */
class RankAdapter(data: List<RunClubHomeBean.RunClubWeekRankRepDTO>) :
    BaseQuickAdapter<RunClubHomeBean.RunClubWeekRankRepDTO, BaseViewHolder>(R.layout.item_run_ranking, data) {

    override fun convert(helper: BaseViewHolder, item: RunClubHomeBean.RunClubWeekRankRepDTO) {
        // A rank of zero or below shows "--" instead of a number; for example, rankVal 0 shows --,
        // and 3 shows 3.
        helper.setText(R.id.tv_my_ranking, if (item.rankVal > 0) item.rankVal.toString() else "--")
            .setText(R.id.tv_my_name, item.nickName ?: "")
            .setText(R.id.tv_my_number, item.userNumber ?: "")
            .setText(R.id.tv_my_distance, item.distance.toString())
        // The default avatar drawable shows until the user's picture, cropped to a circle, loads.
        Glide.with(mContext)
            .load(item.avatar)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.icon_user_avatar)
            .into(helper.getView<ImageView>(R.id.iv_my_avatar))
    }
}
