/*
 * Shows one settlement statistic per row: its name, its value text and a coloured marker view
 * tinted from the bean's colour field.
 */
package app.contest.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yp.velbevo.R;
import com.yp.velbevo.contest.bean.ContestSettlementDataBean;

import java.util.List;

public class SettlementDataAdapter extends BaseQuickAdapter<ContestSettlementDataBean, BaseViewHolder> {
    public SettlementDataAdapter(List<ContestSettlementDataBean> data) {
        super(R.layout.item_contest_detail_data,data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContestSettlementDataBean item) {
        bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper, ContestSettlementDataBean item){
        helper.setText(R.id.tv_data_name,item.name)
                .setText(R.id.tv_data,item.dataValue)
        .setBackgroundColor(R.id.iv, ContextCompat.getColor(mContext,item.color));
    }

}
