/*
 * Second step of filling in a personal profile: two ruler views let the user pick height and
 * weight, and each ruler's listener keeps a label and a float field in step. The confirm button
 * merges both values into the run-suggestion record cached in Hawk, then opens
 * MaterialCardActivity. initView binds every view before calling init(), which needs the labels
 * and rulers to be non-null.
 */
package com.yp.velbevo.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.orhanobut.hawk.Hawk;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.view.DecimalScaleRulerView;
import com.yp.velbevo.R;
import com.yp.velbevo.login.bean.RunSuggestionBean;

public class CompletePersonalInforTwoActivity extends BaseCommonActivity {
    private LinearLayout mLlHeadStyle;

    private TextView mTvHeightTitle;

    private LinearLayout mLlHeight;

    private TextView mTvHeight;

    private RelativeLayout mRlScale;

    private DecimalScaleRulerView mHeightRulerView;

    private TextView mTvWeightTitle;

    private LinearLayout mLlWeight;

    private TextView mTvWeight;

    private DecimalScaleRulerView mWeightRulerView;

    private TextView mTvConfirm;

    /**
     * Starting height shown on the label and the ruler; it is also the value saved if the user
     * confirms without moving the ruler.
     */
    private float mHeight = 170;

    private float mMaxHeight = 220;

    private float mMinHeight = 100;

    private float mWeight = 60;

    private float mMaxWeight = 200;

    private float mMinWeight = 25;

    @Override
    public int loadViewLayout() {
        return R.layout.activity_complete_personal_infor_two;
    }

    @Override
    public void initView() {
        setTitle("完善个人信息");

        mLlHeadStyle = findViewById(R.id.ll_head_style);
        mTvHeightTitle = findViewById(R.id.tv_height_title);

        mLlHeight = findViewById(R.id.ll_height);
        mTvHeight = findViewById(R.id.tv_height);

        mRlScale = findViewById(R.id.rl_scale);
        mHeightRulerView = findViewById(R.id.height_ruler_view);

        mTvWeightTitle = findViewById(R.id.tv_weight_title);

        mLlWeight = findViewById(R.id.ll_weight);
        mTvWeight = findViewById(R.id.tv_weight);

        mWeightRulerView = findViewById(R.id.weight_ruler_view);

        mTvConfirm = findViewById(R.id.tv_confirm);

        init();
    }

    @Override
    public void initListener() {
        mTvConfirm.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Reads the cached record first so fields set on earlier screens are kept; when no
                // record exists, a fresh bean is created that carries only height and weight.
                RunSuggestionBean runSuggestionBean = Hawk.get("run_sunggestion");
                if (runSuggestionBean == null) {
                    runSuggestionBean = new RunSuggestionBean();
                }
                // Stored as float text, so the default 170 is saved as "170.0".
                runSuggestionBean.setHeight("" + mHeight);
                runSuggestionBean.setWeight("" + mWeight);
                Hawk.put("run_sunggestion", runSuggestionBean);
                startActivity(new Intent(this, MaterialCardActivity.class));
                break;
            default:
                break;
        }
    }

    private void init() {
        //身高
        mTvHeight.setText(mHeight + "");
        mHeightRulerView.setParam(ConvertUtils.dp2px(10), ConvertUtils.dp2px(32),
                ConvertUtils.dp2px(24), ConvertUtils.dp2px(14), ConvertUtils.dp2px(9), ConvertUtils.dp2px(12));
        // The ruler's upper bound here is mMaxHeight + 80, that is 220 + 80 = 300, and the lower
        // bound is mMinHeight, 100.
        mHeightRulerView.initViewParam(mHeight, mMinHeight, mMaxHeight + 80, 1);

        mHeightRulerView.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // Updating mHeight on every change is what lets the confirm click read the latest
                // ruler position.
                mTvHeight.setText(value + "");
                mHeight = value;
            }
        });

        //体重
        mTvWeight.setText(mWeight + "");
        mWeightRulerView.setParam(ConvertUtils.dp2px(10), ConvertUtils.dp2px(32),
                ConvertUtils.dp2px(24), ConvertUtils.dp2px(14), ConvertUtils.dp2px(9), ConvertUtils.dp2px(12));
        // The weight ruler starts at mWeight, 60, with the literal range 20 to 200.
        mWeightRulerView.initViewParam(mWeight, 20, 200, 1);

        mWeightRulerView.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                mTvWeight.setText(value + "");
                mWeight = value;
            }
        });
    }
}
