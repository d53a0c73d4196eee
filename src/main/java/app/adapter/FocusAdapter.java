/*
 * Binds the list of followed users: the name, an optional signature, a round avatar, and one of
 * two follow-state views picked by the focus status. convert forwards each row to bindFocus.
 * ll_focus is registered for child clicks, so the host screen handles taps on it through the
 * adapter's child-click listener.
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
import com.yp.velbevo.my.bean.MyFocusBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class FocusAdapter extends BaseQuickAdapter<MyFocusBean.RowsDTO, BaseViewHolder> {

    public FocusAdapter(@Nullable List<MyFocusBean.RowsDTO> data) {
        super(R.layout.item_my_follow, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyFocusBean.RowsDTO item) {
        bindFocus(helper, item);
    }

    public void bindFocus(BaseViewHolder helper, MyFocusBean.RowsDTO item) {
        // setGone's flag means visible, so the signature line shows only when the signature is
        // non-empty.
        helper.setText(R.id.tv_name, item.getName())
                .setGone(R.id.tv_desc, !TextUtils.isEmpty(item.getSignature()))
                .setText(R.id.tv_desc, item.getSignature())
                .addOnClickListener(R.id.ll_focus);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        CircleCrop mImageTransform = new CircleCrop();
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);
        RequestOptions apply = RequestOptions.bitmapTransform(mImageTransform);
        Glide.with(mContext)
                .load(item.getAvatarUrl())
                .apply(apply)
                .apply(requestOptions)
                .into(ivAvatar);

        // Status 1 shows ll_state and hides tv_state. Any other value, including 0, shows tv_state
        // instead, so exactly one of the two is visible.
        int focusStatus = item.getFocusStatus();
        helper.setGone(R.id.ll_state, focusStatus == 1)
                .setGone(R.id.tv_state, focusStatus != 1);
    }

}
