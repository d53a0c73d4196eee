/*
 * Binds label tabs for the points mall: a selected label is bold, darker and larger with its
 * indicator shown, and an unselected one is normal weight, lighter and smaller with the indicator
 * hidden.
 */
package app.home.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.SuperKotlin.pictureviewer.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.home.bean.PointsMallLabelBean;

import java.util.List;

public class PointsMallLabelAdapter extends BaseQuickAdapter<PointsMallLabelBean, BaseViewHolder> {
    public PointsMallLabelAdapter(List<PointsMallLabelBean> dataList) {
        super(R.layout.item_points_mall_label, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, PointsMallLabelBean item) {
        // Selection sets weight, color and the visibility of view R.id.iv_select_status together with size
        // below.
        holder.setText(R.id.tv_name, item.getName())
                .setTypeface(R.id.tv_name, item.isSelectStatus() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL))
                .setTextColor(R.id.tv_name,
                        item.isSelectStatus() ? ContextCompat.getColor(mContext, R.color.color_33) : ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_99))
                .setGone(R.id.iv_select_status, item.isSelectStatus());

        TextView tvGoodsLabelName = (TextView) holder.getView(R.id.tv_name);
        // A bare number is read in sp, so selected labels are 18sp and others 16sp; both branches
        // set it, so a recycled row never keeps the other state's size.
        tvGoodsLabelName.setTextSize(item.isSelectStatus() ? 18 : 16);
    }
}
