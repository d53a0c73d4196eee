/*
 * Renders point-record rows with a source, a creation time and a signed score, where the sign
 * comes from the record type.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.IntegralRecordListBean;

import java.util.List;

public class IntegralRecordAdapter extends BaseQuickAdapter<IntegralRecordListBean.RowsDTO, BaseViewHolder> {
    public IntegralRecordAdapter(List<IntegralRecordListBean.RowsDTO> data) {
        super(R.layout.item_point_gain_and_pay, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralRecordListBean.RowsDTO item) {
        convertRecord(holder,item);
    }

    public void convertRecord(BaseViewHolder helper, IntegralRecordListBean.RowsDTO item) {
        // Type 1 is a gain and any other type a deduction. Example: settleScore 20 gives "+20" for
        // type 1 and "-20" for type 2.
        String score = item.getType() == 1?"+"+item.getSettleScore():"-"+item.getSettleScore();
        helper.setText(R.id.tv_name,item.getSource())
                .setText(R.id.tv_date,item.getCreateTime())
                .setText(R.id.tv_point, score);

    }
}
