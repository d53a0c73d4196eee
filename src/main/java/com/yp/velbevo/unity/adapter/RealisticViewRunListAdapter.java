/*
 * Binds each RealisticViewRunBean to an item_scences_list row: Glide loads getPicUrl into iv_bg,
 * realName and realTitle fill the two text views, and the VIP badge stays visible only when
 * getIsVip returns 1.
 */
package com.yp.velbevo.unity.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.unity.bean.RealisticViewRunBean;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class RealisticViewRunListAdapter extends BaseQuickAdapter<RealisticViewRunBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, RealisticViewRunBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_bg);

        // CenterCrop runs before RoundedCorners, so the 30-pixel corners are cut on the already
        // cropped bitmap.
        com.bumptech.glide.Glide.with(mContext).load(item.getPicUrl()).apply(new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(30))).into(iv);

        // setGone keeps a view shown when passed true and removes it from the layout otherwise.
        helper.setText(R.id.tv_scences_title, item.getRealName())
                .setText(R.id.tv_scences_describe, item.getRealTitle())
                .setGone(R.id.iv_vip, item.getIsVip() == 1);
    }

    public RealisticViewRunListAdapter(@Nullable List<RealisticViewRunBean> data) {
        super(R.layout.item_scences_list, data);
    }
}
