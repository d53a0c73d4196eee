/*
 * Binds yearly per-machine summaries: each row shows the machine name, a device-type icon picked
 * from the machine code, and a nested two-column grid that lists the machine's sports through
 * MachineSportAdapter. The grid gets a new layout manager and adapter on every bind, built from
 * that item's own sport list, so a recycled row shows only the current machine's entries.
 */
package app.home.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.home.bean.CaloriesStatisticsYearBean;

import java.util.List;

public class CaloriesYearDeviceAdapter extends BaseQuickAdapter<CaloriesStatisticsYearBean.DataDTO.StatsSubDTO, BaseViewHolder> {
    public CaloriesYearDeviceAdapter(List<CaloriesStatisticsYearBean.DataDTO.StatsSubDTO> dataList) {
        super(R.layout.item_calories_year_detail, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, CaloriesStatisticsYearBean.DataDTO.StatsSubDTO item) {

        holder.setText(R.id.tv_device_name, item.getMachineName());

        RewriteRecyclerView rewriteRecyclerView = (RewriteRecyclerView) holder.getView(R.id.rv);
        // Two spans per row: with 5 sports the grid has three rows, the last holding one entry.
        rewriteRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Nested scrolling is off, so scroll gestures go to the outer list instead of this inner
        // grid.
        rewriteRecyclerView.setNestedScrollingEnabled(false);
        // The item's sport list is handed straight to the child adapter, which shows it in list
        // order.
        MachineSportAdapter categoryDeviceAdapter = new MachineSportAdapter(item.getMachineSport());
        rewriteRecyclerView.setAdapter(categoryDeviceAdapter);

        // Same codes as CaloriesDeviceAdapter, but with the year icon set. A null, empty or
        // unlisted code leaves view R.id.iv_device_type unchanged.
        if (!TextUtils.isEmpty(item.getMachineCode())) {
            if (item.getMachineCode().equals("run")) {
                // "run" uses the plain year icon; each other code uses the year icon with that
                // code as suffix.
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_year_item_device);
            } else if (item.getMachineCode().equals("ell")) {
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_year_item_device_ell);
            } else if (item.getMachineCode().equals("row")) {
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_year_item_device_row);
            } else if (item.getMachineCode().equals("spin")) {
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_year_item_device_spin);
            } else if (item.getMachineCode().equals("climb")) {
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_year_item_device_climb);
            } else if (item.getMachineCode().equals("roll")) {
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_year_item_device_roll);
            } else if (item.getMachineCode().equals("pow")) {
                holder.setImageResource(R.id.iv_device_type, R.drawable.icon_calories_year_item_device_pow);
            }
        }

    }
}
