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
        super(2131558750, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, PointsMallLabelBean item) {
        // Selection sets weight, color and the visibility of view 2131362436 together with size
        // below.
        holder.setText(2131364102, item.getName())
                .setTypeface(2131364102, item.isSelectStatus() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL))
                .setTextColor(2131364102,
                        item.isSelectStatus() ? ContextCompat.getColor(mContext, R.color.color_33) : ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_99))
                .setGone(2131362436, item.isSelectStatus());

        TextView tvGoodsLabelName = (TextView) holder.getView(2131364102);
        // setTextSize takes sp. Selected labels are 18, others 16.
        tvGoodsLabelName.setTextSize(item.isSelectStatus() ? 18 : 16);
    }
}
