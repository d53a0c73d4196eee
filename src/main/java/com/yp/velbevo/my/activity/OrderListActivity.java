/*
 * Lists the user's orders for one status tab, a page at a time, with pull-to-refresh and
 * load-more. status, pageNo and pageSize are shared state read by loadOrders; every caller sets
 * pageNo before calling it. Changing tabs, pulling to refresh, or an OrderConfirmReceiptBean with
 * refresh set all reload page 1. A response is applied only if the page and status it asked for
 * are still current. Tapping a row opens OrderDetailActivity for that order.
 */
package com.yp.velbevo.my.activity;

import androidx.annotation.NonNull;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.OrderAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.R;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.databinding.ActivityOrderListBinding;
import com.yp.velbevo.my.bean.OrderConfirmReceiptBean;
import com.yp.velbevo.my.bean.OrderListBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class OrderListActivity extends BaseViewBindingActivity<ActivityOrderListBinding> {

    /** 1 待发货，2 待收货、0已完成 */
    public int status = 1;
    /**
     * Starts at 1; loading page 1 replaces the list instead of appending to it.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * Passed to the adapter in setupList and then changed only in place with clear and addAll,
     * followed by notifyDataSetChanged.
     */
    public List<OrderListBean.RowsDTO> orders;
    public OrderAdapter adapter;

    @Override
    public void initListener() {
        binding.llOrderListBack.setOnClickListener(this);
        binding.tvWaitDelivery.setOnClickListener(this);
        binding.tvWaitTakeDelivery.setOnClickListener(this);
        binding.tvAlreadyComplete.setOnClickListener(this);

        binding.sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from the first page.
                pageNo = 1;
                loadOrders();
            }
        });
        binding.sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; the error paths roll it back so the next
                // load-more asks for the same page again.
                pageNo += 1;
                loadOrders();
            }
        });
    }

    @Override
    public void initLocalData() {
        // Must run before loadOrders, because the response handler uses orders and adapter.
        setupList();

        loadOrders();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public ActivityOrderListBinding loadViewLayout() {
        return ActivityOrderListBinding.inflate(LayoutInflater.from(this));
    }

    private void setupList() {
        orders = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderAdapter(orders);
        binding.rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is used directly as an index into orders.
                String orderId = orders.get(position).getOrderId();

                Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                // The key must match the one OrderDetailActivity reads.
                intent.putExtra("to_order_detail_id", orderId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_order_list_back:
                finish();
                break;
            case R.id.tv_wait_delivery:
                // updateTabStyles also reloads page 1, so tapping the tab that is already selected
                // still reloads it.
                status = 1;
                updateTabStyles();
                break;
            case R.id.tv_wait_take_delivery:
                status = 2;
                updateTabStyles();
                break;
            case R.id.tv_already_complete:
                status = 0;
                updateTabStyles();
                break;
        }
    }

    /**
     * Resets all three tabs to grey, size 16, normal weight and no indicator, then highlights the
     * one matching status. A status outside 0 to 2 leaves all three plain. It ends by reloading
     * page 1 for the new status.
     */
    public final void updateTabStyles() {
        // 重置所有标签样式
        binding.tvWaitDelivery.setTextColor(ContextCompat.getColor(this, R.color.color_99));
        binding.tvWaitDelivery.setTextSize(16);
        binding.tvWaitDelivery.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 设置为正常字体
        binding.ivWaitDelivery.setBackground(null);
        binding.tvWaitTakeDelivery.setTextColor(ContextCompat.getColor(this, R.color.color_99));
        binding.tvWaitTakeDelivery.setTextSize(16);
        binding.tvWaitTakeDelivery.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 设置为正常字体
        binding.ivWaitTakeDelivery.setBackground(null);
        binding.tvAlreadyComplete.setTextColor(ContextCompat.getColor(this, R.color.color_99));
        binding.tvAlreadyComplete.setTextSize(16);
        binding.tvAlreadyComplete.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 设置为正常字体
        binding.ivAlreadyComplete.setBackground(null);

        // 根据选中状态设置样式
        if (status == 0) { // 已完成
            binding.tvAlreadyComplete.setTextColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33));
            binding.tvAlreadyComplete.setTextSize(18); // 选中后字体明显增大
            binding.tvAlreadyComplete.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 设置为粗体
            binding.ivAlreadyComplete.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_share_indecator_select));
        } else if (status == 1) { // 待发货
            binding.tvWaitDelivery.setTextColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33));
            binding.tvWaitDelivery.setTextSize(18); // 选中后字体明显增大
            binding.tvWaitDelivery.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 设置为粗体
            binding.ivWaitDelivery.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_share_indecator_select));
        } else if (status == 2) { // 待收货
            binding.tvWaitTakeDelivery.setTextColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33));
            binding.tvWaitTakeDelivery.setTextSize(18); // 选中后字体明显增大
            binding.tvWaitTakeDelivery.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 设置为粗体
            binding.ivWaitTakeDelivery.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_share_indecator_select));
        }

        // The old tab's rows stay visible until the reply arrives, because orders is cleared only
        // in onSuccess.
        pageNo = 1;
        loadOrders();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderStatus(OrderConfirmReceiptBean bean){
        // Posted by OrderDetailActivity after receipt is confirmed, so the list drops the order
        // from its old status.
        if (bean != null && bean.refresh){
            pageNo = 1;
            loadOrders();
        }
    }

    /** loadOrders - 加载订单列表 */
    private void loadOrders() {
        HttpParams params = new HttpParams();
        // status goes as a string, while pageNo and pageSize go as ints.
        params.put("status", status + "", new boolean[0]);
        params.put("pageNo", pageNo, new boolean[0]);
        params.put("pageSize", pageSize, new boolean[0]);

        // Snapshot of the request. For example, a user on page 2 of tab 1 switches to tab 2, which
        // sets pageNo to 1 and status to 2. The late reply for page 2 of tab 1 then fails the
        // check in onSuccess and is discarded.
        final int requestPage = pageNo;
        final int requestStatus = status;
        Type type = new TypeToken<ServerModel<OrderListBean>>() {}.getType();
        Action.INSTANCE.get(this, Urls.ORDER_LIST, type, params, new OnResponseListener() {

            @Override
            public void onSuccess(ServerModel response) {
                // Both are ended on every reply, whichever gesture started the load.
                binding.sr.finishRefresh();
                binding.sr.finishLoadMore();

                OrderListBean data = (OrderListBean) response.getData();

                if (data != null && requestPage == pageNo && requestStatus == status){
                    if (pageNo == 1){
                        orders.clear();
                    }

                    // Rows are appended only when the server reports the same page that was asked
                    // for. An empty page adds nothing and pageNo stays at the requested value.
                    if (ListUtils.isNotEmpty(data.getRows()) && pageNo == data.getPageNo()) {
                        orders.addAll(data.getRows());
                    }

                    // The list is redrawn even when nothing was added, so a cleared page 1 shows
                    // an empty list.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ServerModel response) {
                binding.sr.finishRefresh();
                binding.sr.finishLoadMore();

                // Page 1 is never rolled back, so a failed refresh leaves pageNo at 1.
                if (pageNo > 1){
                    pageNo -= 1;
                }
            }

            @Override
            public void onFail() {
                binding.sr.finishRefresh();
                binding.sr.finishLoadMore();

                if (pageNo > 1){
                    pageNo -= 1;
                }
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

}
