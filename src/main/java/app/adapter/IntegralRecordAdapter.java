package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.my.bean.IntegralRecordListBean;

import java.util.List;

public class IntegralRecordAdapter extends BaseQuickAdapter<IntegralRecordListBean.RowsDTO, BaseViewHolder> {
    public IntegralRecordAdapter(List<IntegralRecordListBean.RowsDTO> data) {
        super(2131558746, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralRecordListBean.RowsDTO item) {
        convertRecord(holder,item);
    }

    public void convertRecord(BaseViewHolder helper, IntegralRecordListBean.RowsDTO item) {
        // The sign comes only from type: 1 gives "+" and any other value gives "-". So a score of
        // 5 shows as "+5" or "-5", and the settle score is expected without its own sign.
        String score = item.getType() == 1?"+"+item.getSettleScore():"-"+item.getSettleScore();
        helper.setText(2131364102,item.getSource())
                .setText(2131363913,item.getCreateTime())
                .setText(2131364152, score);

    }
}
