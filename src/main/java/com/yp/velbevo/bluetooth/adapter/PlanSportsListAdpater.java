/*
 * Binds each plan summary as an item_plan_sports row with name, stage count, total duration and
 * calories as text. The row's showDelete and select flags drive the delete selector and the
 * go-train background.
 */
package com.yp.velbevo.bluetooth.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.bluetooth.bean.PlanSportsListBean;

import java.util.List;

/**
 * @des 训练计划列表
 */
public class PlanSportsListAdpater extends BaseQuickAdapter<PlanSportsListBean.RowsDTO, BaseViewHolder> {
    public PlanSportsListAdpater(@Nullable List<PlanSportsListBean.RowsDTO> data) {
        super(R.layout.item_plan_sports, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanSportsListBean.RowsDTO item) {
        boolean showDelete = item.isShowDelete();
        boolean select = item.isSelect();
        helper
                .setText(R.id.tv_plan_name, item.getPlanName())
                .setText(R.id.tv_train_stage, item.getStageCount())
                .setText(R.id.tv_all_time, item.getDurationCount())
                .setText(R.id.tv_predict_burn_calories, item.getCalorie())
                .setGone(R.id.iv_delete_select, showDelete)
                .setBackgroundRes(R.id.iv_delete_select, select ? R.drawable.icon_select: R.drawable.icon_unselect)

                .setBackgroundRes(R.id.tv_go_train, showDelete? R.drawable.icon_plan_go_train_unselect: R.drawable.icon_plan_go_train)
                .setGone(R.id.tv_class_vip,item.isVip() == 1)
                .setGone(R.id.rl_plan_more,false)

        ;
    }
}
