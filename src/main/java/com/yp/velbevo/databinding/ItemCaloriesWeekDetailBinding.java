/*
 * Gives typed access to the item_calories_week_detail layout, a RelativeLayout root with an
 * ImageView, iv_device_type, and five TextViews: tv_device_fat, tv_device_name, tv_device_time,
 * tv_sports_type and tv_time. inflate builds the tree, can add it to a parent, and calls bind.
 * bind checks the six children in declaration order and calls the private constructor only when
 * all are found. The resulting fields are final, so one holder stays tied to one inflated view.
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

public final class ItemCaloriesWeekDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as an ImageView; a view with this id of another type fails the assignment in bind
   * with a ClassCastException.
   */
  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView tvDeviceFat;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceTime;

  @NonNull
  public final TextView tvSportsType;

  @NonNull
  public final TextView tvTime;

  private ItemCaloriesWeekDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceType, @NonNull TextView tvDeviceFat,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceTime,
      @NonNull TextView tvSportsType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.tvDeviceFat = tvDeviceFat;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTime = tvDeviceTime;
    this.tvSportsType = tvSportsType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaloriesWeekDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaloriesWeekDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the next step calls addView on
    // it.
    View root = inflater.inflate(R.layout.item_calories_week_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaloriesWeekDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Six lookups share one id variable. For example, if the first four succeed and tv_sports_type
    // is missing, id is R.id.tv_sports_type at the break, and tv_time is never searched.
    missingId: {
      id = R.id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_device_fat;
      TextView tvDeviceFat = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceFat == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_time;
      TextView tvDeviceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTime == null) {
        break missingId;
      }

      id = R.id.tv_sports_type;
      TextView tvSportsType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order; the five TextViews share a
      // type, so swapping two would still compile but wire the wrong views.
      return new ItemCaloriesWeekDetailBinding((RelativeLayout) rootView, ivDeviceType, tvDeviceFat,
          tvDeviceName, tvDeviceTime, tvSportsType, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
