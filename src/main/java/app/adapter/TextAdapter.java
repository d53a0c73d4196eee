/*
 * Shows a list of plain strings, one per row in the item_calorie_currency layout, with each string
 * set on the tv view. convert forwards each row to bindText.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;

import java.util.List;

public class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextAdapter(@Nullable List<String> data) {
        super(R.layout.item_calorie_currency, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        bindText(helper, item);
    }

    public void bindText(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }

}
