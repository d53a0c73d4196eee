/*
 * Shows each SignUpDetailPhotoListBean's picture in its list item by loading its imageUrl field
 * with Glide.
 */
package app.contest.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.contest.bean.SignUpDetailPhotoListBean;

import java.util.List;

public class SignUpPhotoAdapter extends BaseQuickAdapter {

    public SignUpPhotoAdapter(List data) {
        super(R.layout.item_sign_up_photo_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        SignUpDetailPhotoListBean itemBean = (SignUpDetailPhotoListBean) item;
        bindPhoto(helper, itemBean);
    }

    public void bindPhoto(BaseViewHolder helper, SignUpDetailPhotoListBean itemBean) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // No placeholder, error or fallback drawable is applied here, unlike the avatar adapters,
        // so a missing or failed image shows no default picture.
        Glide.with(mContext).load(itemBean.imageUrl).into(ivPic);
    }
}
