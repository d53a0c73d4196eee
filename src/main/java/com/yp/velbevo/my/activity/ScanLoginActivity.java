/*
 * Lets the user approve or decline a login that is identified by a code handed in through the
 * intent. initLocalData stores the code, click routes the three buttons, and only the login button
 * calls requestScanLogin, which sends the code to SCAN_LOGIN as a GET parameter. Back and refuse
 * both just close the page, so declining sends nothing to the server.
 */
package com.yp.velbevo.my.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.databinding.ActivityScanLoginBinding;

public class ScanLoginActivity extends BaseViewBindingActivity<ActivityScanLoginBinding> {

    /**
     * Read from the intent in initLocalData and sent unchanged as the code parameter; it is not
     * checked for null or empty before the request.
     */
    public String code;

    @Override
    public ActivityScanLoginBinding loadViewLayout() {
        return ActivityScanLoginBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initListener() {
        binding.llScanLoginBack.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvRefuse.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {
        code = getIntent().getStringExtra("to_scan_login_code");
    }

    @Override
    public void click(View v) {
        int id = v.getId();
        if (id == R.id.ll_scan_login_back) {
            finish();
        } else if (id == R.id.tv_refuse) {
            finish();
        } else if (id == R.id.tv_login) {
            requestScanLogin();
        }
    }

    public final void requestScanLogin() {

        // The loading view shown here is hidden by every callback below, whichever way the request
        // ends.
        showLoading();

        HttpParams params = new HttpParams();
        params.put("code", code);

        Action.INSTANCE.get(this, Urls.SCAN_LOGIN, new TypeToken<ServerModel>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel data) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.login_success));
                finish();
            }

            @Override
            public void onError(ServerModel data) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.scan_login_error));
                finish();
            }

            @Override
            public void onFail() {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.scan_login_error));
                finish();
            }
        });
    }
}
