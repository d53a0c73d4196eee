/*
 * Renders each filter group as a title over a nested three-column grid of its options, and keeps
 * selection in the option beans themselves. Groups whose type code is not "sub" act as single
 * choice, while "sub" groups allow several. Taps on the expand row reach the outer adapter's
 * child-click listener.
 */
package com.yp.velbevo.Class.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.Class.bean.CourseFilterDataBean;
import com.yp.velbevo.R;

import java.util.List;

public class ClassConditionSelectModelAdapter extends BaseQuickAdapter<CourseFilterDataBean, BaseViewHolder> {
    public ClassConditionSelectModelAdapter(@Nullable List<CourseFilterDataBean> data) {
        super(R.layout.item_class_condition_select_model, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseFilterDataBean item) {
        helper.setText(R.id.tv_model_name,item.getTypeName());
        RecyclerView recyclerView = helper.getView(R.id.rv_model_content);
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        // A new inner adapter is built on every bind over the same props list, so selection
        // survives rebinding only because it lives in the beans.
        ClassConditionSelectModelContentAdapter modelContentAdapter = new ClassConditionSelectModelContentAdapter(item.getProps());
        recyclerView.setAdapter(modelContentAdapter);
        modelContentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //如果不是次标签则每次点击都更新成false ，保证单选
                if(!"sub".equals(item.getTypeCode())){
                    for (int i = 0; i < item.getProps().size(); i++) {
                        item.getProps().get(i).setSelect(false);
                    }
                }
                // In a single-choice group, tapping the selected option clears it, reads false and
                // sets it back to true, so a choice can move but not be removed; in a sub group
                // the same tap turns it off.
                boolean is = item.getProps().get(position).isSelect();
                item.getProps().get(position).setSelect(!is);
                modelContentAdapter.notifyDataSetChanged();
            }
        });

        helper.addOnClickListener(R.id.rl_expand);
    }

}
