/*
 * Fills each item_my_like row from a liked course: a cover with 30-pixel rounded corners, the
 * duration and title, and two dot-joined lines built from the coach name and tag data. When tag
 * data is absent those two lines are emptied. The cover uses a larger corner radius than the other
 * course adapters.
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
import com.yp.velbevo.my.bean.MyLikeBean;

import java.util.List;

public class MyLikeAdapter extends BaseQuickAdapter<MyLikeBean.Row, BaseViewHolder> {


    public MyLikeAdapter(List<MyLikeBean.Row> data) {
        super(R.layout.item_my_like, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyLikeBean.Row item) {
        ImageView iv = holder.getView(R.id.iv);
        // Center-crop runs before rounding, so the 30-pixel corners are cut on the final cropped
        // bounds of the cover.
        Glide.with(mContext).load(item.getCoverUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(30))).into(iv);

        holder.setText(R.id.tv_time, item.getCourseDur())
                .setText(R.id.tv_title, item.getCourseName())
        ;

        // Without tag data the coach and device lines are cleared.
        if (item.getTagProp() != null) {
            // Coach line reads "coachName·diffTag·fatTag" and the device line reads
            // "machineName·subjectTag".
            holder.setText(R.id.tv_coach, item.getCoachName() + "·" + item.getTagProp().getDiffTag() + "·" + item.getTagProp().getFatTag())
                    .setText(R.id.tv_device_type, item.getTagProp().getMachineName() + "·" + item.getTagProp().getSubjectTag())
            ;
        } else {
            // Setting empty strings is needed because holders are recycled; skipping it would
            // leave the previous course's coach and device text visible.
            holder.setText(R.id.tv_coach, "")
                    .setText(R.id.tv_device_type, "")
            ;
        }
    }
}
