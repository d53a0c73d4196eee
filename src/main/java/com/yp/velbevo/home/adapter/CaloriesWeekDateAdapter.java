/*
 * Binds each day of a week's calorie statistics to a weekday cell, with the same marker and
 * selection styling as the month cell but its own layout and drawables.
 */
package com.yp.velbevo.home.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.home.bean.CaloriesStatisticsBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class CaloriesWeekDateAdapter extends BaseQuickAdapter<CaloriesStatisticsBean.DataDTO, BaseViewHolder> {
    public CaloriesWeekDateAdapter(List<CaloriesStatisticsBean.DataDTO> dataDTOList) {
        super(R.layout.item_calories_week_date, dataDTOList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaloriesStatisticsBean.DataDTO item) {
        String s = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The year-month-day date is parsed with this pattern and turned into a Chinese weekday
        // name instead of a number.
        s = TimeUtils.getChineseWeek(item.getSportDate(), sdf);

        // setGone removes the marker entirely when the fat count is zero or less. Both style
        // choices are set on every bind because holders are recycled.
        helper.setGone(R.id.rl_blue_round, item.getFatCount() > 0)
                .setText(R.id.tv_date, s)
                .setBackgroundRes(R.id.tv_date, item.isSelect() ? R.drawable.shape_calories_week_date_text_select_bg : R.drawable.shape_calories_week_date_text_unselect_bg)
                .setTextColor(R.id.tv_date, item.isSelect() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.color_8C8C94));
    }
}
