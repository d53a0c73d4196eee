/*
 * Binds each AddressBean to one row of item_address_manager: the name, the phone and the four
 * address parts joined by spaces. rlEdit and rlAddress are both registered as child click targets,
 * so the list's owner tells an edit tap from a choose tap by view id.
 */
package com.yp.velbevo.farm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.farm.bean.AddressBean;

import java.util.List;

/**
 * Rows of the address book: consignee, phone and full address; rlEdit opens the edit screen.
 */
public class AddressManagerAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressManagerAdapter(List<AddressBean> data) {
        super(R.layout.item_address_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // Only isDefault == 1 adds the default marker after the name; 0 or any other value shows
        // the bare name.
        String name = item.getIsDefault() == 1 ? item.getCneeName() + "（默认）" : item.getCneeName();
        helper.setText(R.id.tvName, name)
                .setText(R.id.tvPhoneNumber, item.getCneePhone())
                .setText(R.id.tvAddress, item.getProv() + " " + item.getCity() + " " + item.getCountry() + " " + item.getAddrDetail())
                .addOnClickListener(R.id.rlEdit)
                .addOnClickListener(R.id.rlAddress);
    }
}
