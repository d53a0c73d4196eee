/*
 * Shows each function entry as a picture only: Glide loads picUrl into the row's iv. The base
 * adapter inflates item_home_function, and no text or click listener is set here.
 */
package app.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.R
import com.yp.velbevo.home.bean.HomeContentFunctionBean

/**
 * 功能图标适配器
 */
class HomeFunctionAdapter(
    data: ArrayList<HomeContentFunctionBean>
) : BaseQuickAdapter<HomeContentFunctionBean, BaseViewHolder>(
    R.layout.item_home_function,
    data
) {
    public override fun convert(helper: BaseViewHolder, item: HomeContentFunctionBean) {
        bindFunction(helper, item)
    }

    fun bindFunction(helper: BaseViewHolder, item: HomeContentFunctionBean) {
        val imgPic = helper.getView<ImageView>(R.id.iv)
        Glide.with(mContext)
            .load(item.picUrl)
            .into(imgPic)
    }
}
