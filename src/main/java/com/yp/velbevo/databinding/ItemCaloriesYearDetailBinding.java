/*
 * Binds the item_calories_year_detail layout, whose root is a LinearLayout rather than a
 * RelativeLayout. The root holds an ImageView, iv_device_type, a RewriteRecyclerView, rv, and a
 * TextView, tv_device_name. inflate creates the tree and passes it to bind, which resolves the
 * three children in that order and returns a holder, or throws naming the first missing id.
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

import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

public final class ItemCaloriesYearDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceType;

  /**
   * Typed as the RewriteRecyclerView from lib_common, so the view with id rv in the layout must be
   * of that class or a subclass.
   */
  @NonNull
  public final RewriteRecyclerView rv;

  @NonNull
  public final TextView tvDeviceName;

  private ItemCaloriesYearDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceType, @NonNull RewriteRecyclerView rv,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.rv = rv;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaloriesYearDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaloriesYearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params to the LinearLayout root
    // without attaching it.
    View root = inflater.inflate(R.layout.item_calories_year_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaloriesYearDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.rv;
      RewriteRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast matches the return type of getRoot; a layout whose root is not a LinearLayout
      // fails here.
      return new ItemCaloriesYearDetailBinding((LinearLayout) rootView, ivDeviceType, rv,
          tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
