/*
 * Binds each feedback option to an item_feed_back row, showing its content text and using a
 * selected or unselected icon as the background of iv_select_status according to the item's select
 * flag.
 */
package com.yp.velbevo.bluetooth.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.bluetooth.bean.FeedBackBean;

import java.util.List;

/**
 * @des 反馈问题
 */
public class FeedBackAdapter extends BaseQuickAdapter<FeedBackBean, BaseViewHolder> {
    public FeedBackAdapter(@Nullable List<FeedBackBean> data) {
        super(R.layout.item_feed_back, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackBean item) {
        // The icon is chosen again on every bind, so changing a bean's select flag and notifying
        // the adapter redraws that row's icon.
        helper
                .setText(R.id.tv_feed_back_name, item.getContent())
                .setBackgroundRes(R.id.iv_select_status, item.isSelect() ? R.drawable.icon_select: R.drawable.icon_unselect)
        ;
    }
}
