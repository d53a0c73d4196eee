/*
 * Binds one course card: a cover loaded as a bitmap with partly rounded corners, a tag line, the
 * coach, the release time, the title, a subject tag, a VIP badge and a circular coach avatar.
 * Avatar taps are passed to the adapter's child-click listener.
 */
package com.yp.velbevo.Class.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.utils.CornerTransform;
import com.yp.velbevo.Class.bean.CourseListResponseBean;
import com.yp.velbevo.R;

import java.util.List;

public class ClassContentAdapter extends BaseQuickAdapter<CourseListResponseBean.RowsDTO, BaseViewHolder> {
    public ClassContentAdapter(@Nullable List<CourseListResponseBean.RowsDTO> data) {
        super(R.layout.item_class_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListResponseBean.RowsDTO item) {
        // A fresh transformation is built on each bind, with a radius of 10 dp converted to pixels
        // for the device density.
        CornerTransform transformation = new CornerTransform(mContext, ConvertUtils.dp2px(10f));
        //设置部分圆角
        transformation.setExceptCorner(false, false, true, true);
        ImageView itemView = helper.getView(R.id.iv_bg);
        RequestOptions options = new RequestOptions().transforms(transformation);
        Glide.with(mContext).asBitmap().load(item.getCoverUrl()).apply(options).into(itemView);

        // getTagProp() is dereferenced three times, so every row needs one. The tag line joins the
        // getFatTag and getDiffTag values with a middle dot, so tags A and B give "A·B".
        helper.setText(R.id.tv_small_title,item.getTagProp().getFatTag()+"·"+item.getTagProp().getDiffTag())
                .setText(R.id.tv_teacher_name,item.getCoachName())
                .setText(R.id.tv_date,item.getReleaseTime())
                .setText(R.id.tv_class_title,item.getName())
                .setText(R.id.tv_describe,item.getTagProp().getSubjectTag())
                .setGone(R.id.tv_class_vip,item.isVip() == 1)
                .addOnClickListener(R.id.iv_teach_avatar);

        ImageView avatar = helper.getView(R.id.iv_teach_avatar);
        RequestOptions options2 = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar);
        // Placeholder, fallback and error share one drawable, so a null or failed avatar URL still
        // shows the default image, circle-cropped.
        Glide.with(mContext).load(item.getCoachAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(options2).into(avatar);


    }
}
