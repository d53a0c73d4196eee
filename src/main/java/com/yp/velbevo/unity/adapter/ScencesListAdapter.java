/*
 * Binds each ScencesListBean to an item_scences_list row, the same layout the realistic-run list
 * uses: getPicUrl goes through Glide into iv_bg, sceneName and sceneTitle fill the title and
 * description, and the VIP badge shows only when isVip returns 1.
 */
package com.yp.velbevo.unity.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.unity.bean.ScencesListBean;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ScencesListAdapter extends BaseQuickAdapter<ScencesListBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, ScencesListBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_bg);

        // Cropping first and rounding second leaves the 30-pixel rounded corners on the image that
        // actually fills the view.
        com.bumptech.glide.Glide.with(mContext).load(item.getPicUrl()).apply(new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(30))).into(iv);

        helper.setText(R.id.tv_scences_title, item.getSceneName())
                .setText(R.id.tv_scences_describe, item.getSceneTitle())
                .setGone(R.id.iv_vip, item.isVip() == 1);
    }

    public ScencesListAdapter(@Nullable List<ScencesListBean> data) {
        super(R.layout.item_scences_list, data);
    }
}
