package app.contest.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.b_2;
import com.just.agentweb.R;
import com.yp.velbevo.contest.bean.ContestSettlementBean;

import java.util.List;

import p1.c0_2;

/**
 * Reward rows for the single-race settlement. They match RepeatedRaceRewardAdapter but are bound
 * to ContestSettlementBean items.
 */
public class RaceRewardAdapter extends b_2<ContestSettlementBean.RaceRewardRepDTO, BaseViewHolder> {
    public RaceRewardAdapter(List<ContestSettlementBean.RaceRewardRepDTO> data) {
        super(2131558673, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContestSettlementBean.RaceRewardRepDTO item) {
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder helper, ContestSettlementBean.RaceRewardRepDTO item) {
        ImageView imageView = helper.e(2131362252);
        Glide.u(mContext)
                .k(item.getPicUrl())
                .a(new y1.h_2().k0(new p1.i(), new c0_2(20)))
                .x0(imageView);
        helper.o(2131363779, item.getName())
                .o(2131363778, item.getContent())
        .c(2131363211);
        int status = item.getUserRewardStatus();
        // Statuses 0 and 1 share one look, and 2 and 3 each have their own. Any other status keeps
        // whatever this recycled holder last showed.
        if (status == 0 || status == 1) {
            helper.o(2131364177, mContext.getResources().getString(2131886876))
                    .h(2131364177, 2131232351)
                    .p(2131364177, ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_B3B3B3));
        } else if (status == 2) {
            helper.o(2131364177, mContext.getResources().getString(2131886877))
                    .h(2131364177, com.yp.lib_common.R.drawable.icon_award_already_receive)
                    .p(2131364177, ContextCompat.getColor(mContext, R.color.white));
        } else if (status == 3) {
            helper.o(2131364177, mContext.getResources().getString(2131886878))
                    .h(2131364177, com.yp.lib_common.R.drawable.icon_award_unalready_receive)
                    .p(2131364177, ContextCompat.getColor(mContext, R.color.white));
        }

    }


}
