/*
 * Binds each group plan of a course detail to a row of item_bottom_course_train. Stages are
 * numbered by list position, and each row shows the plan's name and duration.
 */
package com.yp.velbevo.Class.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.Class.bean.CourseDetailBean;
import com.yp.velbevo.R;
import com.yp.velbevo.utils.NumberToChineseUtil;

import java.util.List;

public class CourseDetailHomeTrainAdapter extends BaseQuickAdapter<CourseDetailBean.GroupPlan, BaseViewHolder> {


    public CourseDetailHomeTrainAdapter(@Nullable List<CourseDetailBean.GroupPlan> data) {
        super(R.layout.item_bottom_course_train, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CourseDetailBean.GroupPlan item) {
        // The stage label is "阶段" plus the Chinese numeral of the 1-based layout position, so the
        // first row uses intToChinese(1). The plan name goes into the time field and the minutes
        // into the speed field.
        baseViewHolder
                .setText(R.id.tv_train_name, "阶段" + NumberToChineseUtil.intToChinese(baseViewHolder.getLayoutPosition() + 1))
                .setText(R.id.tv_train_time, item.getName())
                .setText(R.id.tv_train_speed, item.getDuration() + "min");
    }
}
