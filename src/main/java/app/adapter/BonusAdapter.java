/*
 * Shows a list of bonus entries, one row per entry in the item_calculate_score layout, with the
 * bonus name and the bonus score in two text views. BaseQuickAdapter calls convert for each row it
 * binds, and convert hands the row to bindBonus.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.my.bean.SportsDetailBean;

import java.util.List;

public class BonusAdapter extends BaseQuickAdapter<SportsDetailBean.BonusDesc, BaseViewHolder> {

    public BonusAdapter(@Nullable List<SportsDetailBean.BonusDesc> data) {
        super(R.layout.item_calculate_score, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,  SportsDetailBean.BonusDesc item) {
        bindBonus(helper, item);
    }

    public void bindBonus(BaseViewHolder helper,  SportsDetailBean.BonusDesc item) {
        helper.setText(R.id.tv_calculate_name, item.getBonusName())
                .setText(R.id.tv_calculate_score, item.getBonusScore());
    }

}
