/*
 * Renders one card per machine in a year's statistics. Each card holds its own nested two-column
 * grid of that machine's sport totals, filled by the item detail adapter.
 */
package com.yp.velbevo.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;
import com.yp.velbevo.home.bean.CaloriesStatisticsYearBean;

import java.util.List;

public class CaloriesYearDetailAdapter extends BaseQuickAdapter<CaloriesStatisticsYearBean.DataDTO.StatsSubDTO, BaseViewHolder> {

    public CaloriesYearDetailAdapter(List<CaloriesStatisticsYearBean.DataDTO.StatsSubDTO> statsSubDTOList) {
        super(R.layout.item_calories_year_detail, statsSubDTOList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaloriesStatisticsYearBean.DataDTO.StatsSubDTO item) {
        helper.setText(R.id.tv_device_name, item.getMachineName());
        RewriteRecyclerView rv = helper.getView(R.id.rv);
        // The layout manager and a fresh inner adapter are set on every bind because a recycled
        // holder still shows the previous machine's list. Turning off nested scrolling leaves
        // scroll gestures to the outer list.
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(new CaloriesYearItemDetailAdapter(item.getMachineSport()));
    }
}
