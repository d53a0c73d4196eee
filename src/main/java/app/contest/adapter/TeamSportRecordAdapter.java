package app.contest.adapter;

import app.codec.HexTimeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yp.velbevo.contest.bean.ContestTeamSettlementBean;

import java.util.List;

/**
 * Team-settlement counterpart of UserSportRecordAdapter, with the same layout, last-row check and
 * sport type labels.
 */
public class TeamSportRecordAdapter extends BaseQuickAdapter<ContestTeamSettlementBean.UserSportRecordSubDTO, BaseViewHolder> {

    /**
     * Kept to detect the last row, so it must stay the list the adapter displays.
     */
    public List<ContestTeamSettlementBean.UserSportRecordSubDTO> records;
    public TeamSportRecordAdapter(List<ContestTeamSettlementBean.UserSportRecordSubDTO> data) {
        super(2131558675, data);
        records = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ContestTeamSettlementBean.UserSportRecordSubDTO item) {
        bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper, ContestTeamSettlementBean.UserSportRecordSubDTO item){
        // The last index, so only that position gets false below. 4 records give index 3, and an
        // empty list gives -1, which never matches.
        int numSize = records.size() - 1;
        String time = HexTimeUtil.formatMinSec(item.getDuration());
        helper.setText(2131364161,""+(helper.getLayoutPosition()+1))
                .setText(2131364380,item.getCreateTime())
                .setText(2131363931,""+item.getDistance())
                .setText(2131363761,time)
                .setText(2131363811,""+item.getCalorie())
                .setGone(2131362252,(numSize != helper.getLayoutPosition()));
        int sportType = item.getSportType();

        // Sport types outside 1–4 leave the label untouched.
        if (sportType == 1){
            helper.setText(2131364323,mContext.getResources().getString(2131886879));
        }else if (sportType == 2){
            helper.setText(2131364323,mContext.getResources().getString(2131886880));
        }else if (sportType == 3){
            helper.setText(2131364323,mContext.getResources().getString(2131886881));
        }else if (sportType == 4){
            helper.setText(2131364323,mContext.getResources().getString(2131886882));
        }
    }

}
