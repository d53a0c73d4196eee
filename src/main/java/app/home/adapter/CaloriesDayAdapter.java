/*
 * Binds daily calorie entries to date cells: each yyyy-MM-dd sport date shows as its two-digit day
 * of month, a marker view follows the fat count, and the selected flag picks background and text
 * colour.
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

public class CaloriesDayAdapter extends BaseQuickAdapter<CaloriesStatisticsBean.DataDTO, BaseViewHolder> {
    public CaloriesDayAdapter(List<CaloriesStatisticsBean.DataDTO> dataList) {
        super(R.layout.item_calories_month_date, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, CaloriesStatisticsBean.DataDTO item) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = "dd"; // 设置想要的输出格式
        // Parses with the full date pattern then formats with dd only, so a day part of 7 shows as
        // "07"; below, setGone(id, true) shows R.id.rl_blue_round, so the marker appears only when
        // fatCount is above 0.
        String time = TimeUtils.date2String(TimeUtils.string2Date(item.getSportDate(), simpleDateFormat), new SimpleDateFormat(format));
        // Selection switches view R.id.tv_date between resources R.drawable.shape_date_select and R.drawable.shape_date_unselect, and
        // between white and color_8C8C94.
        holder.setGone(R.id.rl_blue_round, item.getFatCount() > 0)
                .setText(R.id.tv_date, time)
                .setBackgroundRes(R.id.tv_date, item.isSelect() ? R.drawable.shape_date_select : R.drawable.shape_date_unselect)
                .setTextColor(R.id.tv_date, item.isSelect() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_8C8C94));
    }
}
