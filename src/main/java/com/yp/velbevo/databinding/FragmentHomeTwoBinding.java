/*
 * Holds typed references to the views of the R.layout.fragment_home_two layout, so callers do not
 * repeat findViewById lookups. Both inflate methods build the view tree and pass it to bind, which
 * finds each required child by id, stops at the first one it cannot find and throws, and otherwise
 * hands them all to the private constructor. The root must be a LinearLayout; it is returned by
 * getRoot and also stored as llMainContent. Every field is final, so a binding never changes after
 * bind returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;
import com.yp.velbevo.view.PullScrollView;

public final class FragmentHomeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivBlueToothStatus;

  @NonNull
  public final ImageView ivFloat;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final LottieAnimationView lottieFloat;

  @NonNull
  public final PullScrollView pullScroll;

  @NonNull
  public final RelativeLayout rlFloat;

  @NonNull
  public final RelativeLayout rlHomeTitle;

  @NonNull
  public final RewriteRecyclerView rvHomeContent;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentHomeTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddDevice,
      @NonNull ImageView ivBlueToothStatus, @NonNull ImageView ivFloat,
      @NonNull LinearLayout llMainContent, @NonNull LottieAnimationView lottieFloat,
      @NonNull PullScrollView pullScroll, @NonNull RelativeLayout rlFloat,
      @NonNull RelativeLayout rlHomeTitle, @NonNull RewriteRecyclerView rvHomeContent,
      @NonNull TextView tvBluetoothStatus, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivAddDevice = ivAddDevice;
    this.ivBlueToothStatus = ivBlueToothStatus;
    this.ivFloat = ivFloat;
    this.llMainContent = llMainContent;
    this.lottieFloat = lottieFloat;
    this.pullScroll = pullScroll;
    this.rlFloat = rlFloat;
    this.rlHomeTitle = rlHomeTitle;
    this.rvHomeContent = rvHomeContent;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_home_two, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups run in field order and leave the block at the first null, so only one missing view
    // is reported even when several are absent.
    missingId: {
      id = R.id.iv_addDevice;
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_blueToothStatus;
      ImageView ivBlueToothStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueToothStatus == null) {
        break missingId;
      }

      id = R.id.iv_float;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so id is not updated here; a root that is not
      // a LinearLayout throws ClassCastException at this cast, before the remaining lookups.
      LinearLayout llMainContent = (LinearLayout) rootView;

      id = R.id.lottie_float;
      LottieAnimationView lottieFloat = ViewBindings.findChildViewById(rootView, id);
      if (lottieFloat == null) {
        break missingId;
      }

      id = R.id.pull_scroll;
      PullScrollView pullScroll = ViewBindings.findChildViewById(rootView, id);
      if (pullScroll == null) {
        break missingId;
      }

      id = R.id.rl_float;
      RelativeLayout rlFloat = ViewBindings.findChildViewById(rootView, id);
      if (rlFloat == null) {
        break missingId;
      }

      id = R.id.rl_home_title;
      RelativeLayout rlHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTitle == null) {
        break missingId;
      }

      id = R.id.rv_home_content;
      RewriteRecyclerView rvHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeContent == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_status;
      TextView tvBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new FragmentHomeTwoBinding((LinearLayout) rootView, ivAddDevice, ivBlueToothStatus,
          ivFloat, llMainContent, lottieFloat, pullScroll, rlFloat, rlHomeTitle, rvHomeContent,
          tvBluetoothStatus, tvDeviceName);
    }
    // The message carries the full resource name, for example "com.yp.velbevo:id/lottie_float" when
    // the animation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
