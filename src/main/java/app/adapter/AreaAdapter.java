/*
 * Binds each AreaBean to an item_city row, where the name fills one text view and the bean's
 * select flag switches both that view's background and its text colour between a highlighted and a
 * plain look; convert only forwards to convertArea.
 */
package app.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.my.bean.AreaBean;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    public AreaAdapter(List<AreaBean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    public void convert(BaseViewHolder holder, AreaBean item) {
        convertArea(holder,item);
    }

    public void convertArea(BaseViewHolder helper, AreaBean item) {
        // The row shows isSelect as it was at the last bind, so a changed flag appears only after
        // the row is bound again.
        helper.setText(R.id.tv,item.getName())
                .setBackgroundRes(R.id.tv,item.isSelect()?R.drawable.shape_area_select:com.just.agentweb.R.color.white)
                .setTextColor(R.id.tv,item.isSelect() ? ContextCompat.getColor(mContext,R.color.color_4060FF) : ContextCompat.getColor(mContext,com.SuperKotlin.pictureviewer.R.color.color_33));
    }
}
