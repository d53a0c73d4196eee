/*
 * Each month row builds its own seven-column day grid. The month string gives both a full label
 * and a short month label. The day list is front-padded with empty entries so the first day lands
 * in its weekday column, and the nested DayAdapter draws each cell. Padding entries carry no date,
 * so they render as blank, unmarked cells.
 */
package app.contest.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;
import com.yp.velbevo.contest.bean.ClockInCalendarBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Clock-in calendar: one row per month, its days in a 7-column grid starting on Monday, each day
 * marked when it met the daily target.
 */
public class ClockInCalendarAdapter extends BaseQuickAdapter<ClockInCalendarBean, BaseViewHolder> {

    public ClockInCalendarAdapter(List<ClockInCalendarBean> data) {
        super(R.layout.item_clock_in_month, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInCalendarBean item) {
        String month = item.getMonthDate() == null ? "" : item.getMonthDate();
        // A null month becomes empty. For a value of seven or more characters, the two characters
        // at positions 5 and 6 are parsed as the month, so "03" gives 3月. Shorter values are shown
        // unchanged.
        helper.setText(R.id.tv_month, month)
                .setText(R.id.tv_month_name, month.length() >= 7 ? Integer.parseInt(month.substring(5, 7)) + "月" : month);
        List<ClockInCalendarBean.DataQualifiedListDTO> days = new ArrayList<>();
        List<ClockInCalendarBean.DataQualifiedListDTO> list = item.getDataQualifiedList();
        // A null or empty list leaves the grid with no cells at all, not even padding.
        if (list != null && !list.isEmpty()) {
            // Blank cells before the first day so it falls under its weekday (1 = Monday).
            for (int i = 1; i < list.get(0).getWeekDate(); i++) {
                // With a weekDate of 3, two blank entries come before the first day; a weekDate of
                // 1 or less adds none.
                days.add(new ClockInCalendarBean.DataQualifiedListDTO());
            }
            days.addAll(list);
        }
        RewriteRecyclerView rv = helper.getView(R.id.rv_data);
        rv.setLayoutManager(new GridLayoutManager(mContext, 7));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(new DayAdapter(days));
    }

    static class DayAdapter extends BaseQuickAdapter<ClockInCalendarBean.DataQualifiedListDTO, BaseViewHolder> {
        DayAdapter(List<ClockInCalendarBean.DataQualifiedListDTO> data) {
            super(R.layout.item_clock_in_day, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClockInCalendarBean.DataQualifiedListDTO item) {
            String day = item.getDayDate();
            // Only a day string of at least ten characters gets a number: characters 8 and 9 are
            // parsed, so "05" shows as 5. The mark is toggled with setVisible, which keeps its
            // space when hidden, so cells keep the same size.
            helper.setText(R.id.tv_date, day == null || day.length() < 10 ? "" : String.valueOf(Integer.parseInt(day.substring(8, 10))))
                    .setVisible(R.id.iv_select_status, item.getIsQualified() == 1);
        }
    }
}
