/*
 * Shows the addresses from Urls.ADDRESS_LIST in a RecyclerView with pull-to-refresh. The list is
 * reloaded on every onResume and on each pull, so returning from the edit screen shows any
 * changes. addressList is the single list handed to the adapter; each successful load clears and
 * refills it in place, then notifies the adapter.
 */
package com.yp.velbevo.farm.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.databinding.ActivityAddressManagerBinding;
import com.yp.velbevo.farm.adapter.AddressManagerAdapter;
import com.yp.velbevo.farm.bean.AddressBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses. Tapping one posts it on the EventBus (the exchange, order and
 * contest-award screens listen) and closes; the edit button and "add" open EditAddressActivity.
 */
public class AddressManagerActivity extends BaseViewBindingActivity<ActivityAddressManagerBinding> {

    /**
     * Final and changed in place rather than replaced, so the list given to the adapter in
     * initLocalData stays the one being updated; item click positions index into it.
     */
    public final List<AddressBean> addressList = new ArrayList<>();
    public AddressManagerAdapter adapter;

    @Override
    public ActivityAddressManagerBinding loadViewLayout() {
        return ActivityAddressManagerBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initListener() {
        // Both back and add are handled by view id in click.
        binding.llAddressManagerBack.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        // Pulling runs the same request as onResume.
        binding.sr.setOnRefreshListener(refreshLayout -> loadAddressList());
    }

    @Override
    public void initLocalData() {
        adapter = new AddressManagerAdapter(addressList);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(adapter);
        // Any child click other than rlEdit counts as picking that address.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            AddressBean bean = addressList.get(position);
            if (view.getId() == R.id.rlEdit) {
                Intent intent = new Intent(this, EditAddressActivity.class);
                // Passes the tapped bean so the editor starts from it; tvAdd opens the same screen
                // with no extra.
                intent.putExtra("to_edit_address_data", bean);
                startActivity(intent);
            } else {
                // Posted before finish, and subscribers receive this AddressBean object.
                EventBus.getDefault().post(bean);
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the edit screen the list may have changed.
        loadAddressList();
    }

    @Override
    public void click(View view) {
        if (view.getId() == R.id.llAddressManagerBack) {
            finish();
        } else if (view.getId() == R.id.tvAdd) {
            startActivity(new Intent(this, EditAddressActivity.class));
        }
    }

    public void loadAddressList() {
        // The TypeToken keeps the generic type ServerModel<List<AddressBean>> at runtime, so the
        // response data can be parsed as a list of beans.
        Action.INSTANCE.get(this, Urls.ADDRESS_LIST, new TypeToken<ServerModel<List<AddressBean>>>() {}.getType(), null, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel model) {
                // Each outcome (success, error or failure) calls finishRefresh, so the pull
                // animation always stops.
                binding.sr.finishRefresh();
                // The list is cleared even when the data is null, so an empty response shows an
                // empty list rather than old entries.
                addressList.clear();
                if (model.getData() != null) {
                    // This unchecked cast relies on the TypeToken above having parsed the data as
                    // List<AddressBean>.
                    addressList.addAll((List<AddressBean>) model.getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ServerModel model) {
                // On error or failure, the previous list stays on screen unchanged.
                binding.sr.finishRefresh();
            }

            @Override
            public void onFail() {
                binding.sr.finishRefresh();
            }
        });
    }
}
