/*
 * Binds each sport entry of one machine in the yearly statistics to a grid cell showing sport
 * type, duration and calories.
 */
package app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.home.bean.CaloriesStatisticsYearBean;

import java.util.List;

public class MachineSportAdapter extends BaseQuickAdapter<CaloriesStatisticsYearBean.DataDTO.StatsSubDTO.MachineSportDTO, BaseViewHolder> {
    public MachineSportAdapter(List<CaloriesStatisticsYearBean.DataDTO.StatsSubDTO.MachineSportDTO> dataList) {
        super(R.layout.item_calories_year_item_detail, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, CaloriesStatisticsYearBean.DataDTO.StatsSubDTO.MachineSportDTO item) {
        // Units are appended as text: a duration of 30 shows "30min" and a fat value of 120 shows
        // "120kcal".
        holder.setText(R.id.tv_sports_type, item.getSportType())
                .setText(R.id.tv_device_time, item.getDuration() + "min")
                .setText(R.id.tv_device_fat, item.getFatVal() + "kcal");
    }
}
