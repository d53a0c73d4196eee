/*
 * Binds a device selection item for new users, an image, an inner RelativeLayout and a text under
 * a RelativeLayout root, to typed fields. inflate creates the layout and passes the root to bind.
 * bind finds iv, rl and tv in that order and throws a NullPointerException naming the first one
 * missing.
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
 * 新用户设备选择条目
 */
public final class ItemNewUserDeviceSelectBinding implements ViewBinding {
  /**
   * Outer RelativeLayout returned by getRoot. It is a separate object from the field rl, which
   * bind finds by id below the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 条目图片
   */
  @NonNull
  public final ImageView iv;

  /**
   * 条目内容布局
   */
  @NonNull
  public final RelativeLayout rl;

  /**
   * 文字
   */
  @NonNull
  public final TextView tv;

  /**
   * Private so that bind, after finding all three views, is the only creator.
   */
  private ItemNewUserDeviceSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rl, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.rl = rl;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewUserDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewUserDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching with attachToParent true happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_user_device_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUserDeviceSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break after a null result leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when iv, rl and tv were all found. The root must be a RelativeLayout for this
      // cast.
      return new ItemNewUserDeviceSelectBinding((RelativeLayout) rootView, iv, rl, tv);
    }
    // Example: a layout containing iv but no rl leaves id at R.id.rl, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
