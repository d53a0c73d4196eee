/*
 * An empty string shows the customize label and loads null into the image. Any other string hides
 * the label and is loaded by Glide as the background image.
 */
package app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.R

/** 分享卡片背景列表；第 0 项为空时是“自定义”（从相册选择），选过后显示所选图片 */
class ShareBgAdapter(list: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_share_edit_bg, list) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setGone(R.id.tv, item.isEmpty())
            .setText(R.id.tv, mContext.getString(R.string.com_customize))
        Glide.with(mContext).load(item.ifEmpty { null }).into(helper.getView<ImageView>(R.id.iv))
    }
}
