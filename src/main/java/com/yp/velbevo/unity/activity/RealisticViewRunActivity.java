/*
 * Shows a pull-to-refresh list of scenes fetched for the current machine type, and opens a scene
 * detail screen when one is tapped, unless the scene requires VIP and the user lacks it.
 * initLocalData builds the list and adapter before the first request, because the response handler
 * clears and refills that list and notifies that adapter. Each successful response replaces the
 * list contents in place. A tap stores the chosen scene, and jumpActivity decides between the VIP
 * popup and the detail screen.
 */
package com.yp.velbevo.unity.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles;
import com.yp.velbevo.databinding.ActivityRealisticViewRunBinding;
import com.yp.velbevo.my.utils.VIPManager;
import com.yp.velbevo.unity.adapter.RealisticViewRunListAdapter;
import com.yp.velbevo.unity.bean.RealisticViewRunBean;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/*拟真跑步*/
public class RealisticViewRunActivity extends BaseViewBindingActivity<ActivityRealisticViewRunBinding> {
    /**
     * Backing list shared with the adapter; it is refilled in place, never reassigned, so the
     * adapter keeps showing the current data.
     */
    private List<RealisticViewRunBean> scencesList;
    private RealisticViewRunListAdapter realisticViewRunListAdapter;
    /**
     * Scene last tapped, read by jumpActivity.
     */
    private RealisticViewRunBean realisticViewRunBean;
    /**
     * Latest list returned by the server, copied into scencesList on each success.
     */
    private List<RealisticViewRunBean> realisticViewRunBeanList;

    @Override
    public ActivityRealisticViewRunBinding loadViewLayout() {
        return ActivityRealisticViewRunBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initLocalData() {
        //刷新后可以及时跳转
        VIPManager.INSTANCE.refreshVIPStatus(null);
        initScencesList();
        getListData();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void click(View v) {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        binding.llRealisticViewRunBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only pull-down refresh is enabled; the whole list arrives in one request with no paging.
        binding.sr.setEnableLoadMore(false);
        binding.sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData();
            }

        });
    }

    private void getListData() {
        // The machine type code is sent as the machineTypeCode parameter, so the server returns
        // scenes for that machine type.
        String company = GetBlueToothUtiles.gainMachineTypeCode();
        HttpParams httpParams = new HttpParams();
        httpParams.put("machineTypeCode", company);
        Action.INSTANCE.get(this, Urls.REALISTIC_VIEW_RUN, new TypeToken<ServerModel<List<RealisticViewRunBean>>>() {
        }.getType(), httpParams, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel model) {
                // All three callbacks end the refresh animation, so the pull indicator stops after
                // success, server error or network failure alike.
                binding.sr.finishRefresh();
                realisticViewRunBeanList = (List<RealisticViewRunBean>) model.getData();
                // clear then addAll keeps the list object the adapter was built on, so
                // notifyDataSetChanged redraws the new rows.
                scencesList.clear();
                scencesList.addAll(realisticViewRunBeanList);
                realisticViewRunListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ServerModel model) {
                binding.sr.finishRefresh();
                // A toast appears only when the server supplied a non-empty message.
                if (!TextUtils.isEmpty(model.getMessage())) {
                    ToastUtils.showShort(model.getMessage());
                }
            }

            @Override
            public void onFail() {
                binding.sr.finishRefresh();
            }
        });
    }

    private void initScencesList() {
        scencesList = new ArrayList<>();
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        realisticViewRunListAdapter = new RealisticViewRunListAdapter(scencesList);
        binding.rvContent.setAdapter(realisticViewRunListAdapter);
        realisticViewRunListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter was built on scencesList, so the clicked position indexes the same
                // element.
                realisticViewRunBean = scencesList.get(position);
                // isVip 1-普通用户就查看不了
                jumpActivity();
            }
        });
    }

    private void jumpActivity() {
        if (realisticViewRunBean == null) {
            return;
        }
        int isVip = realisticViewRunBean.getIsVip();
        boolean isVIP = VIPManager.INSTANCE.isVIP();
        // Example: a scene with isVip 1 tapped by a non-VIP user opens the VIP popup; a VIP user,
        // or a scene with isVip 0 or any other value, goes to the detail screen.
        if (isVip == 1 && !isVIP) {
            VIPManager.INSTANCE.showOpenVIPPop(this);
        } else {
            // The detail screen receives the scene's real id as EXTRA_1 and the constant 6 as
            // EXTRA_2.
            startActivity(new Intent(this, SceneDetailActivity.class)
                    .putExtra("EXTRA_1", realisticViewRunBean.getRealId())
                    .putExtra("EXTRA_2", 6));
        }
    }
}
