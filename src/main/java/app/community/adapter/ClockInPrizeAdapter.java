/*
 * Binds prize rows: each row shows the bean's common value, and divider v is hidden only on the
 * last row.
 */
package app.community.adapter;

import com.SuperKotlin.pictureviewer.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.contest.bean.ClockInClaimPrizeBean;

import java.util.List;

public class ClockInPrizeAdapter extends BaseQuickAdapter {
    /**
     * Same list object as the adapter data, so its size matches only while that list is changed in
     * place.
     */
    private List items;
    public ClockInPrizeAdapter(List data) {
        super(R.layout.item_close_card_stage_prize_layout,data);
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        bindPrize(helper, (ClockInClaimPrizeBean) data);
    }

    public void bindPrize(BaseViewHolder helper, ClockInClaimPrizeBean data) {
        // With 3 items only position 2 gets a false flag for v.
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_value, data.getCommonVal())
                .setGone(R.id.v, position != items.size() - 1);
    }
}
