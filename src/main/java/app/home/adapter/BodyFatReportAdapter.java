package app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.home.bean.BodyFatReportDataBean;

import java.util.List;

public class BodyFatReportAdapter extends BaseQuickAdapter<BodyFatReportDataBean, BaseViewHolder> {
    public BodyFatReportAdapter(List<BodyFatReportDataBean> dataList) {
        super(2131558646, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, BodyFatReportDataBean item) {
        // Name, data and unit are bound as text, and item.imageId goes to view 2131362252.
        holder.setText(2131364102, item.name)
                .setText(2131363908, item.data)
                .setText(2131364414, item.unit)
                .setBackgroundRes(2131362252, item.imageId);
    }
}
