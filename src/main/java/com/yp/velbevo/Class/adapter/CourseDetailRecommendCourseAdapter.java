/*
 * Fills each recommended-course row with a rounded cover image loaded by Glide, the video time,
 * the course name and two lines built from the item's tag properties. The adapter keeps no state
 * beyond the list it is given.
 */
package com.yp.velbevo.Class.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.Class.bean.CourseDetailRecommendCourseBean;
import com.yp.velbevo.R;

import java.util.List;

public class CourseDetailRecommendCourseAdapter extends BaseQuickAdapter<CourseDetailRecommendCourseBean, BaseViewHolder> {


    public CourseDetailRecommendCourseAdapter(@Nullable List<CourseDetailRecommendCourseBean> data) {
        super(R.layout.item_course_detail_course_recommend, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CourseDetailRecommendCourseBean item) {
        // The coach line joins machine name and subject tag with a middle dot, so a machine X with
        // subject tag Y reads "X·Y". The device line puts the difficulty and fat tags together
        // with no separator.
        ImageView ivRecommendCourse = baseViewHolder.getView(R.id.iv_course_detail_recommend_course);
        // CenterCrop runs before RoundedCorners, so the cover is first cropped to fill the view
        // and the 20-pixel corner radius is then cut from that cropped image.
        Glide.with(mContext).load(item.getCoverUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20))).into(ivRecommendCourse);
        // getTagProp() may be absent for an item; the tag-based text fields are left empty
        // in that case.
        baseViewHolder
                .setText(R.id.tv_course_detail_recommend_time, item.getVideoTime() + "")
                .setText(R.id.tv_course_detail_recommend_title, item.getName())
                .setText(R.id.tv_course_detail_recommend_coach, item.getTagProp() == null ? "" : item.getTagProp().getMachineName() + "·" + item.getTagProp().getSubjectTag())
                .setText(R.id.tv_course_detail_recommend_device_type, item.getTagProp() == null ? "" : item.getTagProp().getDiffTag() + item.getTagProp().getFatTag());


    }
}
