/*
 * Fills each Bluetooth row with the device name and a selected or unselected icon chosen by
 * isConnect, and removes the divider on the final row; convert reads the size of the list kept
 * from the constructor.
 */
package com.yp.velbevo.unity.adapter;

import androidx.annotation.Nullable;

import com.SuperKotlin.pictureviewer.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.bluetooth.bean.BlueToothNameBean;

import java.util.List;

public class ScencesBlueToothListAdapter extends BaseQuickAdapter<BlueToothNameBean, BaseViewHolder> {
    public void convert(BaseViewHolder helper, BlueToothNameBean item) {
        // With three devices lastIndex is 2, so only the row at layout position 2 loses its
        // divider.
        int lastIndex = data.size() - 1;

        // the divider is hidden on the last row
        helper.setText(R.id.tv, item.getName())
                .setImageResource(R.id.iv, item.isConnect() ? com.yp.lib_common.R.drawable.icon_blue_tooth_select : com.yp.lib_common.R.drawable.icon_blue_tooth_unselect)
                .setGone(R.id.v, lastIndex != helper.getLayoutPosition());
    }

    private List<BlueToothNameBean> data;

    public ScencesBlueToothListAdapter(@Nullable List<BlueToothNameBean> data) {
        super(R.layout.item_scences_blue_tooth_list, data);
        this.data = data;
    }
}
