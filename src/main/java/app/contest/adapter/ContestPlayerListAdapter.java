/*
 * Each player row shows name and ID number, plus a select icon recomputed from isSelect on every
 * bind. The select icon and the edit area are registered as child clicks, so the host's
 * child-click listener receives those taps with their view ids.
 */
package app.contest.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.contest.bean.ContestPlayerBean;

import java.util.List;

/**
 * Player row: name, ID number, a select mark and an edit button (child clicks iv_select_status
 * and ll_edit).
 */
public class ContestPlayerListAdapter extends BaseQuickAdapter<ContestPlayerBean, BaseViewHolder> {

    public ContestPlayerListAdapter(List<ContestPlayerBean> data) {
        super(R.layout.item_contest_player_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContestPlayerBean item) {
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_number, item.getIdCard())
                .setImageResource(R.id.iv_select_status, item.isSelect()
                        ? R.drawable.icon_default_address_press_green : R.drawable.icon_default_address_normal)
                .addOnClickListener(R.id.iv_select_status)
                .addOnClickListener(R.id.ll_edit);
    }
}
