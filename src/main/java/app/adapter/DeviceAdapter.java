/*
 * Binds the user's device list. Each row shows the device name and a rounded, center-cropped
 * picture, and colors its state text to mark whether it is the current device. The current device
 * id is read from the default MMKV store on every bind, so a change to that stored value shows
 * once the list is redrawn.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mmkv.MMKV;
import com.yp.lib_common.R;
import com.yp.velbevo.my.bean.MyDeviceBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class DeviceAdapter extends BaseQuickAdapter<MyDeviceBean, BaseViewHolder> {

    public DeviceAdapter(@Nullable List<MyDeviceBean> data) {
        super(R.layout.item_my_device_v2, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyDeviceBean item) {
        bindDevice(helper, item);
    }

    public void bindDevice(BaseViewHolder helper, MyDeviceBean item) {
        helper.setText(R.id.tv_device_name, item.getMachineName());
        ImageView ivDevice = helper.getView(R.id.iv_cover);
        // RoundedCorners takes a radius in pixels, so 20 is not scaled for density. CenterCrop
        // runs first, so the corners are cut on the cropped image.
        Glide.with(mContext)
                .load(item.getPicUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                .into(ivDevice);
        // Highlight the device whose id is stored as the current machine
        MMKV kv = MMKV.defaultMMKV();
        // machineId stays empty when the key is absent. In that case the outer else below applies
        // the grey color.
        String machineId = "";
        if (kv.contains("device_machine_Id")) {
            machineId = kv.decodeString("device_machine_Id");
            // A row gets the accent color only when the stored id is non-empty and equal to this
            // device's id. Every other row is set to grey, which also clears a recycled row's
            // highlight.
            if (!TextUtils.isEmpty(machineId) && !TextUtils.isEmpty(machineId) && machineId.equals(item.getMachineId())) {
                helper.setTextColor(R.id.tv_device_state, ContextCompat.getColor(mContext, R.color.color_3449C1));
            } else {
                helper.setTextColor(R.id.tv_device_state, ContextCompat.getColor(mContext, R.color.color_8C8C94));
            }
        } else {
            helper.setTextColor(R.id.tv_device_state, ContextCompat.getColor(mContext, R.color.color_8C8C94));
        }

    }

}
