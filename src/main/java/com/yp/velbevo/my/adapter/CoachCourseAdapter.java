/*
 * Fills each item_coach_course row from a course record: release time, tag texts joined with a
 * middle dot, VIP label, view count and a rounded cover image loaded with Glide. The tag fields
 * are read from getTagProp() without a null check, so each row is expected to carry tag data.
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
import com.yp.velbevo.my.bean.CoachCourseListBean;

import java.util.List;

/**
 * @description: 教练课程
 */
public class CoachCourseAdapter extends BaseQuickAdapter<CoachCourseListBean.RowsDTO, BaseViewHolder> {


    public CoachCourseAdapter(List<CoachCourseListBean.RowsDTO> data) {
        super(R.layout.item_coach_course, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CoachCourseListBean.RowsDTO item) {
        // Joined texts follow the pattern "fatTag·diffTag" and "machineName·durTag". With setGone
        // the VIP label is visible only when isVip is exactly 1. A hits count of 25 becomes
        // "25人看过".
        holder.setText(R.id.tv_date, item.getReleaseTime())
                .setText(R.id.tv_small_title, item.getTagProp().getFatTag() + "·" + item.getTagProp().getDiffTag())
                .setText(R.id.tv_class_title, item.getTagProp().getSubjectTag())
                .setText(R.id.tv_describe, item.getTagProp().getMachineName() + "·" + item.getTagProp().getDurTag())
                .setGone(R.id.tv_class_vip, item.getIsVip() == 1)
                .setText(R.id.tv_look_num, item.getHitsNum() + "人看过");

        ImageView iv_bg = holder.getView(R.id.iv_bg);
        // The cover is center-cropped first so that the 20-pixel rounded corners are cut on the
        // cropped bounds.
        Glide.with(mContext).load(item.getCoverUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20))).into(iv_bg);
    }
}
