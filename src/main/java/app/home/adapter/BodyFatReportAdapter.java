/*
 * Binds each body-fat report entry to a row from item_body_fat_report_data, showing name, value
 * and unit as text and an image resource as background.
 */
package app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.home.bean.BodyFatReportDataBean;

import java.util.List;

public class BodyFatReportAdapter extends BaseQuickAdapter<BodyFatReportDataBean, BaseViewHolder> {
    public BodyFatReportAdapter(List<BodyFatReportDataBean> dataList) {
        // BaseQuickAdapter uses this list as its data and calls convert for each row it binds.
        super(R.layout.item_body_fat_report_data, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, BodyFatReportDataBean item) {
        // Name, data and unit are bound as text, and item.imageId goes to view R.id.iv.
        holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_data, item.data)
                .setText(R.id.tv_unit, item.unit)
                .setBackgroundRes(R.id.iv, item.imageId);
    }
}
