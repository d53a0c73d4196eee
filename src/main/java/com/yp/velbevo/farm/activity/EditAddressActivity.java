/*
 * Adds a new delivery address, or edits and deletes an existing one. initLocalData fills the form
 * from the intent's AddressBean, pickArea fills the shared region array through chained dialogs,
 * and save or delete sends JSON through post. A null address field marks add mode: it selects
 * ADD_ADDRESS over EDIT_ADDRESS, leaves addrId null and hides the delete button. Each successful
 * post broadcasts a RefreshDefaultAddressBean and closes the screen; a server error only shows its
 * message and keeps the form open.
 */
package com.yp.velbevo.farm.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.databinding.ActivityEditAddressBinding;
import com.yp.velbevo.farm.bean.AddressBean;
import com.yp.velbevo.farm.bean.RefreshDefaultAddressBean;
import com.yp.velbevo.my.bean.AreaBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Adds a delivery address, or edits / deletes the one passed as "to_edit_address_data". Province,
 * city and district are picked level by level from the area list. A saved or deleted address posts
 * RefreshDefaultAddressBean so screens showing the default address reload it.
 */
public class EditAddressActivity extends BaseViewBindingActivity<ActivityEditAddressBinding> {

    /**
     * Null in add mode and non-null in edit mode; it is set once in initLocalData, and save and
     * delete branch on it.
     */
    public AddressBean address;
    /** [province, city, district]; empty parts stay "". */
    public final String[] region = {"", "", ""};

    @Override
    public ActivityEditAddressBinding loadViewLayout() {
        return ActivityEditAddressBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initListener() {
        binding.llEditAddressBack.setOnClickListener(this);
        binding.rlProvinceCity.setOnClickListener(this);
        binding.etProvinceCity.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvEditAddressDelete.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {
        // A missing extra yields null, which is the add-mode case.
        address = (AddressBean) getIntent().getSerializableExtra("to_edit_address_data");
        // Hiding delete in add mode is what keeps delete() from reading a null address.
        if (address == null) {
            binding.tvEditAddressDelete.setVisibility(View.GONE);
            return;
        }
        binding.etConsigneeName.setText(address.getCneeName());
        binding.etPhoneNumber.setText(address.getCneePhone());
        binding.etAddressDetail.setText(address.getAddrDetail());
        // nonNull turns missing parts into "" so that showRegion and the province check in save
        // never meet null.
        region[0] = nonNull(address.getProv());
        region[1] = nonNull(address.getCity());
        region[2] = nonNull(address.getCountry());
        showRegion();
        // Only the value 1 turns the switch on; any other number leaves it off.
        binding.switchDefaultAddress.setChecked(address.getIsDefault() == 1);
    }

    @Override
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.ll_edit_address_back) {
            finish();
        } else if (id == R.id.rl_province_city || id == R.id.et_province_city) {
            // Starts the chain at the top level with parent code "0"; each pick fetches its
            // children, so one tap can open up to three dialogs in a row.
            pickArea("0", 0);
        } else if (id == R.id.tv_save) {
            save();
        } else if (id == R.id.tv_edit_address_delete) {
            delete();
        }
    }

    /**
     * Maps null to "" and passes every other string through unchanged.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private void showRegion() {
        // Joins the three parts with single spaces and trims the ends, so ["Guangdong", "", ""]
        // shows as "Guangdong" with no trailing blanks; an empty middle part with a filled last
        // part still leaves two spaces inside.
        binding.etProvinceCity.setText((region[0] + " " + region[1] + " " + region[2]).trim());
    }

    /** Lists the areas under parentCode and, once one is chosen, the next level (up to 3). */
    public void pickArea(String parentCode, int level) {
        HttpParams params = new HttpParams();
        // The parent's area code selects which children the server lists; level is used only on
        // this side.
        params.put("code", parentCode);
        Action.INSTANCE.get(this, Urls.AREA, new TypeToken<ServerModel<List<AreaBean>>>() {}.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel model) {
                List<AreaBean> areas = (List<AreaBean>) model.getData();
                // An empty or missing list ends the chain quietly, and isFinishing stops a dialog
                // from opening on a screen that is already closing.
                if (areas == null || areas.isEmpty() || isFinishing()) {
                    return;
                }
                // The dialog shows names only; which indexes both names and areas, so the two
                // arrays stay in the same order.
                String[] names = new String[areas.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = areas.get(i).getName();
                }
                new AlertDialog.Builder(EditAddressActivity.this)
                        .setItems(names, (dialog, which) -> {
                            // A pick replaces its part and drops the parts below it, so the
                            // region shown is always the region kept.
                            region[level] = names[which];
                            for (int i = level + 1; i < region.length; i++) {
                                region[i] = "";
                            }
                            showRegion();
                            // Levels run 0, 1 and 2; a pick at level 2, the district, makes no
                            // further request.
                            if (level < 2) {
                                pickArea(areas.get(which).getAreaCode(), level + 1);
                            }
                        })
                        .show();
            }

            @Override
            public void onError(ServerModel model) {
            }

            @Override
            public void onFail() {
            }
        });
    }

    public void save() {
        String name = binding.etConsigneeName.getText().toString().trim();
        String phone = binding.etPhoneNumber.getText().toString().trim();
        String detail = binding.etAddressDetail.getText().toString().trim();
        // Of the region parts only the province is required; city and district may be empty. Every
        // text field is trimmed first, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(region[0]) || TextUtils.isEmpty(detail)) {
            ToastUtils.showShort("请填写完整的收货信息");
            return;
        }
        AddressBean bean = new AddressBean();
        // Keeping the old id is what lets EDIT_ADDRESS update that address; in add mode it stays
        // null.
        bean.setAddrId(address == null ? null : address.getAddrId());
        bean.setCneeName(name);
        bean.setCneePhone(phone);
        bean.setProv(region[0]);
        bean.setCity(region[1]);
        bean.setCountry(region[2]);
        bean.setAddrDetail(detail);
        bean.setIsDefault(binding.switchDefaultAddress.isChecked() ? 1 : 0);
        // The same body shape goes to both endpoints; only the URL and whether addrId is set
        // differ.
        post(address == null ? Urls.ADD_ADDRESS : Urls.EDIT_ADDRESS, GsonUtils.toJson(bean));
    }

    public void delete() {
        AddressBean bean = new AddressBean();
        // Only the id is sent; the other fields of the body stay unset.
        bean.setAddrId(address.getAddrId());
        post(Urls.DELETE_ADDRESS, GsonUtils.toJson(bean));
    }

    private void post(String url, String json) {
        // showLoading is paired with a hideLoading in each of the three callbacks below.
        showLoading();
        Action.INSTANCE.post(this, url, new TypeToken<ServerModel>() {}.getType(), json, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel model) {
                hideLoading();
                // Posted before finish so that any registered subscriber hears of the change while
                // this screen closes.
                EventBus.getDefault().post(new RefreshDefaultAddressBean(true));
                finish();
            }

            @Override
            public void onError(ServerModel model) {
                hideLoading();
                ToastUtils.showShort(model.getMessage());
            }

            @Override
            public void onFail() {
                hideLoading();
            }
        });
    }
}
