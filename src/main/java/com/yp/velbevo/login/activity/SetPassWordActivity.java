/*
 * Shows a password field with a show/hide toggle. Both the next-step and skip buttons open
 * SetNameActivity without reading or storing the entered text. The only state kept is
 * passwordVisible, which decides whether the field shows plain or masked characters.
 */
package com.yp.velbevo.login.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.velbevo.R;

public class SetPassWordActivity extends BaseCommonActivity {
    public TextView titleText;
    public TextView nextStepText;
    public TextView hintText;
    public RelativeLayout passwordLayout;
    public EditText passwordInput;
    public RelativeLayout toggleLayout;
    public TextView skipText;
    /**
     * Starts false, so the first tap on the toggle switches the field to plain text.
     */
    public boolean passwordVisible = false;

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public int loadViewLayout() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init();
        titleText = findViewById(R.id.text_title);
        nextStepText = findViewById(R.id.text_next_step);
        hintText = findViewById(R.id.text_hint);
        passwordLayout = findViewById(R.id.layout_password);
        passwordInput = findViewById(R.id.edit_password);
        toggleLayout = findViewById(R.id.layout_toggle);
        skipText = findViewById(R.id.text_skip);
    }

    @Override
    public void initLocalData() {
    }

    @Override
    public void initListener() {
        nextStepText.setOnClickListener(this);
        toggleLayout.setOnClickListener(this);
        skipText.setOnClickListener(this);
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            // Next step and skip fall through to the same navigation, and this screen stays open
            // underneath.
            case R.id.text_next_step:
            case R.id.text_skip:
                startActivity(new Intent(SetPassWordActivity.this, SetNameActivity.class));
                break;
            case R.id.layout_toggle:
                // The flag is flipped before the display mode is applied, so each tap alternates
                // between plain and masked text.
                passwordVisible = !passwordVisible;
                // 切换密码显示/隐藏
                if (passwordVisible) {
                    // 显示密码
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 隐藏密码
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // 使光标移到文本末尾
                String text = passwordInput.getText().toString().trim();
                passwordInput.setSelection(text.length());
                break;
        }
    }
}
