/*
 * Base activity that builds each subclass screen inside a shared layout holding a title bar, a
 * content container and a loading view, then runs subclass hooks in a fixed order. onCreate calls
 * beforeOnCreate, then the super call, opens two MMKV stores, registers an app
 * foreground/background listener, calls beforeSetContent, and then calls init. init sets the
 * layout, configures the title bar and calls initView, initListener and initLocalData in that
 * order. onResume calls loadData on every resume. Clicks pass through a double-click filter before
 * reaching click, and back and menu keys are routed to overridable hooks.
 */
package com.yp.lib_common.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.yp.lib_common.R;
import com.yp.lib_common.utils.NoDoubleClickUtils;
import com.yp.lib_common.view.LoadingView;

public abstract class BaseCommonActivity extends AppCompatActivity implements View.OnClickListener {

    private BaseTitle mBaseTitle;

    protected boolean captureTitle;

    /**
     * Last key code and event seen by onKeyDown, kept so onKeyBack and onKeyMenu can pass them to
     * the framework's default handling; before any key press they are 0 and null.
     */
    private KeyEvent mEvent;
    private int mKeyCode;

    /**
     * Set true when the app goes to the background and reset to false on return to the foreground;
     * read and written through the static accessors below.
     */
    private boolean backgroundStatus = false;
    /**
     * Bundle from onCreate; non-null only when the activity was recreated from saved state, which
     * the foreground check relies on.
     */
    protected Bundle savedInstanceState;
    private Utils.OnAppStatusChangedListener appChangedListener;

    /**
     * Default MMKV store and a separate named store, both opened in onCreate and null before it.
     */
    public MMKV kv;
    public MMKV saveKv;

    @Override
    public Resources getResources() {
        // Each call applies a fresh default Configuration to the returned Resources, so values
        // such as font scale resolve to their defaults (font scale 1) instead of the device
        // settings.
        Resources res = super.getResources();
        Configuration config = new Configuration();

        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());

