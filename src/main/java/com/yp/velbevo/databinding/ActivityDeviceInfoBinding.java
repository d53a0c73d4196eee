/*
 * Inflates or wraps the device-info screen's view tree and keeps final, typed references to its
 * root RelativeLayout and nine child views, among them an ImageView, three TextViews, a
 * LinearLayout and a LoadingView. Both inflate overloads end in bind, which is the one place that
 * resolves children by id. The private constructor only stores what bind found, so an instance
 * exists only when every required view was present, and callers can use any field without a null
 * check.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.SuperKotlin.pictureviewer.R;
import com.yp.lib_common.view.LoadingView;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout llDeviceInfoBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSportsTime;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final View v;

  private ActivityDeviceInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDevice,
      @NonNull LinearLayout llDeviceInfoBack, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull TextView tvDeviceName,
      @NonNull TextView tvSportsTime, @NonNull TextView tvUnbind, @NonNull View v) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.llDeviceInfoBack = llDeviceInfoBack;
    this.loadingView = loadingView;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvDeviceName = tvDeviceName;
    this.tvSportsTime = tvSportsTime;
    this.tvUnbind = tvUnbind;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container; the caller must add it
    // somewhere, typically with setContentView, before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by the explicit addView below, so bind sees an unattached root either way;
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so any break leaves the failing id in this
    // variable. Lookups run in field order, so only the first absent view is reported even if
    // several are missing.
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ll_device_info_back;
      LinearLayout llDeviceInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfoBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_sports_time;
      TextView tvSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTime == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The layout root itself must be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityDeviceInfoBinding((RelativeLayout) rootView, ivDevice, llDeviceInfoBack,
          loadingView, rlTitle, rv, tvDeviceName, tvSportsTime, tvUnbind, v);
    }
    // Reached only through a break; a missing tv_unbind, for example, gives "Missing required view
    // with ID: <package>:id/tv_unbind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
