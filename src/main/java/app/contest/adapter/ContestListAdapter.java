/*
 * Each contest row shows the cover, cropped with rounded corners, the name, and the start and end
 * times joined with a dash. A status text comes from the stage and the join flag, and a separate
 * signed-up mark sits beside it. stageText maps the stage number to a string resource.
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
import com.yp.velbevo.contest.bean.ContestListBean;

import java.util.List;

/**
 * Contest list row: cover, title, race time, stage label and the "signed up" mark.
 */
public class ContestListAdapter extends BaseQuickAdapter<ContestListBean.RowsDTO, BaseViewHolder> {

    public ContestListAdapter(List<ContestListBean.RowsDTO> data) {
        super(R.layout.item_contest_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContestListBean.RowsDTO item) {
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(mContext).load(item.getCoverUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                .into(iv);
        // During sign-up (stage 2), a joined user sees the joined label in place of the stage
        // text; in any other stage, joining shows the separate mark instead. For example, stage 2
        // with joinStatus 1 shows the joined label and no mark, while stage 3 with joinStatus 1
        // shows the waiting label plus the mark.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, item.getRaceStartTime() + " - " + item.getRaceEndTime())
                .setText(R.id.tv_status, item.getActStage() == 2 && item.getJoinStatus() == 1
                        ? mContext.getString(R.string.sign_up_stage_joined) : stageText(item.getActStage()))
                .setGone(R.id.tv_already_sign_up, item.getJoinStatus() == 1 && item.getActStage() != 2);
    }

    private String stageText(int actStage) {
        // 1 未开始，2 报名，3 备赛，4 参赛，5 结束
        switch (actStage) {
            case 1:
                return mContext.getString(R.string.sign_up_stage_not_start);
            case 2:
                return mContext.getString(R.string.sign_up_stage_sign);
            case 3:
                return mContext.getString(R.string.sign_up_stage_waiting);
            case 5:
                return mContext.getString(R.string.sign_up_stage_ended);
            // Stage 4 and any number outside 1 to 5 fall through to the going label.
            default:
                return mContext.getString(R.string.sign_up_stage_going);
        }
    }
}
