package app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.home.bean.CaloriesStatisticsYearBean;

import java.util.List;

public class MachineSportAdapter extends BaseQuickAdapter<CaloriesStatisticsYearBean.DataDTO.StatsSubDTO.MachineSportDTO, BaseViewHolder> {
    public MachineSportAdapter(List<CaloriesStatisticsYearBean.DataDTO.StatsSubDTO.MachineSportDTO> dataList) {
        super(2131558652, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, CaloriesStatisticsYearBean.DataDTO.StatsSubDTO.MachineSportDTO item) {
        // Duration and fat value get "min" and "kcal" with no space. For example, 12 becomes
        // "12min".
        holder.setText(2131364323, item.getSportType())
                .setText(2131363926, item.getDuration() + "min")
                .setText(2131363924, item.getFatVal() + "kcal");
    }
}
