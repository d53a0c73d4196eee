/*
 * Lists the user's devices in item_my_device rows with a name, a rounded picture and a status
 * text. The status color depends on whether the device's machine id matches the id saved in Hawk
 * under "device_machine_Id".
 */
package com.yp.velbevo.my.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.MyDeviceBean;

import java.util.List;

/**
 * @description: 设备adapter
 */
public class MyDeviceAdapter extends BaseQuickAdapter<MyDeviceBean, BaseViewHolder> {


    public MyDeviceAdapter(List<MyDeviceBean> data) {
        super(R.layout.item_my_device, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyDeviceBean item) {
        // Type name and machine name are concatenated directly, with no separator between them.
        holder.setText(R.id.tv_device_name, item.getMachineTypeName() + item.getMachineName());


        ImageView iv = holder.getView(R.id.iv);
        Glide.with(mContext).load(item.getPicUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20))).into(iv);

        // Only the one device whose id equals the stored id gets color_00C9BB. Every other row,
        // including all rows when nothing is stored, gets color_8C8C94. Each path sets a color, so
        // recycled rows are always reset.
        if (Hawk.contains("device_machine_Id")){
            String mac = Hawk.get("device_machine_Id");
            // The stored value is the receiver of equals, so a null machine id on the item simply
            // compares as not matching.
            if (!TextUtils.isEmpty(mac)&&!TextUtils.isEmpty(mac)&&mac.equals(item.getMachineId())){
                holder.setTextColor(R.id.tv_device_connect_status,ContextCompat.getColor(mContext,R.color.color_00C9BB));
            }else {
                holder.setTextColor(R.id.tv_device_connect_status,ContextCompat.getColor(mContext,R.color.color_8C8C94));
            }
        }else {
            holder.setTextColor(R.id.tv_device_connect_status,ContextCompat.getColor(mContext,R.color.color_8C8C94));
        }
    }
}
