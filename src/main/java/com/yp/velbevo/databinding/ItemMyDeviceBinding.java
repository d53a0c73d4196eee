/*
 * Binds a device item layout, an image plus connection-status and device-name texts under a
 * RelativeLayout root, to typed fields. inflate creates the views and bind looks up iv,
 * tv_device_connect_status and tv_device_name in order. The binding is built only when all three
 * exist; otherwise a NullPointerException names the first missing id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

/**
 * 我的设备模块 条目
 */
public final class ItemMyDeviceBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the item, exposed only through getRoot and the object the cast in bind
   * must succeed on.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 图片
   */
  @NonNull
  public final ImageView iv;

  /**
   * 连接状态
   */
  @NonNull
  public final TextView tvDeviceConnectStatus;

  /**
   * 设备名称
   */
  @NonNull
  public final TextView tvDeviceName;

  private ItemMyDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvDeviceConnectStatus, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDeviceConnectStatus = tvDeviceConnectStatus;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. A true attachToParent adds the view in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id is set to the id being searched. A null result breaks out with that
    // id kept for the error message.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_device_connect_status;
      TextView tvDeviceConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached once all three lookups return views. A root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ItemMyDeviceBinding((RelativeLayout) rootView, iv, tvDeviceConnectStatus,
          tvDeviceName);
    }
    // Example: with iv present but tv_device_connect_status absent, id is
    // R.id.tv_device_connect_status and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
