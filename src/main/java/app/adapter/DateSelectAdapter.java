/*
 * Lists selectable dates in item_fat_burning_integral_date_select rows. The showStatus flag greys
 * out the date text, and the selectStatus flag shows or hides a check mark, each independently of
 * the other.
 */
package app.adapter;

import androidx.core.content.ContextCompat;

import com.SuperKotlin.pictureviewer.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.my.bean.FatBurningIntegralDateSelectBean;

import java.util.List;

public class DateSelectAdapter extends BaseQuickAdapter<FatBurningIntegralDateSelectBean, BaseViewHolder> {

    public DateSelectAdapter(List<FatBurningIntegralDateSelectBean> data) {
        super(R.layout.item_fat_burning_integral_date_select, data);
    }

    @Override
    public void convert(BaseViewHolder holder, FatBurningIntegralDateSelectBean item) {
        convertDate(holder,item);
    }

    public void convertDate(BaseViewHolder helper, FatBurningIntegralDateSelectBean item) {
        // showStatus true gives dark text and false gives light grey. The check mark is shown only
        // while selectStatus is true.
        helper.setText(R.id.tv, item.getDate())
                .setTextColor(R.id.tv,item.isShowStatus() ? ContextCompat.getColor(mContext,R.color.color_33) : ContextCompat.getColor(mContext,com.yp.lib_common.R.color.color_cc))
                .setGone(R.id.iv_select_status,
                        item.isSelectStatus());
    }
}
