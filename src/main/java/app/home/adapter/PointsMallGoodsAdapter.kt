package app.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.home.bean.PointsMallGoodsListBean
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 积分商品适配器
 */
class PointsMallGoodsAdapter(data: ArrayList<PointsMallGoodsListBean>) :
    BaseQuickAdapter<PointsMallGoodsListBean, BaseViewHolder>(2131558749, data) {

    public override fun convert(helper: BaseViewHolder, item: PointsMallGoodsListBean) {
        bindGoods(helper, item)
    }

    fun bindGoods(helper: BaseViewHolder, item: PointsMallGoodsListBean) {
        val imgIcon = helper.getView<ImageView>(2131362252)

        // A new options object is built on every bind.
        val mRequestOptions = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(20))

        Glide.with(mContext)
            .load(item.picUrl)
            .apply(mRequestOptions)
            .into(imgIcon)

        helper.setText(2131364000, item.name)
            .setText(2131364001, item.relCost.toString() + mContext.resources.getString(2131887078))
            .setText(2131364003, mContext.resources.getString(2131887508) + item.stock.toString())
            .setGone(2131364002, item.isRestrict == 1)
            .setGone(2131362487, item.isVip == 1)
    }
}
