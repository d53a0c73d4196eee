package app.home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.home.bean.CaloriesStatisticsBean;

import java.util.List;

public class CaloriesDeviceAdapter extends BaseQuickAdapter<CaloriesStatisticsBean.DataDTO.StatsSubDTO, BaseViewHolder> {
    public CaloriesDeviceAdapter(List<CaloriesStatisticsBean.DataDTO.StatsSubDTO> dataList) {
        super(2131558650, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, CaloriesStatisticsBean.DataDTO.StatsSubDTO item) {
        holder.setText(2131364323, item.getSportType())
                .setText(2131364380, item.getSportTime())
                .setText(2131363925, item.getMachineName())
                .setText(2131363926, item.getDuration() + "min")
                .setText(2131363924, item.getFatVal() + "kcal");
        // A null or empty machine code leaves view 2131362328 unchanged.
        if (!TextUtils.isEmpty(item.getMachineCode())) {
            // Codes match exactly and case-sensitively. Any code not listed also leaves view
            // 2131362328 as its layout or an earlier bind set it.
            if (item.getMachineCode().equals("run")) {
                holder.setImageResource(2131362328, R.drawable.icon_calories_device);
            } else if (item.getMachineCode().equals("ell")) {
                holder.setImageResource(2131362328, R.drawable.icon_calories_device_ell);
            } else if (item.getMachineCode().equals("row")) {
                holder.setImageResource(2131362328, R.drawable.icon_calories_device_row);
            } else if (item.getMachineCode().equals("spin")) {
                holder.setImageResource(2131362328, R.drawable.icon_calories_device_spin);
            } else if (item.getMachineCode().equals("climb")) {
                holder.setImageResource(2131362328, R.drawable.icon_calories_device_climb);
            } else if (item.getMachineCode().equals("roll")) {
                holder.setImageResource(2131362328, R.drawable.icon_calories_device_roll);
            } else if (item.getMachineCode().equals("pow")) {
                holder.setImageResource(2131362328, R.drawable.icon_calories_device_pow);
            }
        }

    }
}
