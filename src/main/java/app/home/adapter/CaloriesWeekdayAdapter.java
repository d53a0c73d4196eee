/*
 * Binds daily calorie entries to weekday cells in the week-date layout: each yyyy-MM-dd sport date
 * shows as a weekday name, and the marker and selection styling follow the fat count and selected
 * flag as in CaloriesDayAdapter.
 */
package app.home.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.yp.velbevo.home.bean.CaloriesStatisticsBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class CaloriesWeekdayAdapter extends BaseQuickAdapter<CaloriesStatisticsBean.DataDTO, BaseViewHolder> {
    public CaloriesWeekdayAdapter(List<CaloriesStatisticsBean.DataDTO> dataList) {
        super(R.layout.item_calories_week_date, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, CaloriesStatisticsBean.DataDTO item) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // TimeUtils.getChineseWeek parses the date with this pattern and returns its weekday name
        // in Chinese; below, R.id.rl_blue_round shows only when fatCount is above 0.
        String localDate = TimeUtils.getChineseWeek(item.getSportDate(), simpleDateFormat);
        // Selection switches view R.id.tv_date between resources R.drawable.shape_date_select and R.drawable.shape_date_unselect, and
        // between white and color_8C8C94.
        holder.setGone(R.id.rl_blue_round, item.getFatCount() > 0)
                .setText(R.id.tv_date, localDate)
                .setBackgroundRes(R.id.tv_date, item.isSelect() ? R.drawable.shape_date_select : R.drawable.shape_date_unselect)
                .setTextColor(R.id.tv_date, item.isSelect() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_8C8C94));
    }
}
