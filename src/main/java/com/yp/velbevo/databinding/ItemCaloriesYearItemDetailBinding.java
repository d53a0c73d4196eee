/*
 * Gives typed access to the item_calories_year_item_detail layout: a RelativeLayout root with
 * three TextViews, tv_device_fat, tv_device_time and tv_sports_type. Both inflate overloads lead
 * to bind, which finds each child in order and builds the holder only when all three exist.
 * Otherwise it throws with the resource name of the missing id.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

/**
 * Each instance is immutable and holds the root it was bound from; getRoot returns that same view.
 */
public final class ItemCaloriesYearItemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDeviceFat;

  @NonNull
  public final TextView tvDeviceTime;

  @NonNull
  public final TextView tvSportsType;

  private ItemCaloriesYearItemDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDeviceFat, @NonNull TextView tvDeviceTime,
      @NonNull TextView tvSportsType) {
    this.rootView = rootView;
    this.tvDeviceFat = tvDeviceFat;
    this.tvDeviceTime = tvDeviceTime;
    this.tvSportsType = tvSportsType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaloriesYearItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaloriesYearItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calories_year_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaloriesYearItemDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If tv_device_fat is found but tv_device_time is not, id still holds R.id.tv_device_time at
    // the break, so that is the name in the message.
    missingId: {
      id = R.id.tv_device_fat;
      TextView tvDeviceFat = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceFat == null) {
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

      return new ItemCaloriesYearItemDetailBinding((RelativeLayout) rootView, tvDeviceFat,
          tvDeviceTime, tvSportsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partial holder, means fields marked NonNull are never
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
