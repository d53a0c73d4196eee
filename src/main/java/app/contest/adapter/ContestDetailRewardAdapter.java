/*
 * Each reward row loads its picture, cropped and with rounded corners, and shows the reward's name
 * and description. The go-run button is shown on every row.
 */
package app.contest.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.contest.bean.ContestDetailBean;

import java.util.List;

/**
 * Contest detail reward row: picture, name and description of each reward.
 */
public class ContestDetailRewardAdapter extends BaseQuickAdapter<ContestDetailBean.RaceRewardRepDTO, BaseViewHolder> {

    public ContestDetailRewardAdapter(List<ContestDetailBean.RaceRewardRepDTO> data) {
        super(R.layout.item_contest_detail_award, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContestDetailBean.RaceRewardRepDTO item) {
        ImageView iv = helper.getView(R.id.iv);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // image; Glide takes the radius of 20 in pixels.
        Glide.with(mContext).load(item.getPicUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                .into(iv);
        // setGone with false makes the go-run button visible on each bind.
        helper.setText(R.id.tv_award_name, item.getName())
                .setText(R.id.tv_award_desc, item.getContent())
                .setGone(R.id.rl_go_run, false);
    }
}
