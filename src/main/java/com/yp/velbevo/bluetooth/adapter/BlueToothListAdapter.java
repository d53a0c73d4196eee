/*
 * Binds each string of the list to one item_blue_tooth_list row by setting it as the text of
 * R.id.tv. Nothing else on the row is touched.
 */
package com.yp.velbevo.bluetooth.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;

import java.util.List;

/**
 * @des 扫描到的蓝牙设备名称列表
 */
public class BlueToothListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BlueToothListAdapter(@Nullable List<String> data) {
        super(R.layout.item_blue_tooth_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
