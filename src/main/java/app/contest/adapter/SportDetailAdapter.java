package app.contest.adapter;

import app.codec.HexTimeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yp.velbevo.contest.bean.ContestDetailBean;

import java.util.List;

/**
 * Binds one sport record per row: a 1-based row index, then the record's duration, distance and
 * calorie values.
 */
public class SportDetailAdapter extends BaseQuickAdapter<ContestDetailBean.MySportDetailRepDTO.SportRecordsDTO, BaseViewHolder> {
    public SportDetailAdapter(List<ContestDetailBean.MySportDetailRepDTO.SportRecordsDTO> data) {
        super(2131558671, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContestDetailBean.MySportDetailRepDTO.SportRecordsDTO item) {
        bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper,ContestDetailBean.MySportDetailRepDTO.SportRecordsDTO item){
        String time = HexTimeUtil.formatMinSec(item.getDuration());
        // getLayoutPosition() is 0-based, so the first row is numbered "1".
        helper.setText(2131364161,""+(helper.getLayoutPosition()+1))
                .setText(2131364380,time)
                .setText(2131363931,""+item.getDistance())
        .setText(2131363811,""+item.getCalorie());

    }
}
