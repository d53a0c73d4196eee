/*
 * Shows each coach photo as an image in an item_coach_photo row, loaded by Glide from the bean's
 * photo address.
 */
package com.yp.velbevo.my.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.CoachPhotoBean;

import java.util.List;

/**
 * @description: 教练相册
 */
public class CoachPhotoAdapter extends BaseQuickAdapter<CoachPhotoBean, BaseViewHolder> {


    public CoachPhotoAdapter(List<CoachPhotoBean> data) {
        super(R.layout.item_coach_photo, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CoachPhotoBean item) {
        ImageView imageView = holder.getView(R.id.iv);
        // The transforms run in order, center-crop and then rounding with a 20-pixel radius, so
        // the corners match the final cropped image shape for every photo.
        Glide.with(mContext).load(item.getPhoto()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20))).into(imageView);
    }
}
