/*
 * Lists bonus descriptions in item_points_description rows, each showing a bonus name and its
 * score.
 */
package com.yp.velbevo.my.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.SportsDetailBean;

import java.util.List;

/**
 * @description: 积分说明listAdapter
 */
public class PointsDescriptionAdapter extends BaseQuickAdapter<SportsDetailBean.BonusDesc, BaseViewHolder> {


    public PointsDescriptionAdapter(List<SportsDetailBean.BonusDesc> data) {
        super(R.layout.item_points_description, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SportsDetailBean.BonusDesc item) {
        // The name and score views are both set on every bind, so recycled rows never keep stale
        // bonus values.
        holder.setText(R.id.tv_addition_name, item.getBonusName())
                .setText(R.id.tv_addition_fraction, item.getBonusScore())
        ;

    }
}
