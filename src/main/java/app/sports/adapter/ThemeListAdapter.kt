/*
 * Shows sport background themes. Each row loads the theme picture with Glide, rounded by 12dp on
 * all corners. It also toggles the lock, buy and selected markers from the item's lockStatus and
 * selectStatus.
 */
package app.sports.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.R
import com.yp.velbevo.home.bean.SportsThemeListBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * @description:滑动选择主题列表adapter
 */
class ThemeListAdapter(data: ArrayList<SportsThemeListBean>) :
    BaseQuickAdapter<SportsThemeListBean, BaseViewHolder>(
        R.layout.recommend_sports_select_sport_background_adapter,
        data
    ) {

    /**
     * 绑定数据
     */
    override fun convert(helper: BaseViewHolder, item: SportsThemeListBean?) {
        bindThemeItem(helper, item as SportsThemeListBean)
    }

    /**
     * 绑定数据
     */
    fun bindThemeItem(helper: BaseViewHolder, item: SportsThemeListBean) {
        val gif = helper.getView<ImageView>(R.id.sports_select_background_iv)
        // 12dp 圆角
        val multiTransformation = MultiTransformation(
            RoundedCornersTransformation(SizeUtils.dp2px(12f), 0, RoundedCornersTransformation.CornerType.ALL)
        )
        // Glide replaces any earlier load into this ImageView, so a recycled row does not keep the
        // previous theme's picture.
        Glide.with(mContext)
            .load(item.picUrl)
            .apply(RequestOptions.bitmapTransform(multiTransformation))
            .into(gif)
        // setGone shows a view when its flag is true and removes it from layout otherwise. Both
        // lock markers appear for any nonzero lockStatus, and the selected marker appears only
        // when selectStatus is true.
        helper.setGone(R.id.sports_theme_select_iv, item.lockStatus != 0)//付费主题
            .setGone(R.id.buy_now_theme_iv,item.lockStatus != 0)//付费主题
            .setGone(R.id.background_selected_iv, item.selectStatus)//状态
    }
}
