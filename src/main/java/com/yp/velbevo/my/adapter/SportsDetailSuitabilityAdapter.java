/*
 * Draws one item_sports_detail_suitability row per course stage, with a 1-based number, the stage
 * name, the planned duration and a match bar. The bar is two images whose layout weights split the
 * row by the stage's match percentage.
 */
package com.yp.velbevo.my.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.SportsDetailBean;

import java.util.List;

/**
 * @description: 课程匹配度list
 */
public class SportsDetailSuitabilityAdapter extends BaseQuickAdapter<SportsDetailBean.Match, BaseViewHolder> {


    public SportsDetailSuitabilityAdapter(List<SportsDetailBean.Match> data) {
        super(R.layout.item_sports_detail_suitability, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SportsDetailBean.Match item) {
        // Integer addition runs before the string concatenation, so layout position 0 shows "1."
        // and position 4 shows "5.".
        holder.setText(R.id.tv_position, holder.getLayoutPosition() + 1 + ".")
                .setText(R.id.tv_stage_name, item.getStageName())
                .setText(R.id.tv_plan_duration, item.getPlanDuration())
        ;

        ImageView iv_green = holder.getView(R.id.iv_green);
        ImageView iv_gray = holder.getView(R.id.iv_gray);

        // Green weight is the match value and gray weight is 100 minus it, so a match of 70 splits
        // the space 70:30. The values are expected to stay between 0 and 100, and the parent must
        // be a LinearLayout for these params to apply.
        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, item.getSportMatch());
        iv_green.setLayoutParams(p1);

        int i = 100 - item.getSportMatch();
        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, i);
        iv_gray.setLayoutParams(p2);
    }
}
