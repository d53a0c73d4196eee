/*
 * Binds followed users to item_my_focus rows: name, signature, a circular avatar with a default
 * image, and two status views toggled by the focus status. Taps on the ll_focus area are routed to
 * the adapter's child click listener.
 */
package com.yp.velbevo.my.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.MyFocusBean;

import java.util.List;

/**
 * @description: 我的关注列表
 */
public class MyFocusAdapter extends BaseQuickAdapter<MyFocusBean.RowsDTO, BaseViewHolder> {


    public MyFocusAdapter(List<MyFocusBean.RowsDTO> data) {
        super(R.layout.item_my_focus, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyFocusBean.RowsDTO item) {
        // addOnClickListener registers ll_focus so taps reach the adapter's item-child click
        // listener instead of the row click.
        holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_introduction, item.getSignature()).addOnClickListener(R.id.ll_focus);
        ImageView iv_user_avatar = holder.getView(R.id.iv_user_avatar);
        // The same default avatar is shown while loading, when the avatar address is null, and
        // when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar);
        Glide.with(mContext)
                .load(item.getAvatarUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(iv_user_avatar);

        // A status of 1 shows tv_focus and hides tv_unfocus. Any other value, including 0, does
        // the reverse, so exactly one of the two is visible.
        int focusStatus = item.getFocusStatus();
        holder.setGone(R.id.tv_focus, focusStatus == 1);
        holder.setGone(R.id.tv_unfocus, focusStatus != 1);
    }
}
