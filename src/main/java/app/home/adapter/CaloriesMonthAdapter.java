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
        // Uses the same item layout as CaloriesWeekdayAdapter.
        super(2131558649, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, CaloriesStatisticsYearBean.DataDTO item) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date date = TimeUtils.string2Date(item.getSportDate(), simpleDateFormat);

        // Calendar.getInstance uses the default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Calendar.MONTH is zero-based, hence the + 1 below. A sport date with MM = 03 gives 2 and
        // shows "3" followed by string 2131886650.
        int month = calendar.get(Calendar.MONTH);
        holder.setGone(2131363108, item.getFatCount() > 0)
                .setText(2131363913, (month + 1) + mContext.getResources().getString(2131886650))
                .setBackgroundRes(2131363913, item.isSelect() ? 2131232070 : 2131232205)
                .setTextColor(2131363913, item.isSelect() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_8C8C94));
    }
}
