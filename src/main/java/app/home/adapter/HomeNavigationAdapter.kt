/*
 * Binds each home navigation entry with its picture, loaded by Glide from picUrl into iv, and its
 * content text in tv. Inflating item_home_navigation and handling clicks are left to the base
 * adapter and its callers.
 */
package app.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.R
import com.yp.velbevo.home.bean.HomeContentNavigationBean

/**
 * 首页导航适配器
 */
class HomeNavigationAdapter(data: ArrayList<HomeContentNavigationBean>) :
    BaseQuickAdapter<HomeContentNavigationBean, BaseViewHolder>(R.layout.item_home_navigation, data) {

    public override fun convert(helper: BaseViewHolder, item: HomeContentNavigationBean) {
        bindNavigation(helper, item)
    }

    fun bindNavigation(helper: BaseViewHolder, item: HomeContentNavigationBean) {
        val imgPic = helper.getView<ImageView>(R.id.iv)
        Glide.with(mContext).load(item.picUrl).into(imgPic)
        helper.setText(R.id.tv, item.content)
    }
}
