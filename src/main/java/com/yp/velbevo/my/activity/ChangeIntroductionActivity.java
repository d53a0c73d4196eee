/*
 * Lets the user edit their profile introduction, capped at 40 characters with a live counter. The
 * field is filled from an Intent extra in initView and again from the stored login info in
 * initLocalData, so whichever of these the base class runs last sets the starting text. Submitting
 * sends the trimmed text as a signature field. On success it returns result code 1008 with that
 * text, finishes, and then refetches the user info and caches it in default MMKV under
 * "login_info".
 */
package com.yp.velbevo.my.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.base.User;
import com.yp.velbevo.login.bean.UserInfoBean;

import java.util.HashMap;

public class ChangeIntroductionActivity extends BaseCommonActivity {

    public RelativeLayout titleBar;
    public View dividerView;
    public LinearLayout backLayout;
    public TextView submitView;
    public EditText introEdit;
    /**
     * The default MMKV instance; only the refreshed user info is written to it.
     */
    public MMKV kvStore;
    public TextView countText;

    @Override
    public int loadViewLayout() {
        return R.layout.activity_change_introduction;
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        kvStore = MMKV.defaultMMKV();

        titleBar = findViewById(R.id.rl_title);
        dividerView = findViewById(R.id.v);
        backLayout = findViewById(R.id.ll_change_introduction_back);
        submitView = findViewById(R.id.tv_submit);
        introEdit = findViewById(R.id.et);
        countText = findViewById(R.id.tv_count);

        introEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter updates for every change, including clearing the field.
                int length = s.length();
                // Shows the length before truncation: typing past 40 briefly shows "41/40", then
                // the delete below fires this watcher again and it shows "40/40".
                countText.setText(String.format(length + "" + "/" + 40));
                if (!TextUtils.isEmpty(s.toString())) {
                    if (length > 40) {
                        // Keeps the first 40 UTF-16 characters; pasting 50 into an empty field
                        // drops the last 10.
                        s.delete(40, length);
                        // This keeps the cursor at the end after truncation.
                        introEdit.setSelection(s.length());
                    }
                }
            }
        });
        // A missing extra gives null, which the EditText shows as empty.
        String introduction = getIntent().getStringExtra("edit_material_to_change_introduction_content");
        introEdit.setText(introduction);
        introEdit.setSelection(introEdit.length());
    }

    @Override
    public void initListener() {
        backLayout.setOnClickListener(this);
        submitView.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {
        UserInfoBean infoBean = User.getLoginInfo();
        if (infoBean != null) {
            // signature may itself be null, which also leaves the field empty.
            introEdit.setText(infoBean.signature);
            introEdit.setSelection(introEdit.length());
        }
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_change_introduction_back:
                finish();
                break;
            case R.id.tv_submit:
                // The text is trimmed, so an introduction of only spaces is refused with a toast
                // instead of being sent.
                String introduction = introEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(introduction)) {
                    // GsonUtils serialises this to a JSON object holding only the signature key.
                    HashMap map = new HashMap();
                    map.put("signature", introduction);
                    submitUserInfo(map);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.change_intro_empty));
                }

                break;
        }
    }

    /**
     * Shows the loading view before posting; each of the three outcomes hides it, and only success
     * closes the screen.
     */
    public final void submitUserInfo(HashMap map) {
        showLoading();
        String params = GsonUtils.toJson(map);
        Action.INSTANCE.post(ChangeIntroductionActivity.this, Urls.CHANGE_USER_INFO, new TypeToken<ServerModel>() {
                }.getType()
                , params
                , new OnResponseListener() {
                    @Override
                    public void onError(ServerModel serverModel) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.change_intro_fail));
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.showShort(getResources().getString(R.string.change_intro_fail));
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(ServerModel serverModel) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.change_intro_success));


                        Intent intent = new Intent();
                        // Re-reads and trims the field instead of reusing the submitted string.
                        intent.putExtra("change_name_to_edit_material_introduction", introEdit.getText().toString().trim());
                        setResult(1008, intent);
                        finish();

                        // Called after finish() has been requested; the screen is not yet torn
                        // down, so the refresh request is still issued.
                        getUserInfo();
                    }
                });
    }

    /**
     * Errors and failures are ignored, leaving the cached login info as it was.
     */
    private void getUserInfo() {

        Action.INSTANCE.get(ChangeIntroductionActivity.this, Urls.USER_INFO, new TypeToken<ServerModel<UserInfoBean>>() {
                }.getType()
                , null
                , new OnResponseListener() {
                    @Override
                    public void onError(ServerModel serverModel) {

                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSuccess(ServerModel serverModel) {
                        // The cast matches the ServerModel<UserInfoBean> type passed above; null
                        // data leaves the cache unchanged.
                        UserInfoBean infoBean = (UserInfoBean) serverModel.getData();
                        if (infoBean != null) {
                            String userInfo = GsonUtils.toJson(infoBean);
                            kvStore.encode("login_info", userInfo);
                        }

                    }
                });
    }
}
