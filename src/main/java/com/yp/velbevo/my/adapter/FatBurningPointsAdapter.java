/*
 * Binds fat-burning point records to item_sport_list rows: four texts are filled from the record,
 * then the numeric type code picks the matching set of drawables for the row background, the label
 * and the icon.
 */
package com.yp.velbevo.my.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.FatBurningPointsBean;

import java.util.List;

/**
 * @description: 燃脂积分
 */
public class FatBurningPointsAdapter extends BaseQuickAdapter<FatBurningPointsBean.RowsDTO, BaseViewHolder> {


    public FatBurningPointsAdapter(List<FatBurningPointsBean.RowsDTO> data) {
        super(R.layout.item_sport_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FatBurningPointsBean.RowsDTO item) {
        // Prefixing with an empty string turns each value into a CharSequence, so setText takes
        // the text overload and not the int string-resource one.
        holder.setText(R.id.tv_sports_time, "" + item.duration)
                .setText(R.id.tv_burn_calories, "" + item.getFatVal())
                .setText(R.id.tv_type, "" + item.typeName)
                .setText(R.id.tv_integral, "" + item.score);

        // Codes 1, 2 and 3 each set all three backgrounds. Any other code sets none, so a recycled
        // row keeps the drawables of whatever item it showed before.
        switch (item.typeCode) {
            case 1:
                holder.setBackgroundRes(R.id.ll_bg, R.drawable.shape_fat_burning_points_item_course_bg)
                        .setBackgroundRes(R.id.iv_label, R.drawable.shape_fat_burning_points_label_course)
                        .setBackgroundRes(R.id.iv_icon,R.drawable.icon_fat_burning_points_plan)
                ;
                break;
            case 2:
                holder.setBackgroundRes(R.id.ll_bg, R.drawable.shape_fat_burning_points_item_free_bg)
                        .setBackgroundRes(R.id.iv_label, R.drawable.shape_fat_burning_points_label_free)
                        .setBackgroundRes(R.id.iv_icon,R.drawable.icon_fat_burning_points_course)
                ;
                break;
            case 3:
                holder.setBackgroundRes(R.id.ll_bg, R.drawable.shape_fat_burning_points_item_plan_bg)
                        .setBackgroundRes(R.id.iv_label, R.drawable.shape_fat_burning_points_label_plan)
                        .setBackgroundRes(R.id.iv_icon,R.drawable.icon_fat_burning_points_free)
                ;
                break;
        }
    }
}
