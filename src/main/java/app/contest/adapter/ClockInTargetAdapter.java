/*
 * Each target shows a label chosen from its type number, the reached and target values, and a 0 to
 * 100 progress bar. Values are formatted so whole numbers print without a decimal part.
 */
package app.contest.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.contest.bean.ClockInDetailBean;

import java.util.List;

/**
 * Clock-in target cell: target name, reached/target values and a progress bar.
 */
public class ClockInTargetAdapter extends BaseQuickAdapter<ClockInDetailBean.TargetListDTO, BaseViewHolder> {

    public ClockInTargetAdapter(List<ClockInDetailBean.TargetListDTO> data) {
        super(R.layout.item_clock_in_target, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInDetailBean.TargetListDTO item) {
        helper.setText(R.id.tv_name, name(item.getTargetType()))
                .setText(R.id.tv_sports_number_data, format(item.getRelVal()) + "/" + format(item.getTargetVal()));
        ProgressBar pb = helper.getView(R.id.pb_sports_number);
        pb.setMax(100);
        // Progress is the reached value as a percent of the target, capped at 100. For example, 30
        // of 40 gives 75 and 50 of 40 gives 100; a target of zero or less gives 0 and avoids the
        // division.
        pb.setProgress(item.getTargetVal() <= 0 ? 0 : (int) Math.min(100, item.getRelVal() * 100 / item.getTargetVal()));
    }

    private static String name(int targetType) {
        switch (targetType) {
            case 1:
                return "每日运动时长(分钟)";
            case 2:
                return "运动距离(km)";
            case 3:
                return "运动消耗(千卡)";
            default:
                // Type 4 and any unlisted type number get the workout-count label.
                return "运动次数";
        }
    }

    private static String format(double v) {
        // A value equal to its long cast prints as an integer, so 5.0 prints 5 while 5.5 prints
        // 5.5.
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }
}
