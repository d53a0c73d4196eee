/*
 * Binds a liked-content item, a cover image, a VIP icon and four text views under a LinearLayout
 * root, to typed fields. inflate builds the view tree and calls bind on its root. bind looks up
 * the six children in a fixed order and passes them to the private constructor. If any is absent,
 * it throws a NullPointerException naming that id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

/**
 * 我的点赞模块  条目
 */
public final class ItemMyLikeBinding implements ViewBinding {
  /**
   * Root LinearLayout of the item, returned by getRoot and required by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 封面图片
   */
  @NonNull
  public final ImageView iv;

  /**
   * vip标签图标
   */
  @NonNull
  public final ImageView ivVip;

  /**
   * 教练
   */
  @NonNull
  public final TextView tvCoach;

  /**
   * 设备类型
   */
  @NonNull
  public final TextView tvDeviceType;

  /**
   * 时间
   */
  @NonNull
  public final TextView tvTime;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, so every argument has already been checked for null.
   */
  private ItemMyLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivVip, @NonNull TextView tvCoach, @NonNull TextView tvDeviceType,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivVip = ivVip;
    this.tvCoach = tvCoach;
    this.tvDeviceType = tvDeviceType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and the inflater never attaches. If attachToParent is
    // true, the view is added next and parent must not be null.
    View root = inflater.inflate(R.layout.item_my_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run iv, iv_vip, tv_coach, tv_device_type, tv_time, tv_title. id is updated before
    // each one, so the first null result breaks out with that id.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_coach;
      TextView tvCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views exist here. A root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ItemMyLikeBinding((LinearLayout) rootView, iv, ivVip, tvCoach, tvDeviceType,
          tvTime, tvTitle);
    }
    // Example: with iv and iv_vip found but tv_coach missing, id equals R.id.tv_coach and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
