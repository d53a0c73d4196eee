/*
 * Fills each cell of a machine's nested grid with one sport type and its total duration and
 * calories, with min and kcal appended, so 45 and 300 become 45min and 300kcal.
 */
package com.yp.velbevo.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.home.bean.CaloriesStatisticsYearBean;

import java.util.List;

public class CaloriesYearItemDetailAdapter extends BaseQuickAdapter<CaloriesStatisticsYearBean.DataDTO.StatsSubDTO.MachineSportDTO, BaseViewHolder> {

    public CaloriesYearItemDetailAdapter(List<CaloriesStatisticsYearBean.DataDTO.StatsSubDTO.MachineSportDTO> machineSportDTOList) {
        // The list comes from the parent card's machine at bind time, so each card gets its own
        // adapter instance.
        super(R.layout.item_calories_year_item_detail, machineSportDTOList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaloriesStatisticsYearBean.DataDTO.StatsSubDTO.MachineSportDTO item) {
        helper.setText(R.id.tv_sports_type, item.getSportType())
                .setText(R.id.tv_device_time, item.getDuration() + "min")
                .setText(R.id.tv_device_fat, item.getFatVal() + "kcal");
    }
}
