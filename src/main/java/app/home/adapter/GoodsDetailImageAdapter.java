/*
 * Shows each detail entry of a goods item as one image row, loading the entry's commonVal into the
 * row's ImageView with Glide.
 */
package app.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.home.bean.GoodsDetatilBean;

import java.util.List;

public class GoodsDetailImageAdapter extends BaseQuickAdapter<GoodsDetatilBean.DetailListDTO, BaseViewHolder> {
    public GoodsDetailImageAdapter(List<GoodsDetatilBean.DetailListDTO> dataList) {
        super(R.layout.item_sign_up_detail_photo_list, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetatilBean.DetailListDTO item) {
        ImageView ivImage = (ImageView) holder.getView(R.id.iv_sign_up_detail_photo_list);
        // Glide ties the load to mContext's lifecycle and replaces any earlier request on this
        // recycled view.
        Glide.with(mContext).load(item.commonVal).into(ivImage);
    }
}
