/*
 * Binds each AreaBean to an item_city row, showing its name in a single text view whose background
 * and text colors follow the item's selection flag.
 */
package com.yp.velbevo.my.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.AreaBean;

import java.util.List;

/**
 * @description: 城市列表
 */
public class CityAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {


    public CityAdapter(List<AreaBean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AreaBean item) {
        // Both branches set a color, so a recycled row never keeps the previous item's highlight:
        // selected rows get a color_FE990D background with white text, and other rows get white
        // with color_33 text.
        holder.setText(R.id.tv, item.getName())
                .setBackgroundColor(R.id.tv, item.isSelect() ? ContextCompat.getColor(mContext,R.color.color_FE990D) : ContextCompat.getColor(mContext, R.color.white))
                .setTextColor(R.id.tv, item.isSelect() ? ContextCompat.getColor(mContext,R.color.white) : ContextCompat.getColor(mContext, R.color.color_33));
    }
}
