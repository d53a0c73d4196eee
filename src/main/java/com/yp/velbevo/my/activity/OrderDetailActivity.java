/*
 * Shows one order, fetched by the id passed in the launching Intent, and lets the user change its
 * delivery address or confirm receipt. initLocalData reads the id and calls loadOrderDetail; on
 * success the result is kept in orderDetail and passed to bindOrderDetail, which sets visibility
 * and text by order status. The address change comes in over EventBus: any AddressBean with a
 * non-empty addrId, received while registered, triggers changeOrderAddress. Confirming receipt
 * goes through a dialog to confirmReceipt. Both of these requests reload the details on success,
 * and confirmReceipt also posts an OrderConfirmReceiptBean so the order list can refresh.
 */
package com.yp.velbevo.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.SuperKotlin.pictureviewer.R;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.databinding.ActivityOrderDetailBinding;
import com.yp.velbevo.farm.activity.AddressManagerActivity;
import com.yp.velbevo.farm.bean.AddressBean;
import com.yp.velbevo.my.bean.OrderConfirmReceiptBean;
import com.yp.velbevo.my.bean.OrderDetailBean;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class OrderDetailActivity extends BaseViewBindingActivity<ActivityOrderDetailBinding> {

    /**
     * Read from the "to_order_detail_id" extra. It is null if the extra is missing and is then
     * sent to the server as it is.
     */
    public String orderId;
    /**
     * The last successfully loaded details, null until the first load succeeds.
     * changeOrderAddress, confirmReceipt and the copy button all read it and check it for null
     * first.
     */
    public OrderDetailBean orderDetail;

    @Override
    public void initListener() {
        // Each view gets this activity as its listener; click(View) tells them apart by view id.
        binding.llOrderDetailBack.setOnClickListener(this);
        binding.rlChange.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.rlExchange.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {
        // The key must match the one OrderListActivity puts when it opens this screen.
        orderId = getIntent().getStringExtra("to_order_detail_id");

        loadOrderDetail();
    }

    @Override
    public void initView() {
        // Registration here is paired with unregister in onDestroy, so the bus does not keep
        // delivering to a destroyed activity.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public ActivityOrderDetailBinding loadViewLayout() {
        return ActivityOrderDetailBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Delivered on the main thread because the handler shows a loading view and later rebinds
     * views. It acts only on a bean with a non-empty addrId; a null bean or an empty id is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddressStatus(AddressBean bean){
        if (bean != null && !TextUtils.isEmpty(bean.getAddrId())){
            changeOrderAddress(bean.getAddrId());
        }
    }

    /** 确认收货 */
    private void showConfirmDialog(){
        // Reuses a four-view dialog layout: the title is replaced, the content line is hidden and
        // the two buttons are relabelled for confirming receipt.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_connect_bluetooth, null);
        TextView tvTitle =  view.findViewById(R.id.tv_title);
        TextView tvContent =  view.findViewById(R.id.tv_content);
        TextView tvCancel =  view.findViewById(R.id.tv_cancel);
        TextView tvConfirm =  view.findViewById(R.id.tv_confirm);

        tvTitle.setText(getResources().getString(R.string.order_confirm_receipt));
        tvContent.setVisibility(View.GONE);
        tvConfirm.setText(getResources().getString(R.string.confirm_no_receipt));
        tvCancel.setText(getResources().getString(R.string.cancel_no_receipt));

        builder.setView(view);
        AlertDialog dialog = builder.create();
        // Back presses and outside taps do not close it, so only the two buttons dismiss it, and
        // only the confirm button sends the request.
        dialog.setCancelable(false);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                confirmReceipt();
            }
        });

        // The window exists only after create(), so the background is set between create() and
        // show().
        dialog.getWindow().setBackgroundDrawableResource(com.yp.lib_common.R.drawable.shape_dialog_bg_8);
        dialog.show();
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_order_detail_back:
                finish();
                break;
            case R.id.rl_change:
                Intent intent = new Intent(this, AddressManagerActivity.class);
                // No result is requested from this launch; the address change happens only when
                // getAddressStatus receives an AddressBean.
                intent.putExtra("to_address_manager_location", 1);
                startActivity(intent);
                break;
            case R.id.rl_exchange:
                showConfirmDialog();
                break;
            case R.id.tv_copy:
                // Does nothing until details have loaded. The value copied is the delivery number
                // from the details.
                if (orderDetail != null){
                    ClipboardUtils.copyText(orderDetail.getDeliveryNo());
                    ToastUtils.showShort(getResources().getString(R.string.copy_order_no));
                }
                break;
        }
    }

    /** loadOrderDetail - 加载订单详情 */
    private void loadOrderDetail() {
        // Every one of the three callbacks below calls hideLoading, so the indicator is cleared on
        // success, error and failure.
        showLoading();

        HttpParams params = new HttpParams();
        params.put("orderId", orderId, new boolean[0]);

        // The TypeToken keeps the generic argument so the response parser can build an
        // OrderDetailBean as data; the cast in onSuccess depends on it.
        Type type = new TypeToken<ServerModel<OrderDetailBean>>() {}.getType();
        Action.INSTANCE.get(this, Urls.ORDER_DETAIL, type, params, new OnResponseListener() {

            @Override
            public void onSuccess(ServerModel response) {
                hideLoading();

                // orderDetail is overwritten even when data is null. The views then keep their old
                // content, but later copy, address and confirm actions see null.
                orderDetail = (OrderDetailBean) response.getData();
                if (orderDetail != null){
                    bindOrderDetail(orderDetail);
                }
            }

            @Override
            public void onError(ServerModel response) {
                hideLoading();
            }

            @Override
            public void onFail() {
                hideLoading();
            }

        });
    }

    /** changeOrderAddress - 修改订单地址 */
    public final void changeOrderAddress(String addressId) {
        // On success the loading view stays up, because loadOrderDetail shows it again and hides
        // it only when the reload finishes.
        showLoading();

        HttpParams params = new HttpParams();
        // If details never loaded, only addrId is sent, without an orderId.
        if (orderDetail != null){
            params.put("orderId", orderDetail.getOrderId(), new boolean[0]);
        }
        params.put("addrId", addressId, new boolean[0]);

        Type type = new TypeToken<ServerModel<String>>() {}.getType();
        Action.INSTANCE.get(this, Urls.CHANGE_ORDER_ADDRESS, type, params, new OnResponseListener() {

            @Override
            public void onSuccess(ServerModel response) {
                // The screen is reloaded from the server instead of patched locally, so the
                // address shown is what the server stored.
                loadOrderDetail();
            }

            @Override
            public void onError(ServerModel response) {
                hideLoading();
                // Error and failure give the same toast and leave orderDetail unchanged.
                ToastUtils.showShort(getResources().getString(R.string.net_offline));
            }

            @Override
            public void onFail() {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.net_offline));
            }

        });
    }

    /** confirmReceipt - 确认收货 */
    public final void confirmReceipt() {
        showLoading();

        HttpParams params = new HttpParams();
        if (orderDetail != null){
            params.put("orderId", orderDetail.getOrderId(), new boolean[0]);
        }

        // A raw ServerModel type is used because the response data is never read.
        Type type = new TypeToken<ServerModel>() {}.getType();
        Action.INSTANCE.get(this, Urls.CONFIRM_RECEIPT, type, params, new OnResponseListener() {

            @Override
            public void onSuccess(ServerModel response) {
                // The reload shows the new status. The list event below is posted right away,
                // without waiting for the reload to finish.
                loadOrderDetail();

                // 确认收货后通知订单列表刷新数据
                OrderConfirmReceiptBean bean = new OrderConfirmReceiptBean();
                // OrderListActivity.getOrderStatus reloads only when refresh is true.
                bean.refresh = true;
                EventBus.getDefault().post(bean);
            }

            @Override
            public void onError(ServerModel response) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.net_offline_confirm));
            }

            @Override
            public void onFail() {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.net_offline_confirm));
            }

        });
    }

    /**
     * Sets section visibility and text from the details. A status that is empty or not "0", "1" or
     * "2" leaves every status-dependent view as it was. For status "0", goodsType 1 shows the
     * shipping and completion rows; any other goodsType hides them, the address row included, and
     * relabels the time as the pay time. Status "0" with null goods info only sets the status
     * text. The "1" and "2" branches do not touch rlAddress or tvOrderTimeName.
     */
    public final void bindOrderDetail(OrderDetailBean detail) {
        // 订单状态 - (0:已完成、1:待发货、2:待收货)
        String status = detail.getStatus();
        if (!TextUtils.isEmpty(status)){
            if (status.equals("0")){
                binding.tvOrderStatus.setText(getResources().getString(R.string.already_complete));

                OrderDetailBean.GoodsInfoDTO goodsInfo = detail.getGoodsInfo();
                if (goodsInfo != null){
                    if (goodsInfo.getGoodsType() == 1){// 普通商品
                        binding.rlChange.setVisibility(View.GONE);
                        binding.rlDeliveryTime.setVisibility(View.VISIBLE);
                        binding.rlLogisticsInfo.setVisibility(View.VISIBLE);
                        binding.rlCompleteTime.setVisibility(View.VISIBLE);
                        binding.rlExchange.setVisibility(View.GONE);
                        binding.rlAddress.setVisibility(View.VISIBLE);

                        binding.tvOrderTimeName.setText(getResources().getString(R.string.order_time));
                        binding.tvDeliveryTime.setText(detail.getDeliveryTime());
                        // Courier and delivery number are joined by one space; a null part becomes
                        // the text "null".
                        binding.tvLogisticsInfo.setText(detail.getCourierName() + " " + detail.getDeliveryNo());
                        binding.tvCompleteTime.setText(detail.getFinallyTime());
                    }else {// 虚拟商品
                        binding.rlChange.setVisibility(View.GONE);
                        binding.rlDeliveryTime.setVisibility(View.GONE);
                        binding.rlLogisticsInfo.setVisibility(View.GONE);
                        binding.rlCompleteTime.setVisibility(View.GONE);
                        binding.rlExchange.setVisibility(View.GONE);
                        binding.rlAddress.setVisibility(View.GONE);

                        binding.tvOrderTimeName.setText(getResources().getString(R.string.order_pay_time));
                    }
                }
            }else if (status.equals("1")){
                binding.rlChange.setVisibility(View.VISIBLE);
                binding.rlDeliveryTime.setVisibility(View.GONE);
                binding.rlLogisticsInfo.setVisibility(View.GONE);
                binding.rlCompleteTime.setVisibility(View.GONE);
                binding.rlExchange.setVisibility(View.GONE);

                binding.tvOrderStatus.setText(getResources().getString(R.string.waiting_for_delivery));
            }else if (status.equals("2")){
                binding.rlChange.setVisibility(View.GONE);
                binding.rlDeliveryTime.setVisibility(View.VISIBLE);
                binding.rlLogisticsInfo.setVisibility(View.VISIBLE);
                binding.rlCompleteTime.setVisibility(View.GONE);
                binding.rlExchange.setVisibility(View.VISIBLE);

                binding.tvOrderStatus.setText(getResources().getString(R.string.waiting_for_receipt));
                binding.tvDeliveryTime.setText(detail.getDeliveryTime());
                binding.tvLogisticsInfo.setText(detail.getCourierName() + " " + detail.getDeliveryNo());
            }
        }

        // 地址信息
        OrderDetailBean.AddrInfoDTO addrInfo = detail.getAddrInfo();
        if (addrInfo != null){
            binding.tvName.setText(addrInfo.getCneeName());
            binding.tvPhoneNumber.setText(addrInfo.getCneePhone());
            // Region and detail are joined with no separator, so "A" and "B" show as "AB".
            binding.tvAddress.setText(addrInfo.getRegion() + addrInfo.getAddrDetail());
        }

        // 商品信息
        OrderDetailBean.GoodsInfoDTO goodsInfo = detail.getGoodsInfo();
        if (goodsInfo != null){
            Glide.with(this)
                    .load(goodsInfo.getIgPicUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                    .into(binding.ivShopPhoto);

            binding.tvShopName.setText(goodsInfo.getName());
            // The 积分 label is prefixed directly to relPay, with no space.
            binding.tvIntegral.setText("积分" + goodsInfo.getRelPay());
        }

        binding.tvOrderNo.setText(detail.getOrderNo());

        // 订单方式 - (1:挖矿兑换、2:签到兑换、3:虚拟兑换)
        int orderType = detail.getOrderType();
        // An order type other than 1, 2 or 3 leaves tvOrderWay unchanged.
        if (orderType == 1){
            binding.tvOrderWay.setText(getResources().getString(R.string.mining_exchange));
        }else if (orderType == 2){
            binding.tvOrderWay.setText(getResources().getString(R.string.sign_in_exchange));
        }else if (orderType == 3){
            binding.tvOrderWay.setText(getResources().getString(R.string.virtual_exchange));
        }

        binding.tvOrderTime.setText(detail.getCreateTime());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

}
