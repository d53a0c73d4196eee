package app.contest.adapter;

import app.codec.HexTimeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yp.velbevo.contest.bean.ContestRepeatedlySettlementBean;

import java.util.List;

/**
 * Sport record rows for the repeated-race settlement: row number, creation time, distance,
 * duration, calories and a sport type label.
 */
public class UserSportRecordAdapter extends BaseQuickAdapter<ContestRepeatedlySettlementBean.UserSportRecordSubDTO, BaseViewHolder> {

    /**
     * Kept so bindItem can find the last row, so it must stay the same list the adapter displays.
     */
    public List<ContestRepeatedlySettlementBean.UserSportRecordSubDTO> records;
    public UserSportRecordAdapter(List<ContestRepeatedlySettlementBean.UserSportRecordSubDTO> data) {
        super(2131558675, data);
        records = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ContestRepeatedlySettlementBean.UserSportRecordSubDTO item) {
        bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper,ContestRepeatedlySettlementBean.UserSportRecordSubDTO item){
        // numSize is the last index, and the flag below is false only for that row. With 5 records
        // only position 4 gets false. An empty list gives -1, which no position matches.
        int numSize = records.size() - 1;
        String time = HexTimeUtil.formatMinSec(item.getDuration());
        helper.setText(2131364161,""+(helper.getLayoutPosition()+1))
                .setText(2131364380,item.getCreateTime())
                .setText(2131363931,""+item.getDistance())
                .setText(2131363761,time)
                .setText(2131363811,""+item.getCalorie())
                .setGone(2131362252,(numSize != helper.getLayoutPosition()));
        int sportType = item.getSportType();

        // Only sport types 1–4 get a label. Other values leave the label untouched.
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
