/*
 * Loads paged records from a sport page endpoint into a RecyclerView and opens
 * SportsSettlementActivity for a tapped row. Pull-to-refresh and load-more both set pageNo and
 * call getData, which requests 20 rows for that page. The response callbacks merge the rows into
 * rowsDTOList and refresh the adapter. pageNo is shared state between the gesture listeners and
 * the asynchronous callbacks, so each callback reads whatever page number was last requested.
 */
package com.yp.velbevo.my.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.R;
import com.yp.velbevo.my.adapter.FatBurningPointsAdapter;
import com.yp.velbevo.my.bean.FatBurningPointsBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的燃脂积分
 */
public class MyFatBurningPointsActivity extends BaseCommonActivity {


    private SmartRefreshLayout mSr;
    private RecyclerView mRvContent;

    /**
     * Accumulates every page loaded so far; the click handler indexes it by adapter position.
     */
    private List<FatBurningPointsBean.RowsDTO> rowsDTOList;
    private FatBurningPointsAdapter fatBurningPointsAdapter;
    //列表请求
    private int pageNo = 1;//分页

    @Override
    public int loadViewLayout() {
        return R.layout.activity_my_fat_burning_points;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setTitle("燃脂积分");

        mSr = (SmartRefreshLayout) findViewById(R.id.sr);
        mRvContent = (RecyclerView) findViewById(R.id.rv_content);

        mSr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 lets the success path clear the old list before adding fresh
                // rows.
                pageNo = 1;
                getData();
            }
        });

        mSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so failure callbacks must roll it back.
                pageNo++;
                getData();
            }
        });
    }

    @Override
    public void initLocalData() {
        rowsDTOList = new ArrayList<>();
        //设置布局管理器
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        fatBurningPointsAdapter = new FatBurningPointsAdapter(rowsDTOList);
        mRvContent.setAdapter(fatBurningPointsAdapter);

        fatBurningPointsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyFatBurningPointsActivity.this, SportsSettlementActivity.class);
                // Passes the tapped row's id and typeCode under the keys SportsSettlementActivity
                // reads.
                intent.putExtra("to_sports_settlement_id", rowsDTOList.get(position).getId());
                intent.putExtra("to_sports_settlement_type", rowsDTOList.get(position).typeCode);
                startActivity(intent);
            }
        });

        // initLocalData uses mSr and mRvContent, so it relies on initView having already assigned
        // them.
        pageNo = 1;
        // autoRefresh fires the refresh listener above, which performs the first page-1 load.
        mSr.autoRefresh();
    }


    private void getData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageSize", 20);
        httpParams.put("pageNo", pageNo);
        // The TypeToken keeps the generic type so the response data can be cast to
        // FatBurningPointsBean below.
        Type type = new TypeToken<ServerModel<FatBurningPointsBean>>() {
        }.getType();
        Action.getInstance().get(this, "https://fitness.example/api/main/app/sport/page", type, httpParams, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel serverModel) {
                // Both are stopped because the callback cannot tell whether a refresh or a
                // load-more started the request.
                mSr.finishLoadMore();
                mSr.finishRefresh();
                FatBurningPointsBean fatBurningPointsBean = (FatBurningPointsBean) serverModel.getData();
                if (fatBurningPointsBean != null) {
                    // The list is cleared only when page 1 was requested and the server also
                    // reports page 1, so a response for another page never wipes loaded rows.
                    if (pageNo == 1 && pageNo == fatBurningPointsBean.getPageNo()) {
                        rowsDTOList.clear();
                    }
                    List<FatBurningPointsBean.RowsDTO> rows = fatBurningPointsBean.getRows();
                    if (ListUtils.isNotEmpty(rows)) {
                        //只添加与当前页码一致的数据
                        if (pageNo == fatBurningPointsBean.getPageNo()) {
                            // For example, if pageNo is 3 but the response reports page 2, those
                            // rows are dropped instead of duplicated.
                            rowsDTOList.addAll(rows);
                        }
                    }
                    // Runs even when rows is empty, so a list cleared on refresh is redrawn as
                    // empty.
                    fatBurningPointsAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(ServerModel serverModel) {
                mSr.finishLoadMore();
                mSr.finishRefresh();
                // Example: load-more moves pageNo from 2 to 3, the request errors, and pageNo
                // returns to 2, so the next load-more asks for page 3 again. Page 1 is never
                // lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.showShort(serverModel.getMessage());
            }

            @Override
            public void onFail() {
                mSr.finishLoadMore();
                mSr.finishRefresh();
                // Same rollback as onError, but with no server message to show.
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        });
    }

    @Override
    public void click(View view) {

    }
}
