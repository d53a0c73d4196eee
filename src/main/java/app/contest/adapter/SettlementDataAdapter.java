package app.contest.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yp.velbevo.contest.bean.ContestSettlementDataBean;

import java.util.List;

/**
 * Binds name/value pairs. item.color must be a colour resource id, because ContextCompat.getColor
 * throws for an id that does not resolve.
 */
public class SettlementDataAdapter extends BaseQuickAdapter<ContestSettlementDataBean, BaseViewHolder> {
    public SettlementDataAdapter(List<ContestSettlementDataBean> data) {
        super(2131558674,data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContestSettlementDataBean item) {
        bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper, ContestSettlementDataBean item){
        helper.setText(2131363910,item.name)
                .setText(2131363908,item.dataValue)
        .setBackgroundColor(2131362252, ContextCompat.getColor(mContext,item.color));
    }

}
