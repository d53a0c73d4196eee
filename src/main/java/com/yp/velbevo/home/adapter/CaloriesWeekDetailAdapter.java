/*
 * Fills one row per sport session of a selected day with its sport type, time, machine name,
 * duration and calories, appending min and kcal units to the values as given.
 */
package com.yp.velbevo.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.home.bean.CaloriesStatisticsBean;

import java.util.List;

public class CaloriesWeekDetailAdapter extends BaseQuickAdapter<CaloriesStatisticsBean.DataDTO.StatsSubDTO, BaseViewHolder> {

    public CaloriesWeekDetailAdapter(List<CaloriesStatisticsBean.DataDTO.StatsSubDTO> statsSubDTOList) {
        super(R.layout.item_calories_week_detail, statsSubDTOList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaloriesStatisticsBean.DataDTO.StatsSubDTO item) {
        // A duration of 30 and a fat value of 120 display as 30min and 120kcal.
        helper.setText(R.id.tv_sports_type, item.getSportType())
                .setText(R.id.tv_time, item.getSportTime())
                .setText(R.id.tv_device_name, item.getMachineName())
                .setText(R.id.tv_device_time, item.getDuration() + "min")
                .setText(R.id.tv_device_fat, item.getFatVal() + "kcal");
    }
}
