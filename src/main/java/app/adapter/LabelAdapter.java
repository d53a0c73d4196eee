/*
 * Shows each string as a series label in item_sports_settlement_series_label rows.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.yp.velbevo.R;
import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LabelAdapter(List<String> data) {
        super(R.layout.item_sports_settlement_series_label, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        convertLabel(holder,item);
    }

    /**
     * The string is shown exactly as given, with no formatting.
     */
    public void convertLabel(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_series_label,item);
    }
}
