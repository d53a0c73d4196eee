/*
 * Base for view-bound activities that fixes the start-up order: the chosen window transition is
 * requested before super.onCreate, then the binding from loadViewLayout becomes the content view,
 * orientation and system bars are applied, the MMKV stores are opened and the initView,
 * initListener and initLocalData hooks run in that order. Each instance registers an app
 * foreground/background listener and, when the app returns from the background in an activity that
 * was recreated from saved state, restarts the task at the welcome screen. Touch handling hides
 * the soft keyboard when a press lands outside the focused text field, and clicks are throttled
 * before reaching the subclass click hook. Title bar, loading view and toast helpers are opt-in
 * through overridable boolean switches.
 */
package com.yp.velbevo.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Explode;
import android.transition.Fade;
import android.transition.Slide;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.SuperKotlin.pictureviewer.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.yp.lib_common.base.BaseTitle;
import com.yp.lib_common.utils.NoDoubleClickUtils;
import com.yp.lib_common.view.LoadingView;

public abstract class BaseViewBindingActivity<T extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    protected boolean captureTitle;
    protected Bundle savedInstanceState;
    private BaseTitle mBaseTitle;

    private Utils.OnAppStatusChangedListener appChangedListener;//activity前后台切换监听

    /**
     * Static accessors for the per-instance backgroundStatus flag, used by the anonymous listener
     * created in onCreate.
     */
    public static boolean isBackgrounded(BaseViewBindingActivity baseActivity) {
        return baseActivity.backgroundStatus;
    }

    public static void setBackgrounded(BaseViewBindingActivity baseActivity, boolean isBacked) {
        baseActivity.backgroundStatus = isBacked;
    }

    /**
     * Becomes true in onBackground and is cleared on the next onForeground, after that callback
     * has decided whether to restart.
     */
    private boolean backgroundStatus = false;
    public T binding;
    /**
     * Both stores are opened in init, so they are null in beforeOnCreate and beforeSetContent;
     * saveKv is the named store "data_save_yifit".
     */
    public MMKV kv;


    public MMKV saveKv;

    /**
     * Must run before super.onCreate, because Window.requestFeature has to be called before any
     * content is added. Return values 1, 2 and 3 pick Explode, Fade and Slide for both entry and
     * exit; any other value requests no transition.
     */
    public void beforeOnCreate() {
        if (setAcitivityAnimation() == 1) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setExitTransition(new Explode());
            getWindow().setEnterTransition(new Explode());
        } else if (setAcitivityAnimation() == 2) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setExitTransition(new Fade());
            getWindow().setEnterTransition(new Fade());
        } else if (setAcitivityAnimation() == 3) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setExitTransition(new Slide());
            getWindow().setEnterTransition(new Slide());
        }
    }

    public void beforeSetContent() {

    }

    /**
     * Override to choose the transition used by beforeOnCreate; the default 0 means none.
     */
    public int setAcitivityAnimation() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        beforeOnCreate();
        super.onCreate(savedInstanceState);

        this.savedInstanceState = savedInstanceState;

        //监听activity前后台切换情况
        appChangedListener = new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Only an activity rebuilt from saved state that was backgrounded is sent to the
                // welcome screen; the clear-task flags drop the current back stack so the app
                // starts over from there.
                if (BaseViewBindingActivity.this.savedInstanceState != null && isBackgrounded(BaseViewBindingActivity.this)) {
                    Intent intent = new Intent();
                    ComponentName componentName = new ComponentName(activity, "com.yp.velbevo.login.activity.WelcomeActivity");
                    intent.setComponent(componentName);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                // Reset after the check, so a further foreground event without an intervening
                // background does not restart again.
                setBackgrounded(BaseViewBindingActivity.this, false);
            }

            @Override
            public void onBackground(Activity activity) {
                setBackgrounded(BaseViewBindingActivity.this, true);
            }
        };

        // Paired with the unregister in onDestroy; without it the listener would outlive the
        // activity it holds.
        AppUtils.registerAppStatusChangedListener(appChangedListener);
        // Hook for work after the window feature is set but before the content view exists.
        beforeSetContent();
        init();
    }

    private void init() {
        // Unchecked cast: loadViewLayout must return a binding of the subclass's own type T, or
        // later use of binding fails with a ClassCastException.
        binding = (T) loadViewLayout();
        setContentView(binding.getRoot());

        if (isVerticaleScreen()) {
            ScreenUtils.setPortrait(this);
        } else {
            ScreenUtils.setLandscape(this);
        }

        BarUtils.setStatusBarVisibility(getWindow(), isStatusBarVisibility());
        BarUtils.transparentNavBar(getWindow());
        BarUtils.transparentStatusBar(getWindow());

        kv = MMKV.defaultMMKV();
        saveKv = MMKV.mmkvWithID("data_save_yifit");
        // The hooks run last, so they can rely on binding, the content view, kv and saveKv all
        // being ready.
        initView();
        initListener();
        initLocalData();
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.unregisterAppStatusChangedListener(appChangedListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData runs on every resume, including the first one right after onCreate.
        loadData();
    }

    //点击位置不在EditText区域内时返回true，用于隐藏软键盘
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Focus that is null or not an EditText never hides the keyboard. The horizontal test uses
        // the app screen width, not the field's right edge: for a field at left 40, top 200,
        // height 100, a press at (500, 250) keeps the keyboard and one at (500, 350) hides it.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = v.getWidth();
            int screenWidth = ScreenUtils.getAppScreenWidth();
            if (event.getX() > left && event.getX() < screenWidth && event.getY() > top && event.getY() < bottom) {
                // 保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press decides whether to hide the keyboard; the event then goes through
        // normal activity dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent only when no view
        // consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * The last key code and event are kept so the default onKeyBack and onKeyMenu can forward them
     * to the parent handler.
     */
    private KeyEvent mEvent;
    private int mKeyCode;

    //监听按下物理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        mKeyCode = keyCode;
        mEvent = event;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return onKeyBack();
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return onKeyMenu();
        }
        return super.onKeyDown(keyCode, event);
    }

    //默认点击后台返回键的操作
    public boolean onKeyBack() {
        return super.onKeyDown(mKeyCode, mEvent);
    }

    //默认点击按钮button键的操作
    public boolean onKeyMenu() {
        return super.onKeyDown(mKeyCode, mEvent);
    }

    public void initView() {

    }

    public void initListener() {

    }

    public void click(View view) {

    }

    /**
     * Must return the subclass's binding; it is called once from init to build the content view.
     */
    public abstract ViewBinding loadViewLayout();

    public boolean isUseBaseTitleBar() {
        return true;
    }

    public boolean isVerticaleScreen() {
        return true;
    }

    public boolean isStatusBarVisibility() {
        return true;
    }

    public boolean isTitleBarLeftFinish() {
        return true;
    }

    public boolean isUseBaseLoading() {
        return true;
    }

    public abstract void initLocalData();

    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        // Subclasses handle clicks in click, not here, and must register this activity as the
        // listener; presses judged too close together by NoDoubleClickUtils are only logged.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            click(v);
        } else {
            LogUtils.i("DoubleClick");
        }
    }

    /**
     * Not called by this class; a subclass calls it after the content view is set, and its layout
     * must contain the base_title view, since mBaseTitle is used without a null check.
     */
    public void initTitleBar() {
        mBaseTitle = (BaseTitle) findViewById(R.id.base_title);
        if (isTitleBarLeftFinish()) {
            mBaseTitle.setBackClickListener(new BaseTitle.BackClickListener() {
                @Override
                public void setBackClickListener() {
                    finishActivity();
                }
            });
        }
        if (isUseBaseTitleBar()) {
            mBaseTitle.setVisibility(View.VISIBLE);
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        } else {
            mBaseTitle.setVisibility(View.GONE);
        }
    }

    public void finishActivity() {
        finish();
    }

    public BaseTitle getTitleBar() {
        return mBaseTitle;
    }

    public void setTitle(String titles) {
        // Takes effect only after initTitleBar has found the bar; empty or null text leaves the
        // current title unchanged.
        if (mBaseTitle != null && !TextUtils.isEmpty(titles)) {
            mBaseTitle.setTitle(titles);
        }
    }

    public void showLoading() {
        if (loadingView() != null) {
            loadingView().setVisibility(View.VISIBLE);
            loadingView().show();
        }
    }

    /**
     * Looks the view up on every call and returns null when isUseBaseLoading is false or the
     * layout has no loadingView.
     */
    public LoadingView loadingView() {
        return isUseBaseLoading() ? (LoadingView) findViewById(R.id.loadingView) : null;
    }

    public void hideLoading() {
        if (loadingView() != null) {
            loadingView().hide();
            loadingView().setVisibility(View.GONE);
        }
    }

    public void showTip(String message) {
        // Null or empty messages produce no toast.
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }
}
