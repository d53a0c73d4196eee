/*
 * Binds each day of a month's calorie statistics to a date cell. The sport date string, in
 * year-month-day form, is parsed and reformatted to its two-digit day of month. The cell shows a
 * round marker only when the day has a positive fat count, and its background and text colour
 * switch on the item's select flag.
 */
package com.yp.velbevo.home.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.home.bean.CaloriesStatisticsBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CaloriesMonthDateAdapter extends BaseQuickAdapter<CaloriesStatisticsBean.DataDTO, BaseViewHolder> {
    public CaloriesMonthDateAdapter(List<CaloriesStatisticsBean.DataDTO> dataDTOList) {
        super(R.layout.item_calories_month_date, dataDTOList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaloriesStatisticsBean.DataDTO item) {
        String s = null;

        // Parsing and then reformatting with the "dd" pattern turns 2023-07-05 into 05, keeping
        // the leading zero.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = TimeUtils.string2Date(item.getSportDate(), sdf);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        s = TimeUtils.date2String(d, dateFormat);


        helper.setGone(R.id.rl_blue_round, item.getFatCount() > 0)
                .setText(R.id.tv_date, s)
                .setBackgroundRes(R.id.tv_date, item.isSelect() ? R.drawable.shape_calories_month_date_text_select_bg : R.drawable.shape_calories_month_date_text_unselect_bg)
                .setTextColor(R.id.tv_date, item.isSelect() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.color_8C8C94));
    }
}
