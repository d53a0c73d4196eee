/*
 * Binds the reward entries of a team settlement into item_reward_view: picture, name, description
 * and a claim button whose text, background and colour follow userRewardStatus. The whole reward
 * card is registered as a child click target, so taps on it reach the adapter's item-child click
 * listener, not the plain item click listener.
 */
package app.contest.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.yp.velbevo.contest.bean.ContestTeamSettlementBean;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class RewardAdapter extends BaseQuickAdapter {

    public RewardAdapter(List data) {
        super(R.layout.item_reward_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ContestTeamSettlementBean.RaceRewardRepDTO itemBean = (ContestTeamSettlementBean.RaceRewardRepDTO) item;
        bindReward(helper, itemBean);
    }

    public void bindReward(BaseViewHolder helper, ContestTeamSettlementBean.RaceRewardRepDTO itemBean) {
        ImageView ivRewardEvent = helper.getView(R.id.iv_reward_event);
        // CenterCrop runs before RoundedCorners, so the picture first fills the view and then gets
        // its corners rounded with a 20-pixel radius; no placeholder is set.
        Glide.with(mContext).load(itemBean.getPicUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20))).into(ivRewardEvent);
        //设置名称
        helper.setText(R.id.tv_reward_name, itemBean.getName()).setText(R.id.tv_reward_desc, itemBean.getContent())
                .addOnClickListener(R.id.card_reward);
        //处理领取状态
        int userRewardStatus = itemBean.getUserRewardStatus();
        // Statuses 0 and 1 share one look, while 2 and 3 each use their own string and drawable
        // with white text; any other value does not restyle the button.
        if (userRewardStatus == 0 || userRewardStatus == 1) {
            helper.setText(R.id.txt_get_reward, mContext.getResources().getString(R.string.settlement_get_reward)).setBackgroundRes(R.id.txt_get_reward, R.drawable.bg_round_4080ff_12)
                    .setTextColor(R.id.txt_get_reward, ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_B3B3B3));
        } else if (userRewardStatus == 2) {
            helper.setText(R.id.txt_get_reward, mContext.getResources().getString(R.string.settlement_get_reward_already))
                    .setBackgroundRes(R.id.txt_get_reward, com.yp.lib_common.R.drawable.icon_award_already_receive)
                    .setTextColor(R.id.txt_get_reward, ContextCompat.getColor(mContext, R.color.white));
        } else if (userRewardStatus == 3) {
            helper.setText(R.id.txt_get_reward, mContext.getResources().getString(R.string.settlement_get_reward_unalready))
                    .setBackgroundRes(R.id.txt_get_reward, com.yp.lib_common.R.drawable.icon_award_unalready_receive)
                    .setTextColor(R.id.txt_get_reward, ContextCompat.getColor(mContext, R.color.white));
        }
    }
}
