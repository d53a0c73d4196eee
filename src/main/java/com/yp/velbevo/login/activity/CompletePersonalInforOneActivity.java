/*
 * Collects the user's sex and birthday as the first step of completing a profile, and works out an
 * age from the birthday. The fields sex, age and birthday hold the current choice. Until the user
 * picks a date they default to male, 0 and today's date. When Next is pressed, they are merged
 * into the JSON record stored in MMKV under "run_sunggestion", and CompletePersonalInforActivity
 * is opened. The date picker records its last choice in birthdayDate, so opening it again starts
 * from that date.
 */
package com.yp.velbevo.login.activity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.velbevo.R;
import com.yp.velbevo.login.bean.RunSuggestionBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CompletePersonalInforOneActivity extends BaseCommonActivity {
    public LinearLayout container;
    public TextView titleText;
    public LinearLayout heightLayout;
    public LinearLayout maleLayout;
    public LinearLayout femaleLayout;
    public LinearLayout birthdayLayout;
    public TextView birthdayText;
    public TextView nextButton;

    /**
     * Written to the stored record as the string "1" or "2".
     */
    public int sex = 1; // 1:男 2:女
    /**
     * Stays 0 until a date is picked, which matches the default birthday of today.
     */
    public int age;
    /**
     * Always in yyyy-MM-dd form, both for the default and for a picked date.
     */
    public String birthday;
    /**
     * Null until the first pick; after that it presets the picker.
     */
    public Date birthdayDate;
    public ImageView manIcon;
    public MMKV kvStore;
    public ImageView womanIcon;


    @Override
    public int loadViewLayout() {
        return R.layout.activity_complete_personal_infor_one;
    }

    @Override
    public void initView() {
         setTitle(getResources().getString(R.string.enter_your_sex_and_bd));
        container = findViewById(R.id.container);
        titleText = findViewById(R.id.text_title);
        heightLayout = findViewById(R.id.layout_height);
        maleLayout = findViewById(R.id.layout_male);
        femaleLayout = findViewById(R.id.layout_female);
        birthdayLayout = findViewById(R.id.layout_birthday);
        birthdayText = findViewById(R.id.text_birthday);
        nextButton = findViewById(R.id.text_next);
        manIcon = findViewById(R.id.image_man);
        womanIcon = findViewById(R.id.image_woman);
        // The default MMKV instance is both read and written when Next is pressed.
        kvStore = MMKV.defaultMMKV();
        // 初始化默认值
        sex = 1;
        // This must run after both icons are looked up, because it sets their backgrounds.
        updateSexSelection(1); // 默认选中男性

        age = 0;


        // 设置当前时间为出生日期
        Calendar currentDate = Calendar.getInstance();
        int currentYear = currentDate.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added for display; for example, a stored 2 is
        // shown as 3.
        int currentMonth = currentDate.get(Calendar.MONTH) + 1;
        int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);


        birthdayText.setText(currentYear +
                getResources().getString(R.string.year) +
                currentMonth +
                getResources().getString(R.string.month) +
                currentDay +
                getResources().getString(R.string.day));
        birthday = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initListener() {
        // 设置点击监听器
        maleLayout.setOnClickListener(this);
        femaleLayout.setOnClickListener(this);
        birthdayLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.layout_male:
                sex = 1;
                updateSexSelection(1);
                break;
            case R.id.layout_female:
                sex = 2;
                updateSexSelection(2);
                break;
            case R.id.layout_birthday:
                showBirthdayPicker();
                break;
            case R.id.text_next:
                // 保存用户信息并跳转到下一个页面

                RunSuggestionBean bean = GsonUtils.fromJson(kvStore.decodeString("run_sunggestion"), RunSuggestionBean.class);
                if (bean == null) bean = new RunSuggestionBean();
                bean.setSex(sex + "");
                bean.setAge(age + "");
                bean.setBirthday(birthday);
                String suggestionJson = GsonUtils.toJson(bean);
                // The merged record is written back under the same key, with sex and age stored as
                // strings.
                kvStore.encode("run_sunggestion", suggestionJson);

                // 跳转到下一个页面
                startActivity(new android.content.Intent(this, com.yp.velbevo.login.activity.CompletePersonalInforActivity.class));
                break;
        }
    }

    /**
     * Each icon gets its pressed drawable only when the value matches it; any value other than 1
     * or 2 leaves both icons in the normal state.
     */
    public final void updateSexSelection(int selectedSex) {
        // 更新性别选择UI
        manIcon.setBackground(selectedSex == 1 ?
                ContextCompat.getDrawable(this, com.yp.lib_common.R.drawable.icon_man_press) :
                ContextCompat.getDrawable(this, com.yp.lib_common.R.drawable.icon_man_normal));

        womanIcon.setBackground(selectedSex == 2 ?
                ContextCompat.getDrawable(this, com.yp.lib_common.R.drawable.icon_woman_press) :
                ContextCompat.getDrawable(this, com.yp.lib_common.R.drawable.icon_woman_normal));
    }



    private void showBirthdayPicker() {
        // All three calendars start at the current moment; only selectedDate is moved to the last
        // pick, and only startDate is moved back.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // 设置当前选中日期
        if (birthdayDate != null) {
            selectedDate.setTime(birthdayDate);
        }

        // 设置最小和最大日期
        startDate.set(1900, 0, 1);

        new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        birthdayDate = date;

                        // 格式化日期并显示
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        int year = cal.get(Calendar.YEAR);
                        int month = cal.get(Calendar.MONTH) + 1;
                        int day = cal.get(Calendar.DAY_OF_MONTH);

                        // 计算年龄
                        Calendar today = Calendar.getInstance();
                        int currentYear = today.get(Calendar.YEAR);
                        // Age is the difference in years, less one when the birthday has not
                        // yet been reached this year.
                        age = currentYear - year;
                        // Example: if the current year is 30 after the birth year and the birth
                        // month is the current month, but the birth day is the 20th and today is
                        // the 10th, the age is 30 minus 1, which is 29.
                        if (today.get(Calendar.MONTH) < cal.get(Calendar.MONTH)
                                || (today.get(Calendar.MONTH) == cal.get(Calendar.MONTH)
                                && today.get(Calendar.DAY_OF_MONTH) < day)) {
                            age--;
                        }
                        birthday = TimeUtils.date2String(date, "yyyy-MM-dd");
                        birthdayText.setText(year + getResources().getString(R.string.year)
                                + month + getResources().getString(R.string.month)
                                + day + getResources().getString(R.string.day));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getResources().getString(R.string.cancel)) // 设置取消按钮文字
                .setSubmitText(getResources().getString(R.string.confirm)) // 设置确定按钮文字
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33))
                .setSubmitColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33))
                .setCancelColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33))
                .setTitleBgColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
                .setBgColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white)) // 背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel(getResources().getString(R.string.year),
                        getResources().getString(R.string.month),
                        getResources().getString(R.string.day),
                        getResources().getString(R.string.hour),
                        getResources().getString(R.string.minute),
                        getResources().getString(R.string.second)) // 往下是自定义取出的年月日的文字。
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                // 显示日期选择器
                .show();
    }
}
