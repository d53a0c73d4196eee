/*
 * Lists filter options as labels, with isSelect choosing the highlighted text colour and
 * background resources over the plain ones. It keeps no state of its own: rows restyle only when
 * their beans' flags change and the adapter is notified. Every row is fully written on each bind,
 * so recycled views never keep another option's look.
 */
package com.yp.velbevo.Class.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.Class.bean.CourseFilterDataBean;
import com.yp.velbevo.R;

import java.util.List;

public class ClassConditionShowAdapter extends BaseQuickAdapter<CourseFilterDataBean.PropsDTO, BaseViewHolder> {
    public ClassConditionShowAdapter(@Nullable List<CourseFilterDataBean.PropsDTO> data) {
        super(R.layout.item_condition_select_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseFilterDataBean.PropsDTO item) {
        helper.setText(R.id.tv_select_name,item.getName())
                .setTextColor(R.id.tv_select_name,item.isSelect()?ContextCompat.getColor(mContext, R.color.color_FF6845):ContextCompat.getColor(mContext, R.color.color_ACACAC))
                .setBackgroundRes(R.id.tv_select_name,item.isSelect()?R.drawable.shape_condition_select_show_item_select_bg:R.drawable.shape_condition_select_show_item_bg);
    }

}
