/*
 * Lists a team member's sport records in the team settlement, one UserSportRecordSubDTO per row. A
 * row shows its 1-based number, creation time, distance, formatted duration and calories, plus a
 * sport type label mapped from getSportType. The iv separator is hidden only on the last row,
 * which bindItem finds from records.
 */
package app.contest.adapter;

import app.codec.HexTimeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yp.velbevo.R;
import com.yp.velbevo.contest.bean.ContestTeamSettlementBean;

import java.util.List;

public class TeamSportRecordAdapter extends BaseQuickAdapter<ContestTeamSettlementBean.UserSportRecordSubDTO, BaseViewHolder> {

    /**
     * Holds the list passed to the constructor; bindItem uses its size to find the last row, so it
     * must match the adapter's displayed data.
     */
    public List<ContestTeamSettlementBean.UserSportRecordSubDTO> records;
    public TeamSportRecordAdapter(List<ContestTeamSettlementBean.UserSportRecordSubDTO> data) {
        super(R.layout.item_contest_detail_record, data);
        records = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ContestTeamSettlementBean.UserSportRecordSubDTO item) {
        bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper, ContestTeamSettlementBean.UserSportRecordSubDTO item){
        // numSize is the last index, e.g. 3 records give 2, so iv is visible on rows 0 and 1 and
        // GONE on row 2.
        int numSize = records.size() - 1;
        String time = HexTimeUtil.formatMinSec(item.getDuration());
        // tv_time shows getCreateTime, while the formatted duration goes to tv_all_time.
        helper.setText(R.id.tv_position,""+(helper.getLayoutPosition()+1))
                .setText(R.id.tv_time,item.getCreateTime())
                .setText(R.id.tv_distance,""+item.getDistance())
                .setText(R.id.tv_all_time,time)
                .setText(R.id.tv_burn_calorie,""+item.getCalorie())
                .setGone(R.id.iv,(numSize != helper.getLayoutPosition()));
        int sportType = item.getSportType();

        // Sport types 1 to 4 map to the free, course, plan and scene labels. Any other value
        // leaves tv_sports_type with whatever text it had.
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
