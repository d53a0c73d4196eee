/*
 * Binds the order list. Each row shows a goods picture with rounded corners, the goods name, the
 * amount paid with a fixed points prefix, and a status label. convert forwards each row to
 * bindOrder. The status strings come from the app module's resources, while the layout and view
 * ids come from the common library's R.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.my.bean.OrderListBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean.RowsDTO, BaseViewHolder> {

    public OrderAdapter(@Nullable List<OrderListBean.RowsDTO> data) {
        super(R.layout.item_my_orders, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderListBean.RowsDTO item) {
        bindOrder(helper, item);
    }

    public void bindOrder(BaseViewHolder helper, OrderListBean.RowsDTO item) {
        ImageView ivCover = helper.getView(R.id.iv_goods_cover);
        // RoundedCorners uses pixels, so the radius of 10 is not scaled for density. CenterCrop
        // runs first, so the corners are cut on the cropped picture.
        Glide.with(mContext)
                .load(item.getIgPicUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                .into(ivCover);
        // The points text is the fixed prefix followed by getRelPay's value as text; a pay of 200
        // gives the prefix then "200".
        helper.setText(R.id.tv_goods_name, item.getName())
                .setText(R.id.tv_points, "积分" + item.getRelPay());

        // Only "0", "1" and "2" map to complete, waiting delivery and waiting receipt, as the order
        // tabs and the detail screen read them. Null, empty or other codes leave
        // tv_status as the layout or a recycled row left it.
        String status = item.getStatus();
        if (!TextUtils.isEmpty(status)) {
            if ("0".equals(status)) {
                helper.setText(R.id.tv_status, mContext.getResources().getString(com.yp.velbevo.R.string.already_complete));
            } else if ("1".equals(status)) {
                helper.setText(R.id.tv_status, mContext.getResources().getString(com.yp.velbevo.R.string.waiting_for_delivery));
            } else if ("2".equals(status)) {
                helper.setText(R.id.tv_status, mContext.getResources().getString(com.yp.velbevo.R.string.waiting_for_receipt));
            }
        }
    }

}
