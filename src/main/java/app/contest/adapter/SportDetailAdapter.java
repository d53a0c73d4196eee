/*
 * Lists a user's sport records from the contest detail, one SportRecordsDTO per row. Each row
 * shows its 1-based row number, the duration formatted by HexTimeUtil.formatMinSec, the distance
 * and the calorie value.
 */
package app.contest.adapter;

import app.codec.HexTimeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yp.velbevo.R;
import com.yp.velbevo.contest.bean.ContestDetailBean;

import java.util.List;

public class SportDetailAdapter extends BaseQuickAdapter<ContestDetailBean.MySportDetailRepDTO.SportRecordsDTO, BaseViewHolder> {
    public SportDetailAdapter(List<ContestDetailBean.MySportDetailRepDTO.SportRecordsDTO> data) {
        super(R.layout.item_contest_data_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContestDetailBean.MySportDetailRepDTO.SportRecordsDTO item) {
        bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper,ContestDetailBean.MySportDetailRepDTO.SportRecordsDTO item){
        String time = HexTimeUtil.formatMinSec(item.getDuration());
        // The number shown is the layout position plus one, so the first row reads "1". Distance
        // and calorie are joined to an empty string to turn them into text.
        helper.setText(R.id.tv_position,""+(helper.getLayoutPosition()+1))
                .setText(R.id.tv_time,time)
                .setText(R.id.tv_distance,""+item.getDistance())
        .setText(R.id.tv_burn_calorie,""+item.getCalorie());

    }
}
