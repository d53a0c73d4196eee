/*
 * Binds each training plan of a course detail to a row of item_bottom_course_train, showing the
 * plan name, its duration in minutes and its speed.
 */
package com.yp.velbevo.Class.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.Class.bean.CourseDetailBean;
import com.yp.velbevo.R;

import java.util.List;

public class CourseDetailTrainAdapter extends BaseQuickAdapter<CourseDetailBean.Plan, BaseViewHolder> {


    public CourseDetailTrainAdapter(@Nullable List<CourseDetailBean.Plan> data) {
        super(R.layout.item_bottom_course_train, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CourseDetailBean.Plan item) {
        // Durations get a "min" suffix, so a duration of 15 shows as "15min". Speed is shown as a
        // bare number.
        baseViewHolder
                .setText(R.id.tv_train_name, item.getName())
                .setText(R.id.tv_train_time, item.getDuration() + "min")
                .setText(R.id.tv_train_speed, item.getSpeed() + "");
    }
}
