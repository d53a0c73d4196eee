/*
 * Shows each string as a tag in item_share_label rows.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.yp.velbevo.R;
import java.util.List;

public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StringAdapter(List<String> data) {
        super(R.layout.item_share_label, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        convertString(holder,item);
    }

    public void convertString(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label,item);
    }
}
