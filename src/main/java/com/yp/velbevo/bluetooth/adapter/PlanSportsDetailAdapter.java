/*
 * Shows each stage of a training plan as an item_plan_train_detail row with its order, name,
 * duration in minutes and speed in km/h. It sizes two side-by-side views by the stage's share of
 * maxWeight. It hides the connector icon on the last row, which it finds through dtos, the same
 * list passed to the base adapter.
 */
package com.yp.velbevo.bluetooth.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.R;
import com.yp.velbevo.bluetooth.bean.PlanStageInquiryBean;

import java.util.List;

/**
 * @des 训练计划详情
 */
public class PlanSportsDetailAdapter extends BaseQuickAdapter<PlanStageInquiryBean.SportPlanStageBean, BaseViewHolder> {
    /**
     * Same list object as the adapter's data, kept only to find the last position.
     */
    private List<PlanStageInquiryBean.SportPlanStageBean> dtos;

    public PlanSportsDetailAdapter(@Nullable List<PlanStageInquiryBean.SportPlanStageBean> data) {
        super(R.layout.item_plan_train_detail, data);
        dtos = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanStageInquiryBean.SportPlanStageBean item) {
        helper
                .setText(R.id.tv_position, item.sort)
                .setText(R.id.tv_item_train_name, item.stageName)
                .setText(R.id.tv_item_train_time, item.duration + "min")
                .setText(R.id.tv_item_train_speed, item.speed + "km/h")
                .addOnClickListener(R.id.rl_item_train_more)
        ;
        String duration = item.duration;
        int maxWeight = item.maxWeight;
        if (!TextUtils.isEmpty(duration)) {
            // split a total layout weight of 30 by the stage duration, clamped to 10..25
            float weidth = 30.0f / maxWeight;
            // Example: maxWeight 60 and duration 30 give 0.5 per minute, so 15 and 15. Duration 10
            // gives 5, clamped to 10 and 20, and duration 55 gives 27.5, clamped to 25 and 5, so
            // every path sums to 30. parseInt throws if duration is not an integer string.
            float timeSpeedWeight = weidth * (Integer.parseInt(duration));
            float moreWeight = weidth * ((float) maxWeight - Integer.parseInt(duration));
            if (timeSpeedWeight <= 10f) {
                timeSpeedWeight = 10f;
                moreWeight = 20f;
            } else if(timeSpeedWeight >= 25.0f){
                timeSpeedWeight = 25f;
                moreWeight = 5f;
            }
            LogUtils.e("PlanSportsDetailAdapter-timeSpeedWeight："+timeSpeedWeight+"======moreWeight："+moreWeight);

            RelativeLayout moreTimeSpeed = helper.getView(R.id.ll_item_train_time_speed);
            RelativeLayout more = helper.getView(R.id.rl_item_train_more);

            // The remainder weight is applied to the time/speed view and the duration weight to
            // the more view.
            LinearLayout.LayoutParams moreTimeSpeedParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    moreWeight);
            moreTimeSpeed.setLayoutParams(moreTimeSpeedParams);
            LinearLayout.LayoutParams moreParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    timeSpeedWeight);
            more.setLayoutParams(moreParams);
        }

        // setGone with true shows the view and with false hides it, so only the final row drops
        // the connector.
        if (ListUtils.isNotEmpty(dtos) && helper.getLayoutPosition() == dtos.size() - 1)
            helper.setGone(R.id.iv_connect, false);
        else
            helper.setGone(R.id.iv_connect, true);

    }
}
