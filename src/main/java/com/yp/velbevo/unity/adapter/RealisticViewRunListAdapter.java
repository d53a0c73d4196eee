package com.yp.velbevo.unity.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.unity.bean.RealisticViewRunBean;

import java.util.List;

import options.ImageLoadOptions;
import transform.CenterCropTransform;
import transform.RoundCornerTransform;

/**
 * Fills each row from a RealisticViewRunBean, using the same layout and view ids as
 * ScencesListAdapter.
 */
public class RealisticViewRunListAdapter extends BaseQuickAdapter<RealisticViewRunBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, RealisticViewRunBean item) {
        ImageView iv = (ImageView) helper.e(2131362274);

        com.bumptech.glide.Glide.u(mContext).k(item.getPicUrl()).a(new ImageLoadOptions()
                .k0(new CenterCropTransform(), new RoundCornerTransform(30))).x0(iv);

        // Only an isVip value of exactly 1 counts; 0, the int default, or any other number does
        // not.
        helper.o(2131364206, item.getRealName())
                .o(2131364205, item.getRealTitle())
                .j(2131362487, item.getIsVip() == 1);
    }

    public RealisticViewRunListAdapter(@Nullable List<RealisticViewRunBean> data) {
        super(2131558763, data);
    }
}
