/*
 * Lets the user change their nickname, cut to 12 characters with a warning toast. Submitting a
 * non-empty trimmed name runs two requests in order: first a duplicate-name check, then, only if
 * the check succeeds, the profile update carrying nickName. The loading view appears before the
 * check and stays up until the check fails or the update returns. After a successful update it
 * returns result code 1006 with the name, finishes, and refetches the user info into default MMKV
 * under "login_info".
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
import com.yp.velbevo.login.bean.CheckNameRepeatBean;
import com.yp.velbevo.login.bean.UserInfoBean;

import java.util.HashMap;

public class ChangeNameActivity extends BaseCommonActivity {

    public RelativeLayout titleBar;
    public View dividerView;
    public LinearLayout backLayout;
    public TextView submitView;
    public EditText nameEdit;
    /**
     * The default MMKV instance that receives the refreshed user info.
     */
    public MMKV kvStore;

    @Override
    public int loadViewLayout() {
        return R.layout.activity_change_name;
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
        backLayout = findViewById(R.id.ll_change_name_back);
        submitView = findViewById(R.id.tv_submit);
        nameEdit = findViewById(R.id.et);

        // Null when the extra is missing; initLocalData may then replace it with the stored
        // nickName, depending on the order in which the base class calls them.
        String nickName = getIntent().getStringExtra("edit_material_to_change_name_nick_name");
        nameEdit.setText(nickName);

    }

    @Override
    public void initListener() {
        backLayout.setOnClickListener(this);
        submitView.setOnClickListener(this);
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    int length = s.length();
                    // Example: pasting 5 characters into a 10-character name gives 15. The delete
                    // keeps 12 and shows the toast once, and the re-triggered watcher sees 12 and
                    // does nothing.
                    if (length > 12) {
                        s.delete(12, length);
                        ToastUtils.showShort(getResources().getString(R.string.set_name_too_long));
                        nameEdit.setSelection(s.length());
                    }
                }

            }
        });
    }

    @Override
    public void initLocalData() {
        UserInfoBean infoBean = User.getLoginInfo();
        if (infoBean != null) {
            nameEdit.setText(infoBean.nickName);
            nameEdit.setSelection(nameEdit.length());
        }
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_change_name_back:
                finish();
                break;
            case R.id.tv_submit:
                // Trimmed only for this test; a name of only whitespace is refused with a toast.
                String nickName = nameEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(nickName)) {
                    // checkNameAndSubmit reads and trims the field again itself.
                    checkNameAndSubmit();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.change_name_empty));
                }

                break;
        }
    }

    /**
     * There is no showLoading here: this runs only from the check's success, while the loading
     * view from checkNameAndSubmit is still up, and each outcome hides it.
     */
    private void submitChangedName(HashMap map) {
        String params = GsonUtils.toJson(map);
        Action.INSTANCE.post(ChangeNameActivity.this, Urls.CHANGE_USER_INFO, new TypeToken<ServerModel>() {
                }.getType()
                , params
                , new OnResponseListener() {
                    @Override
                    public void onError(ServerModel serverModel) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.plan_list_modify_fail));
                    }

                    @Override
                    public void onFail() {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.plan_list_modify_fail));
                    }

                    @Override
                    public void onSuccess(ServerModel serverModel) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.plan_list_modify_ok));

                        Intent intent = new Intent();
                        // The returned name is re-read from the field at response time, not the
                        // captured one sent to the server.
                        intent.putExtra("change_name_to_edit_material_name", nameEdit.getText().toString().trim());
                        // Result code 1006 carries the new name back to whichever screen started
                        // this one for a result.
                        setResult(1006, intent);
                        finish();
                        // Called after finish() is requested; the cache refresh request is still
                        // issued.
                        getUserInfo();
                    }
                });
    }

    /**
     * Errors and failures are ignored, and only non-null data overwrites "login_info" in default
     * MMKV.
     */
    private void getUserInfo() {
        Action.INSTANCE.get(ChangeNameActivity.this, Urls.USER_INFO, new TypeToken<ServerModel<UserInfoBean>>() {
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
                        UserInfoBean infoBean = (UserInfoBean) serverModel.getData();
                        if (infoBean != null) {
                            String userInfo = GsonUtils.toJson(infoBean);
                            kvStore.encode("login_info", userInfo);
                        }

                    }
                });
    }

    /**
     * The trimmed name is captured once as final, so the name checked is exactly the name later
     * submitted.
     */
    public final void checkNameAndSubmit() {
        showLoading();
        final String nickName = nameEdit.getText().toString().trim();
        CheckNameRepeatBean checkNameRepeatBean = new CheckNameRepeatBean();
        checkNameRepeatBean.setNickName(nickName);
        String params = GsonUtils.toJson(checkNameRepeatBean);
        Action.INSTANCE.post(this, Urls.CHECK_NAME_REPEAT, new TypeToken<ServerModel<String>>() {
                }.getType()
                , params
                , new OnResponseListener() {
                    @Override
                    public void onError(ServerModel serverModel) {
                        // A rejected check shows the server's message when it has one and submits
                        // nothing.
                        hideLoading();
                        if (!TextUtils.isEmpty(serverModel.getMessage())) {
                            ToastUtils.showShort(serverModel.getMessage());
                        }
                    }

                    @Override
                    public void onFail() {
                        // onFail only hides the loading view; no toast is shown and nothing is
                        // submitted.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(ServerModel serverModel) {
                        // Any success response moves on to the update; the String data it carries
                        // is not inspected.
                        HashMap map = new HashMap();
                        map.put("nickName", nickName);
                        submitChangedName(map);
                    }
                });
    }
}
