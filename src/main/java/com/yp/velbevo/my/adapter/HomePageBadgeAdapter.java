/*
 * Shows each badge in an item_homepage_badge row as its icon, loaded with Glide from the icon
 * address, above its name.
 */
package com.yp.velbevo.my.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.MyBadgeBean;

import java.util.List;

/**
 * @description: 个人中心--》徽章
 */
public class HomePageBadgeAdapter extends BaseQuickAdapter<MyBadgeBean.Badge, BaseViewHolder> {


    public HomePageBadgeAdapter(List<MyBadgeBean.Badge> data) {
        super(R.layout.item_homepage_badge, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyBadgeBean.Badge item) {
        ImageView imageView = holder.getView(R.id.iv);
        // Glide binds the load to the view, so a recycled row's older request is replaced by this
        // one.
        Glide.with(mContext).load(item.getIconUrl()).into(imageView);

        holder.setText(R.id.tv,item.getBadgeName());
    }
}
