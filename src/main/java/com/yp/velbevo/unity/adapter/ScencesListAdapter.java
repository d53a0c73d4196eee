package com.yp.velbevo.unity.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.unity.bean.ScencesListBean;

import java.util.List;

import options.ImageLoadOptions;
import transform.CenterCropTransform;
import transform.RoundCornerTransform;

/**
 * Same layout and view ids as RealisticViewRunListAdapter, filled from scene fields instead of
 * real-view fields.
 */
public class ScencesListAdapter extends BaseQuickAdapter<ScencesListBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, ScencesListBean item) {
        ImageView iv = (ImageView) helper.e(2131362274);

        com.bumptech.glide.Glide.u(mContext).k(item.getPicUrl()).a(new ImageLoadOptions()
                .k0(new CenterCropTransform(), new RoundCornerTransform(30))).x0(iv);

        // isVip() returns an int here; only exactly 1 counts, so 0 or any other value does not.
        helper.o(2131364206, item.getSceneName())
                .o(2131364205, item.getSceneTitle())
                .j(2131362487, item.isVip() == 1);
    }

    public ScencesListAdapter(@Nullable List<ScencesListBean> data) {
        super(2131558763, data);
    }
}
