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
        super(2131558648, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, CaloriesStatisticsBean.DataDTO item) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = "dd"; // 设置想要的输出格式
        // A yyyy-MM-dd sport date is shown as its two-digit day of month. Both formats are built
        // on every bind.
        String time = TimeUtils.date2String(TimeUtils.string2Date(item.getSportDate(), simpleDateFormat), new SimpleDateFormat(format));
        // Selection switches view 2131363913 between resources 2131232070 and 2131232205, and
        // between white and color_8C8C94.
        holder.setGone(2131363108, item.getFatCount() > 0)
                .setText(2131363913, time)
                .setBackgroundRes(2131363913, item.isSelect() ? 2131232070 : 2131232205)
                .setTextColor(2131363913, item.isSelect() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_8C8C94));
    }
}
