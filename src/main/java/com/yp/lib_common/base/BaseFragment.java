/*
 * Fragment counterpart of the base activity: onCreateView inflates the shared layout with a title
 * bar, content container and loading view, adds the subclass layout, then calls initView and
 * initListener with the root view before returning it. initLocalData runs later in onViewCreated,
 * once the view has been returned. The shared title bar is hidden by default, visibility hints are
 * forwarded to visibleHint, and clicks pass through the double-click filter before reaching click.
 */
package com.yp.lib_common.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.yp.lib_common.R;
import com.yp.lib_common.utils.NoDoubleClickUtils;
import com.yp.lib_common.view.LoadingView;

/**
 * @Name：BaseFragment
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle passed to the latest onCreateView; null on a fresh creation.
     */
    protected Bundle mSavedInstanceState;

    public MMKV kv;
    public MMKV saveKv;

    private BaseTitle mBaseTitle;
    /**
     * Cached once in onCreateView, unlike the activity, which looks it up on each call; null
     * before the view exists.
     */
    private LoadingView mLoadingView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        // Stores are reopened on every onCreateView, so they are null until the first view is
        // created.
        kv = MMKV.defaultMMKV();
        saveKv = MMKV.mmkvWithID("data_save_yifit");
        // Inflated without a parent, so the root's layout params are not taken from the container;
        // the fragment manager attaches the returned view.
        View v = inflater.inflate(R.layout.activity_base, null);
        RelativeLayout mLayoutContent = (RelativeLayout) v.findViewById(R.id.rl_gee_content_container);
        // A zero id adds no subclass content; loadViewLayout is called twice, so it must return
        // the same id.
        if (loadViewLayout() != 0) {
            LayoutInflater.from(getActivity()).inflate(loadViewLayout(), mLayoutContent);
        }
        mBaseTitle = (BaseTitle) v.findViewById(R.id.base_title);
        mLoadingView = (LoadingView) v.findViewById(R.id.loadingView);
        if (isUseBaseTitleBar()) {
            // Unlike the activity, the status bar is made transparent when the shared bar is used.
            ImmersionBar.with(this).transparentStatusBar().init();
            mBaseTitle.setVisibility(View.VISIBLE);
        } else {
            mBaseTitle.setVisibility(View.GONE);
        }
        initView(v);
        initListener(v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLocalData();
    }

    /**
     * 判断是否使用公共的标题栏
     *
     * @return
     */
    public boolean isUseBaseTitleBar() {
        return false;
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
     * 设置布局文件
     *
     * @return R.layout.file
     */
    public abstract int loadViewLayout();

    /**
     * 加载视图
     *
     * @param view
     */
    public abstract void initView(View view);

    /**
     * 加载数据
     */
    public abstract void initLocalData();

    /**
     * 设置点击事件
     *
     * @param view
     */
    public abstract void initListener(View view);

    /**
     * 点击回调 统一防抖处理
     *
     * @param v
     */
    public abstract void click(View v);

    /**
     * 是否显示
     */
    public abstract void visibleHint(boolean hidden);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the value as stored by the framework, read back after the super call.
        visibleHint(getUserVisibleHint());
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
        if (isUseBaseLoading()) {
            return mLoadingView;
        }
        return null;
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

    public Bundle getSavedInstanceState() {
        return mSavedInstanceState;
    }

    @Override
    public void onClick(View v) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            click(v);
        } else {
            LogUtils.i("DoubleClick");
        }
    }
}
