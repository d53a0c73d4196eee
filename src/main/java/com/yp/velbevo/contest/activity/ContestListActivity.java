/*
 * Shows a paged list of contests fetched from the server, ten rows per request, and opens the
 * screen that fits each tapped contest. Pull-to-refresh resets to page 1 and load-more moves to
 * the next page; both call loadContestList, which undoes the page change when the request fails.
 * Each response is merged into dataList, the list the adapter draws from, before the adapter is
 * told to redraw. The views found in initView must exist before initAdapter and initListener run,
 * since both use them. Every onResume reloads from page 1.
 */
package com.yp.velbevo.contest.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contest.adapter.ContestListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles;
import com.yp.velbevo.contest.bean.ContestListBean;
import com.yp.velbevo.databinding.ActivityContestListBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

//比赛列表
public class ContestListActivity extends BaseViewBindingActivity<ActivityContestListBinding> {
    /**
     * Looked up by id in initView; they stay null until then.
     */
    public LinearLayout backLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * One-based page sent as pageNo. It is changed before each request and is what onSuccess
     * compares the response against.
     */
    public int pageNo = 1;
    /**
     * The adapter is built around this same list object, so it is filled in place and never
     * replaced.
     */
    public List<ContestListBean.RowsDTO> dataList;
    public ContestListAdapter adapter;

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }//end isUseBaseTitleBar

    @Override
    public ActivityContestListBinding loadViewLayout() {
        return ActivityContestListBinding.inflate(LayoutInflater.from(this));
    }//end loadViewLayout

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                //返回
                finish();
                break;

            default:
                break;
        }
    }//end click

    @Override
    public void initListener() {
        backLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from the first page; onSuccess then clears the old
                // rows.
                pageNo = 1;
                loadContestList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request. If the request fails, onError or onFail steps it
                // back, e.g. page 3 failing leaves pageNo at 2 so the next load-more asks for 3
                // again.
                pageNo = pageNo + 1;
                loadContestList();
            }
        });
    }//end initListener

    @Override
    public void initLocalData() {
        initAdapter();
    }//end initLocalData

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        backLayout = (LinearLayout) findViewById(R.id.layout_back);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.sr);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Only a machine type code equal to "run" shows the refreshable list; any other value,
        // including null, shows the rlNull view instead.
        String machineType = GetBlueToothUtiles.gainMachineTypeCode();
        binding.sr.setVisibility("run".equals(machineType) ? View.VISIBLE : View.GONE);
        binding.rlNull.setVisibility("run".equals(machineType) ? View.GONE : View.VISIBLE);
    }//end initView

    //加载比赛列表
    private void loadContestList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNo", pageNo);
        httpParams.put("pageSize", 10);
        // The TypeToken makes serverModel.getData() arrive as a ContestListBean, which onSuccess
        // casts back.
        Action.INSTANCE.get(this, Urls.CONTEST_LIST, new TypeToken<ServerModel<ContestListBean>>() {
        }.getType(), httpParams, new OnResponseListener() {
            @Override
            public void onError(ServerModel serverModel) {
                // Both are finished because either a refresh or a load-more may have started this
                // request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Page 1 is never stepped back, so pageNo cannot drop below 1.
                if (pageNo != 1) {
                    pageNo = pageNo - 1;
                }
            }//end onError

            @Override
            public void onFail() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (pageNo != 1) {
                    pageNo = pageNo - 1;
                }
            }//end onFail

            @Override
            public void onSuccess(ServerModel serverModel) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ContestListBean data = (ContestListBean) serverModel.getData();
                // Old rows are cleared only for a first-page request whose response is missing or
                // also reports page 1. Example: pageNo 1 but data.getPageNo() 2 leaves the list
                // untouched.
                if (pageNo == 1 && (data == null || pageNo == data.getPageNo())) {
                    dataList.clear();
                }
                if (data != null) {
                    // Rows are appended only when the response is for the page now held in pageNo.
                    // A late reply for an earlier page is dropped, and an empty page adds nothing.
                    if (ListUtils.isNotEmpty(data.getRows()) && pageNo == data.getPageNo()) {
                        dataList.addAll(data.getRows());
                    }
                }
                // Called on every success, even when nothing was added or cleared.
                adapter.notifyDataSetChanged();
            }//end onSuccess
        });
    }//end loadContestList

    //初始化适配器
    private void initAdapter() {
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContestListAdapter(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into dataList, the list the adapter shows.
                ContestListBean.RowsDTO item = dataList.get(position);
                startContestActivity(item);
            }
        });
    }//end initAdapter

    //跳转界面
    private void startContestActivity(ContestListBean.RowsDTO item) {
        // These codes pick the destination. Not signed up always goes to sign-up. Signed up with
        // mode 1 or 2 goes to the settlement screen at stage 5 and otherwise to that mode's detail
        // screen. Mode 3 depends on isJoinTeam.
        int actStage = item.getActStage();//0：准备阶段；1：报名阶段；2：备赛阶段；3：参赛阶段；4：上传阶段；5：结算阶段；
        int joinStatus = item.getJoinStatus();//1：已报名；0：未报名；
        int actMode = item.getActMode();//比赛样式：1：单次比赛；2：多次比赛；3：团队比赛
        int isJoinTeam = item.getIsJoinTeam();//1：已有，加入团队；0：没有，未加入团队；

        Intent intent = null;

        // Example: joinStatus 1, actMode 3, isJoinTeam 1, actStage 4 opens
        // ContestTeamSportsDataDetailActivity with the team id.
        if (joinStatus == 1) {//已报名
            if (actMode == 1) {//单次比赛
                if (actStage == 5) {//结算阶段
                    //结算页面
                    intent = new Intent(this, ContestSettlementActivity.class);
                } else {
                    intent = new Intent(this, ContestDetailActivity.class);
                }
            } else if (actMode == 2) {
                if (actStage == 5) {//结算阶段
                    //结算页面
                    intent = new Intent(this, ContestRepeatedlySettlementActivity.class);
                } else {
                    //多次比赛详情页
                    intent = new Intent(this, ContestRepeatedlyDetailActivity.class);
                }
            } else if (actMode == 3) {//团队比赛
                if (isJoinTeam == 1) {//已经有团队
                    if (actStage == 5) {// 结算页面
                        intent = new Intent(this, ContestTeamSettlementActivity.class);
                    } else if (actStage == 4) {// 上传数据页面
                        intent = new Intent(this, ContestTeamSportsDataDetailActivity.class);
                    } else {
                        intent = new Intent(this, ContestTeamDetailActivity.class);
                    }
                    // All three team screens receive the team id under the same key.
                    intent.putExtra("contest_team_hall_to_contest_team_detail_actteamid", item.getActTeamId());
                } else {
                    //还没有加入团队--进入团队大厅
                    intent = new Intent(this, ContestTeamHallActivity.class);
                    // The hall receives the contest name and start time instead of a team id.
                    intent.putExtra("contest_list_to_contest_team_hall_name", item.getName());
                    intent.putExtra("contest_list_to_contest_team_hall_start_time", item.getRaceStartTime());
                }
            }
        } else {
            //去报名页面
            intent = new Intent(this, SignUpDetailActivity.class);
        }
        // Whichever screen was chosen, the contest record id is passed under this key.
        intent.putExtra("contest_list_to_contest_detail_actrecordid", item.getActRecordId());
        startActivity(intent);
    }//end startContestActivity

    @Override
    public void onResume() {
        super.onResume();
        // Returning from any opened screen reloads only page 1, dropping pages fetched by
        // load-more.
        pageNo = 1;
        loadContestList();
    }//end onResume

}// end class---
