/*
 * Inflates or wraps the device-type screen's view tree and holds final references to its root
 * RelativeLayout and four child views. Either inflate overload passes the new root to bind, which
 * looks up every child by id before the private constructor runs. No instance is built unless all
 * four are found.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;

public final class ActivityDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDeviceTypeBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View v;

  private ActivityDeviceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDeviceTypeBack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rv, @NonNull View v) {
    this.rootView = rootView;
    this.llDeviceTypeBack = llDeviceTypeBack;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup so the failure path can name it. The order is fixed,
    // and the first view not found ends the search.
    missingId: {
      id = R.id.ll_device_type_back;
      LinearLayout llDeviceTypeBack = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceTypeBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityDeviceTypeBinding((RelativeLayout) rootView, llDeviceTypeBack, rlTitle,
          rv, v);
    }
    // If rl_title were absent, the message would read "Missing required view with ID:
    // <package>:id/rl_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
