/*
 * Binds each points mall product card: a cropped, rounded picture, the name, the point cost, the
 * stock, and flags for purchase limit and VIP.
 */
package app.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.R
import com.yp.velbevo.home.bean.PointsMallGoodsListBean
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 积分商品适配器
 */
class PointsMallGoodsAdapter(data: ArrayList<PointsMallGoodsListBean>) :
    BaseQuickAdapter<PointsMallGoodsListBean, BaseViewHolder>(R.layout.item_points_mall_good_list, data) {

    public override fun convert(helper: BaseViewHolder, item: PointsMallGoodsListBean) {
        bindGoods(helper, item)
    }

    fun bindGoods(helper: BaseViewHolder, item: PointsMallGoodsListBean) {
        val imgIcon = helper.getView<ImageView>(R.id.iv)

        // CenterCrop runs before RoundedCorners(20), so the image is first cropped to the view's
        // bounds and the corners are then cut on the cropped bitmap.
        val mRequestOptions = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(20))

        Glide.with(mContext)
            .load(item.picUrl)
            .apply(mRequestOptions)
            .into(imgIcon)

        // The cost text is relCost followed by the suffix string, so 500 gives "500" plus the
        // suffix. The stock text is the prefix string followed by stock. tv_goods_quota shows only
        // when isRestrict is 1, and iv_vip only when isVip is 1.
        helper.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_goods_points, item.relCost.toString() + mContext.resources.getString(R.string.goods_points_suffix))
            .setText(R.id.tv_goods_stock, mContext.resources.getString(R.string.points_mall_stock_prefix) + item.stock.toString())
            .setGone(R.id.tv_goods_quota, item.isRestrict == 1)
            .setGone(R.id.iv_vip, item.isVip == 1)
    }
}
