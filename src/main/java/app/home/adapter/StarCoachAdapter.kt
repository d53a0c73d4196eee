/*
 * Binds each star coach card: a circular avatar, the user name, one descriptive tag and a marker
 * on the last card.
 */
package app.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.R
import com.yp.velbevo.home.bean.HomeContentStarCoachBean
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * 明星教练适配器
 */
class StarCoachAdapter(data: ArrayList<HomeContentStarCoachBean>) :
    BaseQuickAdapter<HomeContentStarCoachBean, BaseViewHolder>(R.layout.item_home_content_star, data) {

    public override fun convert(helper: BaseViewHolder, item: HomeContentStarCoachBean) {
        bindStarCoach(helper, item)
    }

    fun bindStarCoach(helper: BaseViewHolder, item: HomeContentStarCoachBean) {
        val imgStarCoach = helper.getView<ImageView>(R.id.iv_avatar)

        // The same avatar drawable stands in while loading, when starPicUrl is null, and when the
        // load fails.
        val options = RequestOptions()
            .placeholder(R.drawable.icon_user_avatar)
            .fallback(R.drawable.icon_user_avatar)
            .error(R.drawable.icon_user_avatar)

        Glide.with(mContext)
            .load(item.starPicUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .apply(options)
            .into(imgStarCoach)

        // Index of the last item: with 3 coaches it is 2, so iv_one shows only on the card at
        // layout position 2.
        val endPosition = getData().size - 1

        helper.setText(R.id.tv_name, item.userName)
            .setGone(R.id.iv_one, endPosition == helper.layoutPosition)

        // Only the second tag is shown. With fewer than two tags the text is cleared.
        if (item.tags != null && item.tags.isNotEmpty() && item.tags.size >= 2) {
            //这里只展示需要展示的标签
            helper.setText(R.id.tv_desc, item.tags[1])
        } else {
            helper.setText(R.id.tv_desc, "")
        }
    }
}
