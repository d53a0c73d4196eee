package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LabelAdapter(List<String> data) {
        super(2131558773, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        convertLabel(holder,item);
    }

    public void convertLabel(BaseViewHolder helper, String item) {
        helper.setText(2131364224,item);
    }
}
