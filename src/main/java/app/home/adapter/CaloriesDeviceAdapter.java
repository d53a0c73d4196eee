/*
 * Binds one exercise record per row: sport type, time, machine name, duration and calories as
 * text, plus a device-type icon chosen from the machine code. Seven codes each map to their own
 * icon, and the chain of equals checks stops at the first match.
 */
package app.home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.home.bean.CaloriesStatisticsBean;

import java.util.List;

public class CaloriesDeviceAdapter extends BaseQuickAdapter<CaloriesStatisticsBean.DataDTO.StatsSubDTO, BaseViewHolder> {
    public CaloriesDeviceAdapter(List<CaloriesStatisticsBean.DataDTO.StatsSubDTO> dataList) {
        super(R.layout.item_calories_week_detail, dataList);
    }

    /**
     * Called for every bind, recycled rows included, so each text view here is overwritten each
     * time.
     */
    @Override
    public void convert(BaseViewHolder holder, CaloriesStatisticsBean.DataDTO.StatsSubDTO item) {
        // Units are joined by string concatenation: a duration of 25 shows "25min" and a fat value
        // of 180 shows "180kcal".
        holder.setText(R.id.tv_sports_type, item.getSportType())
                .setText(R.id.tv_time, item.getSportTime())
                .setText(R.id.tv_device_name, item.getMachineName())
                .setText(R.id.tv_device_time, item.getDuration() + "min")
                .setText(R.id.tv_device_fat, item.getFatVal() + "kcal");
        // A null or empty machine code leaves view R.id.iv_device_type unchanged.
        if (!TextUtils.isEmpty(item.getMachineCode())) {
            // Codes match exactly and case-sensitively. Any code not listed also leaves view
            // R.id.iv_device_type as its layout or an earlier bind set it.
            if (item.getMachineCode().equals("run")) {
                // "run" maps to the plain icon_calories_device drawable; each other code maps to
                // the drawable with that code as suffix, such as "ell" to
                // icon_calories_device_ell.
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_device);
            } else if (item.getMachineCode().equals("ell")) {
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_device_ell);
            } else if (item.getMachineCode().equals("row")) {
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_device_row);
            } else if (item.getMachineCode().equals("spin")) {
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_device_spin);
            } else if (item.getMachineCode().equals("climb")) {
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_device_climb);
            } else if (item.getMachineCode().equals("roll")) {
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_device_roll);
            } else if (item.getMachineCode().equals("pow")) {
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_device_pow);
            }
        }

    }
}
