/*
 * Lists self-help topics and opens each one as a web page. initView binds the back row and four
 * topic rows to fields, initListener registers the activity as their click handler along with a
 * fifth row reached through the binding, and click maps the clicked view's id either to finish or
 * to a fixed help page address and title passed to GetBlueToothUtiles.openWebView.
 */
package com.yp.velbevo.my.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles;
import com.yp.velbevo.databinding.ActivitySelfServiceBinding;

/**
 * 自助服务页面
 */
public class SelfServiceActivity extends BaseViewBindingActivity<ActivitySelfServiceBinding> {

    /**
     * Each row field is looked up once in initView and used only to attach the shared click
     * handler.
     */
    public LinearLayout backButton;
    public RelativeLayout installLayout;
    public RelativeLayout problemLayout;
    public RelativeLayout manualLayout;
    public RelativeLayout linkHelpLayout;

    @Override
    public ActivitySelfServiceBinding loadViewLayout() {
        return ActivitySelfServiceBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        backButton = findViewById(R.id.ll_selfServiceBack);
        installLayout = findViewById(R.id.rl_deviceInstall);
        problemLayout = findViewById(R.id.rl_problem_elimination);
        manualLayout = findViewById(R.id.rl_userManual);
        linkHelpLayout = findViewById(R.id.rl_linkHelp);
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void click(View v) {

        int id = v.getId();
        // The id is compared branch by branch; an id matching none of them falls through and
        // nothing happens.
        if (id == R.id.ll_selfServiceBack) {
            finish();
        } else if (id == R.id.rl_deviceInstall) {
            // Each topic branch builds its page address locally and passes it with the title for
            // that page and this activity as context.
            String mUrl = "https://help.vendor.example/store/help/APP_H5/equipment_installation.html";
            GetBlueToothUtiles.openWebView(mUrl, "设备安装", this);
        } else if (id == R.id.rl_problem_elimination) {

            String mUrl = "https://help.vendor.example/store/help/APP_H5/Problem_elimination.html";
            GetBlueToothUtiles.openWebView(mUrl, "问题排除", this);
        } else if (id == R.id.rl_userManual) {

            String mUrl = "https://help.vendor.example/store/help/APP_H5/User_manual.html";
            GetBlueToothUtiles.openWebView(mUrl, "APP使用手册", this);
        } else if (id == R.id.rl_linkHelp) {

            String mUrl = "https://help.vendor.example/store/help/APP_H5/Link_help.html";
            GetBlueToothUtiles.openWebView(mUrl, "链接帮助", this);
        } else if(v.getId() == R.id.rl_deviceUse){
            String mUrl = "https://help.vendor.example/store/help/APP_H5/Device_use.html";
            GetBlueToothUtiles.openWebView(mUrl, "器械使用视频", this);
        }
    }

    /**
     * This runs after initView has assigned the fields. A field still null here would throw.
     * rl_deviceUse is reached through the binding because it has no field.
     */
    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
        installLayout.setOnClickListener(this);
        problemLayout.setOnClickListener(this);
        manualLayout.setOnClickListener(this);
        linkHelpLayout.setOnClickListener(this);
        binding.rlDeviceUse.setOnClickListener(this);
    }
}
