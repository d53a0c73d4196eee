/*
 * Binds each month of a year's calorie statistics to a month cell, reusing the week cell layout
 * and drawables for the marker and the selection styling.
 */
package com.yp.velbevo.home.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.home.bean.CaloriesStatisticsYearBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CaloriesYearDateAdapter extends BaseQuickAdapter<CaloriesStatisticsYearBean.DataDTO, BaseViewHolder> {
    public CaloriesYearDateAdapter(List<CaloriesStatisticsYearBean.DataDTO> dataDTOList) {
        super(R.layout.item_calories_week_date, dataDTOList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaloriesStatisticsYearBean.DataDTO item) {
        String dateString = item.getSportDate();
        // The sport date is read with a year-month pattern and passed through a Calendar only to
        // extract its month number.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = TimeUtils.string2Date(dateString, sdf);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so 2023-07 gives 6. The addition runs as integer
        // arithmetic before the string is joined, giving 7月 rather than 61月.
        helper.setGone(R.id.rl_blue_round, item.getFatCount() > 0)
                .setText(R.id.tv_date, month + 1 + "月")
                .setBackgroundRes(R.id.tv_date, item.isSelect() ? R.drawable.shape_calories_week_date_text_select_bg : R.drawable.shape_calories_week_date_text_unselect_bg)
                .setTextColor(R.id.tv_date, item.isSelect() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.color_8C8C94));
    }
}
