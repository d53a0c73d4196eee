/*
 * Draws one filter option per PropsDTO, with the selected flag choosing both the background
 * drawable and the text colour (white when selected, the gray resource otherwise). Because the
 * look comes only from isSelect, a caller changes the bean's flag and notifies the adapter to
 * restyle an option.
 */
package com.yp.velbevo.Class.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.Class.bean.CourseFilterDataBean;
import com.yp.velbevo.R;

import java.util.List;

public class ClassConditionSelectModelContentAdapter extends BaseQuickAdapter<CourseFilterDataBean.PropsDTO, BaseViewHolder> {
    public ClassConditionSelectModelContentAdapter(@Nullable List<CourseFilterDataBean.PropsDTO> data) {
        super(R.layout.item_class_condition_select_model_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseFilterDataBean.PropsDTO item) {
        helper.setText(R.id.tv_filter_name,item.getName())
                .setBackgroundRes(R.id.tv_filter_name,item.isSelect()?R.drawable.shape_class_condition_select_model_content_bg:R.drawable.shape_class_condition_unselect_model_content_bg)
                .setTextColor(R.id.tv_filter_name,item.isSelect()?ContextCompat.getColor(mContext, R.color.white):ContextCompat.getColor(mContext, R.color.color_8D8D8D));
    }

}
