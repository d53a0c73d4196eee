/*
 * Shows a body-fat measurement report from three intent extras: a ScaleData JSON string, sport
 * advice and diet advice. The measurement becomes a large weight figure and nine metric cells in a
 * three-column grid. Each cell pairs an icon, name, value and unit taken from four parallel lists
 * at the same index. The diet advice starts cut to its first 50 characters, and the toggle row
 * switches between the short and full text through updateExpandState. initLocalData writes to
 * views, so those views must already be found by initView.
 */
package com.yp.velbevo.home.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.yp.lib_common.R;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.bluetooth.bean.ScaleData;
import com.yp.velbevo.home.bean.BodyFatReportDataBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.home.adapter.BodyFatReportAdapter;

/**
 * 体脂测量报告
 */
public class BodyFatReportActivity extends BaseCommonActivity {
    
    public LinearLayout backLayout;
    public TextView weightText;
    public TextView dietText;
    public LinearLayout toggleLayout;
    public TextView toggleText;
    public ImageView toggleIcon;
    public TextView sportAdviceText;
    public RewriteRecyclerView recyclerView;
    
    public BodyFatReportAdapter adapter;
    /**
     * Given to the adapter once in initAdapter. After that it is only cleared and refilled, never
     * reassigned, and each refill ends with notifyDataSetChanged.
     */
    public List items;
    public String dietAdvice;      // 饮食建议信息（完整版）
    /**
     * Stays null when there is no diet advice, so both states then show no diet text.
     */
    public String dietAdviceShort; // 饮食建议简略版
    /**
     * Starts false, so the report opens with the short diet text.
     */
    public boolean expanded;       // 下拉状态
    
    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }
    
    @Override
    public int loadViewLayout() {
        return com.yp.velbevo.R.layout.activity_body_fat_report;
    }
    
    @Override
    public void initListener() {
        backLayout.setOnClickListener(this);
        toggleLayout.setOnClickListener(this);
    }
    
    @Override
    public void initLocalData() {
        String bodyFatData = getIntent().getStringExtra("body_fat_measurement_to_show_data");
        String sportAdvice = getIntent().getStringExtra("body_fat_measurement_to_show_sport_advice");
        dietAdvice = getIntent().getStringExtra("body_fat_measurement_to_show_diet_advice");
        
        initAdapter();
        // Example: 120 characters of advice give a short form of the first 50; 30 characters are
        // used whole; exactly 50 gives the same string.
        if (!TextUtils.isEmpty(dietAdvice)) {
            // 处理饮食建议文案，根据长度创建简略版
            if (dietAdvice.length() >= 50) {
                dietAdviceShort = dietAdvice.substring(0, 50);
            } else {
                dietAdviceShort = dietAdvice;
            }
        }
        
        if (!TextUtils.isEmpty(sportAdvice)) {
            sportAdviceText.setText(sportAdvice);
        }
        
        if (!TextUtils.isEmpty(bodyFatData)) {
            ScaleData scaleData = GsonUtils.fromJson(bodyFatData, ScaleData.class);
            showScaleData(scaleData);
        }
        
        // Runs even without advice so that the toggle label and icon match the starting collapsed
        // state.
        updateExpandState();
    }
    
    @Override
    public void initView() {
        // Dark status-bar icons over a light page; 0.2f is the fallback alpha used where dark
        // icons are not supported.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        
        backLayout = (LinearLayout) findViewById(com.yp.velbevo.R.id.rl_back);
        weightText = (TextView) findViewById(com.yp.velbevo.R.id.tv_weight);
        dietText = (TextView) findViewById(com.yp.velbevo.R.id.tv_accessory_advise);
        toggleLayout = (LinearLayout) findViewById(com.yp.velbevo.R.id.rl_expand);
        toggleText = (TextView) findViewById(com.yp.velbevo.R.id.tv_expand);
        toggleIcon = (ImageView) findViewById(com.yp.velbevo.R.id.iv_expand);
        sportAdviceText = (TextView) findViewById(com.yp.velbevo.R.id.tv_sport_advise);
        recyclerView = (RewriteRecyclerView) findViewById(com.yp.velbevo.R.id.recycler_view);
    }
    
    @Override
    public void click(View v) {
        switch (v.getId()) {
            case com.yp.velbevo.R.id.rl_back:
                // 返回箭头
                finish();
                break;
            case com.yp.velbevo.R.id.rl_expand:
                // 上拉/下拉图标文案
                expanded = !expanded;
                // Flipping the flag alone changes nothing on screen; updateExpandState redraws the
                // text, label and icon.
                updateExpandState();
                break;
        }
    }
    
    private void initAdapter() {
        items = new ArrayList<>();
        // Three columns with nine cells give three rows. Nested scrolling is off so the grid
        // scrolls with its parent.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new BodyFatReportAdapter(items);
        recyclerView.setAdapter(adapter);
    }
    
    public final void showScaleData(ScaleData data) {
        // A null result, for example from JSON that does not parse, leaves the weight text and
        // grid unchanged.
        if (data == null) return;
        // 格式化数据格式，最多2位小数
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // 体重大图
        weightText.setText("" + decimalFormat.format(data.getWeight()));
        // BMI,体重,肌肉,骨骼,代谢,水分,脂肪,内脏脂肪,体年龄
        List iconList = new ArrayList();
        // Drawables come from the imported common-library R, while ids and strings use the fully
        // qualified app R. Order must match nameList, dataList and unitList index by index.
        iconList.add(R.drawable.icon_bfr_bmi);
        iconList.add(R.drawable.icon_bfr_weight);
        iconList.add(R.drawable.icon_bfr_muscle);
        iconList.add(R.drawable.icon_bfr_skeleton);
        iconList.add(R.drawable.icon_bfr_metabolism);
        iconList.add(R.drawable.icon_bfr_moisture);
        iconList.add(R.drawable.icon_bfr_fat);
        iconList.add(R.drawable.icon_brf_visceral_fat);
        iconList.add(R.drawable.icon_bfr_body_age);
        
        List nameList = new ArrayList();
        nameList.add("BMI");
        nameList.add(getResources().getString(com.yp.velbevo.R.string.body_fat_report_weight));
        nameList.add(getResources().getString(com.yp.velbevo.R.string.body_fat_report_muscle));
        nameList.add(getResources().getString(com.yp.velbevo.R.string.body_fat_report_skeleton));
        nameList.add(getResources().getString(com.yp.velbevo.R.string.body_fat_report_metabolism));
        nameList.add(getResources().getString(com.yp.velbevo.R.string.body_fat_report_moisture));
        nameList.add(getResources().getString(com.yp.velbevo.R.string.body_fat_report_fat));
        nameList.add(getResources().getString(com.yp.velbevo.R.string.body_fat_report_visceral_fat));
        nameList.add(getResources().getString(com.yp.velbevo.R.string.body_fat_report_body_age));
        
        List dataList = new ArrayList();
        // "#.##" keeps at most two decimals and drops trailing zeros: 21.456 becomes "21.46" and
        // 60.0 becomes "60".
        dataList.add("" + decimalFormat.format(data.getBmi()));
        dataList.add("" + decimalFormat.format(data.getWeight()));
        dataList.add("" + decimalFormat.format(data.getMuscle()));
        dataList.add("" + decimalFormat.format(data.getSkeleton()));
        dataList.add("" + decimalFormat.format(data.getMetabolism()));
        dataList.add("" + decimalFormat.format(data.getMoisture()));
        dataList.add("" + decimalFormat.format(data.getFat()));
        dataList.add("" + decimalFormat.format(data.getVisceralFat()));
        dataList.add("" + decimalFormat.format(data.getBodyAge()));
        
        List unitList = new ArrayList();
        // Empty strings mark unitless values (BMI and metabolism), which keeps all four lists at
        // nine entries.
        unitList.add("");
        unitList.add("kg");
        unitList.add("%");
        unitList.add("kg");
        unitList.add("");
        unitList.add("%");
        unitList.add("%");
        unitList.add("kg");
        unitList.add(getResources().getString(com.yp.velbevo.R.string.body_fat_report_years_old));
        
        // Cleared before refilling, so calling this again replaces the cells instead of appending
        // to them.
        items.clear();
        if (ListUtils.isNotEmpty(dataList)) {
            // Loops over nameList's size and indexes the other three lists with it, so all four
            // must be the same length.
            for (int i = 0; i < nameList.size(); i++) {
                BodyFatReportDataBean dataBean = new BodyFatReportDataBean();
                // The raw lists need casts; iconList holds boxed resource ids.
                dataBean.imageId = (Integer) iconList.get(i);
                dataBean.name = (String) nameList.get(i);
                dataBean.data = (String) dataList.get(i);
                dataBean.unit = (String) unitList.get(i);
                items.add(dataBean);
            }
        }
        adapter.notifyDataSetChanged();
    }
    
    public final void updateExpandState() {
        if (expanded) {
            // 上拉，状态展开
            dietText.setText(dietAdvice);
        } else {
            // 下拉，状态收缩
            dietText.setText(dietAdviceShort);
        }
        // Label and icon both follow expanded. While expanded, the icon is the "put" drawable;
        // while collapsed, it is the "expand" one.
        toggleText.setText(expanded ? getResources().getString(com.yp.velbevo.R.string.body_fat_report_expand) : getResources().getString(com.yp.velbevo.R.string.body_fat_report_put));
        toggleIcon.setBackground(expanded ? ContextCompat.getDrawable(this, R.drawable.icon_body_fat_report_put) :
                ContextCompat.getDrawable(this, R.drawable.icon_body_fat_report_expand));
    }
    
}
