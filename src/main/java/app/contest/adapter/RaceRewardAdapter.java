/*
 * Lists the rewards of a contest settlement, one RaceRewardRepDTO per row. It loads the reward
 * picture with rounded corners, fills name and description, and forwards taps on rl_go_run to the
 * adapter's child-click listener. getUserRewardStatus then chooses the text, background and text
 * colour of the claim button.
 */
package app.contest.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.just.agentweb.R;
import com.yp.velbevo.contest.bean.ContestSettlementBean;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class RaceRewardAdapter extends BaseQuickAdapter<ContestSettlementBean.RaceRewardRepDTO, BaseViewHolder> {
    public RaceRewardAdapter(List<ContestSettlementBean.RaceRewardRepDTO> data) {
        // The layout and most resource ids come from the R class imported above, while the colours
        // and drawables for statuses 2 and 3 come from com.yp.lib_common.R.
        super(R.layout.item_contest_detail_award, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContestSettlementBean.RaceRewardRepDTO item) {
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder helper, ContestSettlementBean.RaceRewardRepDTO item) {
        ImageView imageView = helper.getView(R.id.iv);
        // CenterCrop runs before RoundedCorners(20), so the 20 px corner radius is cut from the
        // already cropped bitmap.
        Glide.with(mContext)
                .load(item.getPicUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                .into(imageView);
        // addOnClickListener registers rl_go_run as a child view whose taps go to the listener set
        // with setOnItemChildClickListener, not to the row's item click.
        helper.setText(R.id.tv_award_name, item.getName())
                .setText(R.id.tv_award_desc, item.getContent())
        .addOnClickListener(R.id.rl_go_run);
        int status = item.getUserRewardStatus();
        // Statuses 0 and 1 share the grey "not reached" look. Status 2 uses the receive text and
        // status 3 the received text, both with white text. Any other status leaves the button as
        // the recycled row had it.
        if (status == 0 || status == 1) {
            helper.setText(R.id.tv_receive_award, mContext.getResources().getString(R.string.contest_reward_not_reached))
                    .setBackgroundRes(R.id.tv_receive_award, R.drawable.shape_receive_award)
                    .setTextColor(R.id.tv_receive_award, ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_B3B3B3));
        } else if (status == 2) {
            helper.setText(R.id.tv_receive_award, mContext.getResources().getString(R.string.contest_reward_receive))
                    .setBackgroundRes(R.id.tv_receive_award, com.yp.lib_common.R.drawable.icon_award_already_receive)
                    .setTextColor(R.id.tv_receive_award, ContextCompat.getColor(mContext, R.color.white));
        } else if (status == 3) {
            helper.setText(R.id.tv_receive_award, mContext.getResources().getString(R.string.contest_reward_received))
                    .setBackgroundRes(R.id.tv_receive_award, com.yp.lib_common.R.drawable.icon_award_unalready_receive)
                    .setTextColor(R.id.tv_receive_award, ContextCompat.getColor(mContext, R.color.white));
        }

    }


}
