/*
 * Exchanges points for a goods item passed in the intent and shows its picture, name and point
 * cost. For goods type 1, the shipping address starts as the server's default address. It can be
 * replaced by one the user picks elsewhere and sends over EventBus, and a refresh event reloads
 * the default. Type 1 can be submitted only once the address has an addrId; other types submit at
 * once. The request carries the goods id, plus the addrId for type 1. Success closes the screen.
 * The EventBus registration made in initView is released in onDestroy.
 */
package com.yp.velbevo.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.databinding.ActivityGoodsExchangeBinding;
import com.yp.velbevo.farm.activity.AddressManagerActivity;
import com.yp.velbevo.farm.activity.EditAddressActivity;
import com.yp.velbevo.farm.bean.AddressBean;
import com.yp.velbevo.farm.bean.RefreshDefaultAddressBean;
import com.yp.velbevo.home.bean.ExchangeBean;
import com.yp.velbevo.home.bean.GoodsDetatilBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsExchangeActivity extends BaseViewBindingActivity<ActivityGoodsExchangeBinding> {
    
    public GoodsDetatilBean goodsDetail;   // 商品信息
    /**
     * Stays 0 when no goods detail arrives, so the screen then takes the no-address path.
     */
    public int goodsType;                  // 商品类别（1:实物）
    /**
     * Null before the first load. After a load with no default it is an empty AddressBean, which
     * still blocks exchange for lack of an addrId.
     */
    public AddressBean address;            // 当前选中的地址
    /** True while address is one the user picked in the address manager, not the default. */
    private boolean addressPicked;
    
    @Override
    public ActivityGoodsExchangeBinding loadViewLayout() {
        return ActivityGoodsExchangeBinding.inflate(LayoutInflater.from(this));
    }
    
    @Override
    public void initListener() {
        binding.tvAddAddress.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.rlExchange.setOnClickListener(this);
        binding.llExchangeBack.setOnClickListener(this);
    }
    
    @Override
    public void initLocalData() {
        goodsDetail = (GoodsDetatilBean) getIntent().getSerializableExtra("to_goods_exchange_data");
        // 加载商品详情
        if (goodsDetail != null) {
            showGoodsDetail(goodsDetail);
            goodsType = goodsDetail.goodsType;
            // Only type 1 loads an address; any other type hides both the add-address prompt and
            // the address row.
            if (goodsType == 1) {
                // 实物商品
                loadDefaultAddress();
            } else {
                // 虚拟商品
                binding.tvAddAddress.setVisibility(View.GONE);
                binding.rlAddress.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // Registered here and unregistered in onDestroy, so the two subscriber methods receive
        // events only while the screen exists.
        EventBus.getDefault().register(this);
    }
    
    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_exchange_back:
                finish();
                break;
            case R.id.tv_add_address:
                // 添加地址（新增地址）
                startActivity(new Intent(this, EditAddressActivity.class));
                break;
            case R.id.rl_address:
                // 地址管理
                startActivity(new Intent(this, AddressManagerActivity.class));
                break;
            case R.id.rl_exchange:
                // 兑换
                if (goodsType == 1) {
                    // 实物商品，需要进行原地址非空判断
                    if (address != null && !TextUtils.isEmpty(address.getAddrId())) {
                        // The check above ensures submitExchange reads a non-null address with an
                        // addrId for type 1.
                        submitExchange();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.goods_exchange_address_null_hint));
                    }
                } else {
                    // 虚拟商品，直接提交兑换
                    submitExchange();
                }
                break;
        }
    }
    
    // 显示商品信息
    private void showGoodsDetail(GoodsDetatilBean goodsDetail) {
        // 商品图片
        Glide.with(this)
                .load(goodsDetail.goodsPicUrl)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(10))
                )
                .into(binding.ivShopPhoto);
        // 商品名称
        binding.tvShopName.setText(goodsDetail.name);
        // 兑换所需积分
        binding.tvIntegral.setText("" + goodsDetail.relCost);
    }
    
    /**
     * 加载默认地址
     */
    private void loadDefaultAddress() {
        // GET with no parameters. The TypeToken tells the shared Action helper to parse the body
        // as ServerModel<AddressBean>.
        Action.INSTANCE.get(this, Urls.DEFAULT_ADDRESS, new TypeToken<ServerModel<AddressBean>>() {}.getType(), null, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel m) {
                // A returned default always wins, even over a picked address. Example: the user
                // picks A, a refresh returns default D, and D is shown and used.
                AddressBean data = (AddressBean) m.getData();
                if (data != null) {
                    address = data;
                    addressPicked = false;
                    binding.tvAddAddress.setVisibility(View.GONE);
                    binding.rlAddress.setVisibility(View.VISIBLE);
                    showAddress(address);
                } else if (!addressPicked) {
                    // An address the user picked is kept. Otherwise the placeholder keeps address
                    // non-null but without an addrId, so exchange stays blocked.
                    address = new AddressBean();
                    binding.tvAddAddress.setVisibility(View.VISIBLE);
                    binding.rlAddress.setVisibility(View.GONE);
                }
            }
            
            @Override
            public void onError(ServerModel m) {
                // On error or failure, an address already set is kept and only the views switch to
                // the add-address prompt.
                if (address == null) address = new AddressBean();
                binding.tvAddAddress.setVisibility(View.VISIBLE);
                binding.rlAddress.setVisibility(View.GONE);
            }
            
            @Override
            public void onFail() {
                if (address == null) address = new AddressBean();
                binding.tvAddAddress.setVisibility(View.VISIBLE);
                binding.rlAddress.setVisibility(View.GONE);
            }
        });
    }
    
    /**
     * Delivered on the main thread because it touches views. A posted AddressBean counts as the
     * user's pick until a later load returns a default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddressData(AddressBean address) {
        if (address != null) {
            binding.rlAddress.setVisibility(View.VISIBLE);
            binding.tvAddAddress.setVisibility(View.GONE);
            this.address = address;
            addressPicked = true;
            showAddress(address);
        } else {
            binding.rlAddress.setVisibility(View.GONE);
            binding.tvAddAddress.setVisibility(View.VISIBLE);
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddressStatus(RefreshDefaultAddressBean b) {
        // A RefreshDefaultAddressBean with refresh false is ignored.
        if (b != null && b.refresh) {
            loadDefaultAddress();
        }
    }
    
    private void showAddress(AddressBean address) {
        binding.tvName.setText(address.getCneeName());
        binding.tvPhoneNumber.setText(address.getCneePhone());
        // Parts are joined with single spaces as province, city, country and detail. A null part
        // shows up as the text "null" through string concatenation.
        binding.tvAddress.setText(address.getProv() + " " + address.getCity() + " " + address.getCountry() + " " + address.getAddrDetail());
    }
    
    /**
     * 提交兑换
     */
    private void submitExchange() {
        // Each of the three callbacks calls hideLoading, so the indicator clears however the
        // request ends.
        showLoading();
        // 请求参数
        Map map = new HashMap();
        if (goodsDetail != null) {
            map.put("integralGoodsId", goodsDetail.integralGoodsId);
        }
        // addrId is sent only for type 1. Example body: {"integralGoodsId":5,"addrId":"9"}; other
        // types send only the goods id.
        if (goodsType == 1) {
            map.put("addrId", address.getAddrId());
        }
        String param = GsonUtils.toJson(map);
        Action.INSTANCE.post(this, Urls.GOODS_EXCHANGE, new TypeToken<ServerModel<ExchangeBean>>() {}.getType(), param, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel m) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.goods_exchange_success));
                // Closing on success prevents the same goods from being submitted twice from this
                // screen.
                finish();
            }
            
            @Override
            public void onError(ServerModel m) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.goods_exchange_fail));
            }
            
            @Override
            public void onFail() {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.goods_exchange_fail));
            }
        });
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
