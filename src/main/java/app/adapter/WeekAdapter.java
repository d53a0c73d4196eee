/*
 * Binds a Monday-based seven-day strip. Each cell shows a weekday name or "today", the day of the
 * month within the current week, a selected or unselected style, and the iv_add view. convert
 * forwards each row to bindWeek, which asks getDayOfMonth for the date. Dates are worked out from
 * the device's current time on every bind; only the weekday index comes from the item.
 */
package app.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.home.bean.SetWeekTargetBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeekAdapter extends BaseQuickAdapter<SetWeekTargetBean.UserSportDataDTO, BaseViewHolder> {

    public WeekAdapter(@Nullable List<SetWeekTargetBean.UserSportDataDTO> data) {
        super(R.layout.item_set_week, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SetWeekTargetBean.UserSportDataDTO item) {
        bindWeek(helper, item);
    }

    public void bindWeek(BaseViewHolder helper, SetWeekTargetBean.UserSportDataDTO item) {
        // An empty weekList skips the label, the date and the styling, leaving whatever a recycled
        // cell showed. The iv_add line below still runs.
        if(!TextUtils.isEmpty(item.getWeekList())) {
            // weekList must hold a whole number, since it is parsed before the checks below. The
            // values "0" to "6" map to Monday through Sunday; any other number gets no weekday
            // label or date, because the date is set only inside those branches.
            String dayOfMonth = getDayOfMonth(Integer.parseInt(item.getWeekList()));
            if ("0".equals(item.getWeekList())){
                helper.setText(R.id.tv_week, mContext.getResources().getString(R.string.app_monday)).setText(R.id.tv_date, dayOfMonth);
            }else if ("1".equals(item.getWeekList())){
                helper.setText(R.id.tv_week, mContext.getResources().getString(R.string.app_tuesday)).setText(R.id.tv_date, dayOfMonth);
            }else if ("2".equals(item.getWeekList())){
                helper.setText(R.id.tv_week, mContext.getResources().getString(R.string.app_wednesday)).setText(R.id.tv_date, dayOfMonth);
            }else if ("3".equals(item.getWeekList())){
                helper.setText(R.id.tv_week, mContext.getResources().getString(R.string.app_thursday)).setText(R.id.tv_date, dayOfMonth);
            }else if ("4".equals(item.getWeekList())){
                helper.setText(R.id.tv_week, mContext.getResources().getString(R.string.app_friday)).setText(R.id.tv_date, dayOfMonth);
            }else if ("5".equals(item.getWeekList())){
                helper.setText(R.id.tv_week, mContext.getResources().getString(R.string.app_saturday)).setText(R.id.tv_date, dayOfMonth);
            }else if ("6".equals(item.getWeekList())){
                helper.setText(R.id.tv_week, mContext.getResources().getString(R.string.app_sunday)).setText(R.id.tv_date, dayOfMonth);
            }

            // A non-zero showToday replaces the weekday label with the today string, while the
            // date set above stays.
            if (item.getShowToday() != 0) {
                helper.setText(R.id.tv_week, mContext.getResources().getString(R.string.app_today));
            }

            // Both branches set the label background and both text colors, so a recycled cell
            // never keeps the other state's style.
            if (item.isSelect()) {
                helper.setBackgroundRes(R.id.tv_week, R.drawable.item_set_week_month_bg2)
                        .setTextColor(R.id.tv_week, ContextCompat.getColor(mContext, com.just.agentweb.R.color.white))
                        .setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_4060FF));
            }else{
                helper.setBackgroundColor(R.id.tv_week, ContextCompat.getColor(mContext, com.just.agentweb.R.color.white))
                        .setTextColor(R.id.tv_week, ContextCompat.getColor(mContext, R.color.color_cc))
                        .setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_cc));
            }
        }
        // iv_add is visible only when the duration is positive.
        helper.setGone(R.id.iv_add, item.getDuration() > 0);
    }

    // Day of month of the given weekday (0 = Monday) in the current week
    public final String getDayOfMonth(int index){
        Date nowDate = TimeUtils.getNowDate();
        Calendar instance = Calendar.getInstance();
        // With Monday as the first day, getFirstDayOfWeek below returns Calendar.MONDAY, which is
        // 2. Index 0 therefore sets DAY_OF_WEEK to 2, and index 2 sets 4, Wednesday.
        instance.setFirstDayOfWeek(Calendar.MONDAY);
        instance.setTime(nowDate);
        int weekDay =  instance.getFirstDayOfWeek();
        // If today is a Friday on day 12 of its month, index 2 resolves to the Wednesday of the
        // same week and yields day 10.
        instance.set(Calendar.DAY_OF_WEEK, weekDay + index);
        // The day of month is returned as unpadded text, so day 5 gives "5".
        String day = instance.get(Calendar.DAY_OF_MONTH) + "";
        return day;
    }

}
