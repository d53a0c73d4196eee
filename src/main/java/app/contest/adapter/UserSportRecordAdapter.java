/*
 * Lists a user's sport records in the repeated-contest settlement, one UserSportRecordSubDTO per
 * row. A row shows its 1-based position, creation time, distance, duration formatted by
 * HexTimeUtil.formatMinSec and calories, and getSportType picks a localized sport type label. The
 * iv separator is visible on every row except the last, which is found through records.
 */
package app.contest.adapter;

import app.codec.HexTimeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yp.velbevo.R;
import com.yp.velbevo.contest.bean.ContestRepeatedlySettlementBean;

import java.util.List;

public class UserSportRecordAdapter extends BaseQuickAdapter<ContestRepeatedlySettlementBean.UserSportRecordSubDTO, BaseViewHolder> {

    /**
     * Keeps the constructor's list so bindItem can find the last index; it has to describe the
     * same rows the adapter shows.
     */
    public List<ContestRepeatedlySettlementBean.UserSportRecordSubDTO> records;
    public UserSportRecordAdapter(List<ContestRepeatedlySettlementBean.UserSportRecordSubDTO> data) {
        super(R.layout.item_contest_detail_record, data);
        records = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ContestRepeatedlySettlementBean.UserSportRecordSubDTO item) {
        bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper,ContestRepeatedlySettlementBean.UserSportRecordSubDTO item){
        // numSize is records.size() - 1, the last row index; with 5 records iv shows on rows 0 to
        // 3 and is GONE on row 4.
        int numSize = records.size() - 1;
        String time = HexTimeUtil.formatMinSec(item.getDuration());
        // Position 0 displays as "1". Creation time and formatted duration go to separate fields,
        // tv_time and tv_all_time.
        helper.setText(R.id.tv_position,""+(helper.getLayoutPosition()+1))
                .setText(R.id.tv_time,item.getCreateTime())
                .setText(R.id.tv_distance,""+item.getDistance())
                .setText(R.id.tv_all_time,time)
                .setText(R.id.tv_burn_calorie,""+item.getCalorie())
                .setGone(R.id.iv,(numSize != helper.getLayoutPosition()));
        int sportType = item.getSportType();

        // Only sport types 1, 2, 3 and 4 set a label, using free, course, plan and scene. Other
        // values skip the setter, and the field keeps its earlier text.
        if (sportType == 1){
            helper.setText(R.id.tv_sports_type,mContext.getResources().getString(R.string.contest_sport_free));
        }else if (sportType == 2){
            helper.setText(R.id.tv_sports_type,mContext.getResources().getString(R.string.contest_sport_course));
        }else if (sportType == 3){
            helper.setText(R.id.tv_sports_type,mContext.getResources().getString(R.string.contest_sport_plan));
        }else if (sportType == 4){
            helper.setText(R.id.tv_sports_type,mContext.getResources().getString(R.string.contest_sport_scene));
        }
    }

}