        return res;
    }

    /**
     * Order matters: the content view must be set before initTitleBar and initView can find views
     * inside it.
     */
    private void init() {
        initContentView();
        initTitleBar();
        initView();
        initListener();
        initLocalData();
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        if (mBaseTitle == null || TextUtils.isEmpty(title)) {
            return;
        }
        mBaseTitle.setTitle(title);
    }

    /**
     * 获取当前显示的标题栏，为空就没有显示标题栏
     *
     * @return 标题栏
     */
    public BaseTitle getTitleBar() {
        return mBaseTitle;
    }

    /**
     * activit回退事件
     *
     * @return 时候后退
     */
    public boolean onKeyBack() {
        // Uses the key stored by onKeyDown, so it gives the default back behaviour only when
        // called from there; subclasses override it to intercept back.
        return super.onKeyDown(mKeyCode, mEvent);
    }

    /**
     * activit菜单事件
     */
    public boolean onKeyMenu() {
        return super.onKeyDown(mKeyCode, mEvent);
    }


    /**
     * 显示提示语
     *
     * @param msg
     */
    public void showTip(String msg) {
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    public void initTitleBar() {
        // Assumes the shared layout contains base_title; the back listener is attached even when
        // the bar is hidden below.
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
            // Dark status bar icons are set only when the shared title bar is shown.
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        } else {
            mBaseTitle.setVisibility(View.GONE);
        }
    }

    private void initContentView() {
        setContentView(R.layout.activity_base);
        RelativeLayout mLayoutContent = (RelativeLayout) findViewById(R.id.rl_gee_content_container);
        // A zero layout id means the subclass adds no content; loadViewLayout is called twice
        // here, so it must return the same id each time.
        if (loadViewLayout() != 0) {
            LayoutInflater.from(this).inflate(loadViewLayout(), mLayoutContent);
        }
        // Locks the screen to portrait for every subclass.
        ScreenUtils.setPortrait(this);
    }

    /**
     * 判断是否使用公共的标题栏
     *
     * @return 是否使用
     */
    public boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * 是否使用默认Loading
     *
     * @return 是否使用
     */
    public boolean isUseBaseLoading() {
        return true;
    }

    /**
     * 是否使用默认标题返回事件关闭
     *
     * @return 是否使用
     */
    public boolean isTitleBarLeftFinish() {
        return true;
    }

    /**
     * 设置布局文件
     *
     * @return R.layout.file
     */
    public abstract int loadViewLayout();

    /**
     * 加载视图
     */
    public abstract void initView();

    /**
     * 加载数据
     */
    public abstract void initLocalData();

    /**
     * 设置点击事件
     */
    public abstract void initListener();

    /**
     * 点击回调 统一防抖处理
     *
     * @param v
     */
    public abstract void click(View v);

    /**
     * 关闭activity
     */
    public void finishActivity() {
        finish();
    }

    /**
     * 显示Loading加载
     */
    public void showLoading() {
        if (loadingView() != null) {
            loadingView().setVisibility(View.VISIBLE);
            loadingView().show();
        }
    }

    /**
     * 隐藏Loading
     */
    public void hideLoading() {
        if (loadingView() != null) {
            loadingView().hide();
            loadingView().setVisibility(View.GONE);
        }
    }

    /**
     * 获取當前Loading
     */
    public LoadingView loadingView() {
        // Looks the view up on each call, so showLoading and hideLoading each do several lookups;
        // returns null when a subclass turns off the shared loading view.
        if (isUseBaseLoading()) {
            return (LoadingView) findViewById(R.id.loadingView);
        }
        return null;
    }

    /**
     * 加载完成之后数据
     */
    public void loadData() {

    }

    /**
     * 信息保存类实例化之前
     */
    public void beforeOnCreate() {

    }

    /**
     * 信息设置之前展现
     */
    public void beforeSetContent() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so kv and saveKv are still null at this point.
        beforeOnCreate();
        super.onCreate(savedInstanceState);
        kv = MMKV.defaultMMKV();
        saveKv = MMKV.mmkvWithID("data_save_yifit");

        this.savedInstanceState = savedInstanceState;
        // Each activity instance registers its own listener and keeps its own background flag; the
        // listener is unregistered in onDestroy.
        appChangedListener = new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // When the app returns to the foreground after going to the background and this
                // instance was recreated from saved state, the task is cleared and the welcome
                // activity is started by class name; the flag is reset either way.
                if (BaseCommonActivity.this.savedInstanceState != null && getBackgroundStatus(BaseCommonActivity.this)) {
                    Intent intent = new Intent();
                    intent.setClassName(activity, "com.yp.velbevo.login.activity.WelcomeActivity");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                setBackgroundStatus(BaseCommonActivity.this, false);
            }

            @Override
            public void onBackground(Activity activity) {
                setBackgroundStatus(BaseCommonActivity.this, true);
            }
        };
        AppUtils.registerAppStatusChangedListener(appChangedListener);
        beforeSetContent();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.unregisterAppStatusChangedListener(appChangedListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, including the first one right after onCreate, so loadData can run
        // many times.
        loadData();
    }

    /**
     * 是否重新登录监测
     * @param activity
     */
    public static boolean getBackgroundStatus(BaseCommonActivity activity) {
        return activity.backgroundStatus;
    }

    public static void setBackgroundStatus(BaseCommonActivity activity, boolean b) {
        activity.backgroundStatus = b;
    }

    @Override
    public void onClick(View v) {
        // Clicks that NoDoubleClickUtils reports as repeats are logged and dropped; views must use
        // this activity as their listener for the filter to apply.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            click(v);
        } else {
            LogUtils.i("DoubleClick");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stored before dispatch so the back and menu hooks can forward the same key to the
        // framework.
        mKeyCode = keyCode;
        mEvent = event;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return onKeyBack();
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return onKeyMenu();
        }
        return super.onKeyDown(keyCode, event);
    }
}
