/*
 * Binds monthly calorie summaries to month cells: the yyyy-MM sport date becomes a month number
 * plus a localized month label, a marker view shows only when the fat count is above 0, and the
 * selected flag picks background and text colour.
 */
package app.home.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.yp.velbevo.home.bean.CaloriesStatisticsYearBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CaloriesMonthAdapter extends BaseQuickAdapter<CaloriesStatisticsYearBean.DataDTO, BaseViewHolder> {
    public CaloriesMonthAdapter(List<CaloriesStatisticsYearBean.DataDTO> dataList) {
        super(R.layout.item_calories_week_date, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, CaloriesStatisticsYearBean.DataDTO item) {
        // Only year and month are parsed, so each item stands for a whole month.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date date = TimeUtils.string2Date(item.getSportDate(), simpleDateFormat);

        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone and locale to read the month back from
        // the parsed date.
        calendar.setTime(date);

        // Calendar.MONTH is zero-based, hence the + 1 below. A sport date with MM = 03 gives 2 and
        // shows "3" followed by string R.string.picker_label_month.
        int month = calendar.get(Calendar.MONTH);
        holder.setGone(R.id.rl_blue_round, item.getFatCount() > 0)
                .setText(R.id.tv_date, (month + 1) + mContext.getResources().getString(R.string.picker_label_month))
                .setBackgroundRes(R.id.tv_date, item.isSelect() ? R.drawable.shape_date_select : R.drawable.shape_date_unselect)
                .setTextColor(R.id.tv_date, item.isSelect() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_8C8C94));
    }
}
