/*
 * Binds each bottom navigation tab from a HomeContentNavigationBean: label text, label colour, a
 * Lottie view and an icon. bottomNavType picks the style. Type 0 takes its colours from the item's
 * colour strings and sets Lottie frames by selection. Any other type uses a colour selector and a
 * drawable resource whose selected flag follows the item.
 */
package app.home.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.R
import com.yp.velbevo.home.bean.HomeContentNavigationBean
import com.yp.velbevo.utils.LottieUtils

/**
 * 底部导航 Adapter
 */
class BottomNavAdapter(dataList: ArrayList<HomeContentNavigationBean>) :
    BaseQuickAdapter<HomeContentNavigationBean, BaseViewHolder>(
        R.layout.item_main_bottom_nav,
        dataList
    ) {

    public override fun convert(helper: BaseViewHolder, item: HomeContentNavigationBean) {
        bindBottomNav(helper, item)
    }

    fun bindBottomNav(helper: BaseViewHolder, item: HomeContentNavigationBean) {
        val ivBottomNavIcon = helper.getView<ImageView>(R.id.iv)
        val bottomNavText = helper.getView<TextView>(R.id.tv)

        bottomNavText.text = item.content
        bottomNavText.isSelected = item.bottomNavSelect

        if (item.bottomNavType == 0) {
            val color = if (item.bottomNavSelect) {
                // parseColor accepts strings such as "#FF3366". A null or unparsable string
                // throws, so type 0 items need valid activeContentColor and contentColor values.
                Color.parseColor(item.activeContentColor)
            } else {
                Color.parseColor(item.contentColor)
            }
            bottomNavText.setTextColor(color)
        } else {
            // R.drawable.selector_bottom_nav_text is the text colour selector (selected / unselected), not a colour value.
            bottomNavText.setTextColor(ContextCompat.getColorStateList(mContext, R.drawable.selector_bottom_nav_text))
        }

        val lottieAnimationView = helper.getView<LottieAnimationView>(R.id.lottie)

        // The Lottie view gets the item's picUrl on every bind, for both types, before any frame
        // setting below.
        LottieUtils.setSpecialEffect(lottieAnimationView, "", -1f, false, item.picUrl)

        if (item.bottomNavType == 0) {
            if (item.bottomNavSelect) {
                LottieUtils.setSpecialEffectFram(lottieAnimationView, 1f, 2, 99, false)
            } else {
                LottieUtils.setSpecialEffectFram(lottieAnimationView, 0f, 1, 1, false)
            }
        } else {
            // Non-zero types use the drawable resource from the item. Its selected flag is set so
            // a state-aware drawable can switch its look.
            ivBottomNavIcon.setImageResource(item.bottomNavDrawable)
            ivBottomNavIcon.isSelected = item.bottomNavSelect
        }
    }
}
