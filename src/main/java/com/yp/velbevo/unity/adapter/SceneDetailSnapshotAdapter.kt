/*
 * Binds each snapshot in the list to one row, loading its commonVal into the row's image view
 * through Glide with all corners rounded. The adapter base class calls convert for each row it
 * shows, using the same list passed in.
 */
package com.yp.velbevo.unity.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.R
import com.yp.velbevo.unity.bean.RealDetailBean
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class SceneDetailSnapshotAdapter(val data: ArrayList<RealDetailBean.Snapshot>) :
    BaseQuickAdapter<RealDetailBean.Snapshot, BaseViewHolder> (R.layout.item_scene_detail_show, data) {

    override fun convert(helper: BaseViewHolder, item: RealDetailBean.Snapshot) {
        val picImg = helper.getView<ImageView>(R.id.m_iv_scene_show_img)
        // Radius 16 and margin 0 round every corner; this transformation is built again on each
        // bind.
        var transformation =
            MultiTransformation(RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL))
        Glide
            .with(mContext)
            .load(item.commonVal)
            .apply(RequestOptions.bitmapTransform(transformation))
            .into(picImg)
    }
}
