/*
 * Lists badges in item_my_badge rows with Glide-loaded icons and names, dimming the name color for
 * badges the user does not hold.
 */
package com.yp.velbevo.my.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.MyBadgeBean;

import java.util.List;

/**
 * @description: 我的徽章
 */
public class MyBadgeAdapter extends BaseQuickAdapter<MyBadgeBean.Badge, BaseViewHolder> {


    public MyBadgeAdapter(List<MyBadgeBean.Badge> data) {
        super(R.layout.item_my_badge, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyBadgeBean.Badge item) {
        ImageView imageView = holder.getView(R.id.iv);
        Glide.with(mContext).load(item.getIconUrl()).into(imageView);

        // An isHas value of 0 gives color_6A6A84; any other value gives color_2C2C34. Setting the
        // color in both cases resets recycled rows.
        holder.setText(R.id.tv,item.getBadgeName())
                .setTextColor(R.id.tv,item.isHas()==0?ContextCompat.getColor(mContext,R.color.color_6A6A84):ContextCompat.getColor(mContext,R.color.color_2C2C34))
        ;
    }
}
