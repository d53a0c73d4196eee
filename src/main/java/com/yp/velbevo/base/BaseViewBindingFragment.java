/*
 * Base for view-bound fragments: onCreateView opens the MMKV stores, builds the binding through
 * createBinding and gives its root to initListener before returning it, and initLocalData follows
 * in onViewCreated. Clicks are throttled before reaching click, visibility changes are forwarded
 * to visibleHint, and binding is cleared when the view is destroyed.
 */
package com.yp.velbevo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.yp.lib_common.utils.NoDoubleClickUtils;

public abstract class BaseViewBindingFragment<T extends ViewBinding> extends Fragment implements View.OnClickListener {
    public T binding;
    public Bundle savedState;
    public MMKV kv;
    public MMKV saveKv;
    public abstract T createBinding();

    public abstract void initLocalData();

    public abstract void initListener(View view);

    public abstract void click(View view);

    public abstract void visibleHint(boolean isVisible);

    public BaseViewBindingFragment() {

    }

    @Override
    public void onClick(View v) {
        //防止双击
        if (!NoDoubleClickUtils.isDoubleClick()) {
            click(v);
        } else {
            LogUtils.i("DoubleClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        // Applied on each view creation, so the dark status-bar font is set again whenever the
        // fragment's view is rebuilt.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        kv = MMKV.defaultMMKV();
        saveKv = MMKV.mmkvWithID("data_save_yifit");

        // Called on every onCreateView, so a fresh binding replaces the one cleared in
        // onDestroyView.
        binding = createBinding();
        initListener(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLocalData();

    }

    //控制Fragment可见状态
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Passes the value read back from the fragment, not the argument, so visibleHint sees the
        // state the parent actually stored.
        visibleHint(getUserVisibleHint());//可见或隐藏
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null until the next onCreateView, so callbacks that outlive the
        // view must not use it.
        binding = null;
    }
}
