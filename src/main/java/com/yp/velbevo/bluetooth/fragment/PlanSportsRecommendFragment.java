/*
 * Shows recommended training plans in a pull-to-refresh list, fetching ten rows per page with
 * isSys set to 1 into rowsDTOList, the same list the adapter displays. Refresh resets pageNo to 1
 * and load more raises it, while a failed request lowers it so the next attempt asks for the same
 * page. Tapping a row opens FreeRunActivity with the plan id unless the plan is VIP-only and the
 * stored login lacks VIP. initListener and initList rely on the views found in initView.
 */
package com.yp.velbevo.bluetooth.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yp.lib_common.base.BaseFragment;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.R;
import com.yp.velbevo.bluetooth.activity.FreeRunActivity;
import com.yp.velbevo.bluetooth.adapter.PlanSportsListAdpater;
import com.yp.velbevo.bluetooth.bean.PlanSportsActivityDeletePlanBean;
import com.yp.velbevo.bluetooth.bean.PlanSportsListBean;
import com.yp.velbevo.login.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 计划运动：推荐运动
 */
public class PlanSportsRecommendFragment extends BaseFragment{
    private SmartRefreshLayout mSr;
    private RecyclerView mRvContent;
    private PlanSportsListAdpater planSportsListAdpater;
    private List<PlanSportsListBean.RowsDTO> rowsDTOList;
    /**
     * One-based page number of the latest request; the response handlers read it when they run, so
     * requests and callbacks share it.
     */
    private int pageNo = 1;

    @Override
    public int loadViewLayout() {
        return R.layout.fragment_plan_sports_recommend;
    }

    @Override
    public void initView(View v) {
        mSr = (SmartRefreshLayout) v.findViewById(R.id.sr);
        mRvContent = (RecyclerView) v.findViewById(R.id.rv_content);
    }

    @Override
    public void initListener(View view) {
        mSr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                getListData();
            }
        });
        mSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request is sent; onError and onFail undo this if the request
                // fails.
                pageNo++;
                getListData();
            }
        });
    }

    @Override
    public void initLocalData() {
        initList();
    }

    @Override
    public void click(View view) {

    }

    @Override
    public void visibleHint(boolean isVisibleToUser) {
        // On becoming visible, posts a PlanSportsActivityDeletePlanBean with show false and
        // currentPosition 0 on the default EventBus.
        if (isVisibleToUser){
            PlanSportsActivityDeletePlanBean deletePlanBean = new PlanSportsActivityDeletePlanBean();
            deletePlanBean.show = false;
            deletePlanBean.currentPosition = 0;
            EventBus.getDefault().post(deletePlanBean);
        }
    }


    private void initList() {
        rowsDTOList = new ArrayList<>();
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        planSportsListAdpater = new PlanSportsListAdpater(rowsDTOList);
        mRvContent.setAdapter(planSportsListAdpater);
        planSportsListAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // VIP plans need login_info in Hawk with isVip other than 0; with no stored login
                // or isVip 0, the tap only shows a toast.
                if (((PlanSportsListBean.RowsDTO)adapter.getData().get(position)).isVip() == 1){
                    UserInfoBean userInfoBean = (UserInfoBean) Hawk.get("login_info");
                    if (userInfoBean == null || userInfoBean.isVip == 0){
                        ToastUtils.showShort("成为VIP可解锁内容");
                        return;
                    }
                }

                String planId = ((PlanSportsListBean.RowsDTO) adapter.getData().get(position)).getId();
                Intent intent = new Intent(getActivity(), FreeRunActivity.class);
                intent.putExtra("to_blue_tooth_type", 3);
                intent.putExtra("to_blue_tooth_plan_id",planId);
                startActivity(intent);
            }
        });
        // Loads the first page once the list and adapter exist, because the response handler
        // writes into both.
        pageNo = 1;
        getListData();
    }

    private void getListData(){
        HttpParams params = new HttpParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("isSys", "1"); //1：推荐
        Action.getInstance().get(getActivity(), Urls.PLAN_SPORTS_LIST, new TypeToken<ServerModel<PlanSportsListBean>>() {
                }.getType(), params, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel model) {
                        mSr.finishRefresh();
                        mSr.finishLoadMore();
                        PlanSportsListBean d = (PlanSportsListBean) model.getData();
                        // Clears only for a first-page request whose response is null or reports
                        // page 1, so a refresh replaces the old rows instead of adding to them.
                        if (pageNo == 1 && (d == null || pageNo == d.getPageNo())) {
                            rowsDTOList.clear();
                        }
                        if (d != null) {
                            List<PlanSportsListBean.RowsDTO> rows = d.getRows();
                            // Appends only when the server's page matches the current pageNo. For
                            // example, page 2 arriving after a refresh has reset pageNo to 1 is
                            // dropped.
                            if (ListUtils.isNotEmpty(rows) && pageNo == d.getPageNo()) {
                                rowsDTOList.addAll(rows);
                            }

                        }
                        // Notifies after every success, even when nothing was added, so a cleared
                        // list redraws empty.
                        planSportsListAdpater.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ServerModel model) {
                        // Both finish calls are made because the same callback serves refresh and
                        // load more.
                        mSr.finishRefresh();
                        mSr.finishLoadMore();
                        // Steps back so the failed page is requested again on the next load more;
                        // page 1 is left unchanged.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onFail() {
                        mSr.finishRefresh();
                        mSr.finishLoadMore();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }
        );
    }

}
