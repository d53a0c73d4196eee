/*
 * Binds the pop_sports_control popup: four ImageViews named for adding and subtracting slop and
 * speed, three RelativeLayouts and four TextViews under a RelativeLayout root. The inflate
 * overloads delegate to bind, which checks ten ids in a fixed order and throws on the first one
 * missing. rlOne is the root itself rather than a child.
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
 * Holds the views of R.layout.pop_sports_control, each looked up once in bind.
 */
public final class PopSportsControlBinding implements ViewBinding {
  /**
   * getRoot returns this; rlOne refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSlopAdd;

  @NonNull
  public final ImageView ivSlopSub;

  @NonNull
  public final ImageView ivSpeedAdd;

  @NonNull
  public final ImageView ivSpeedSub;

  /**
   * Not a child view: this is the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlShowControl;

  @NonNull
  public final RelativeLayout rlSlop;

  @NonNull
  public final TextView tvShowControl;

  @NonNull
  public final TextView tvSlop;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedName;

  private PopSportsControlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSlopAdd,
      @NonNull ImageView ivSlopSub, @NonNull ImageView ivSpeedAdd, @NonNull ImageView ivSpeedSub,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlShowControl,
      @NonNull RelativeLayout rlSlop, @NonNull TextView tvShowControl, @NonNull TextView tvSlop,
      @NonNull TextView tvSpeed, @NonNull TextView tvSpeedName) {
    this.rootView = rootView;
    this.ivSlopAdd = ivSlopAdd;
    this.ivSlopSub = ivSlopSub;
    this.ivSpeedAdd = ivSpeedAdd;
    this.ivSpeedSub = ivSpeedSub;
    this.rlOne = rlOne;
    this.rlShowControl = rlShowControl;
    this.rlSlop = rlSlop;
    this.tvShowControl = tvShowControl;
    this.tvSlop = tvSlop;
    this.tvSpeed = tvSpeed;
    this.tvSpeedName = tvSpeedName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSportsControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSportsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the popup root; addView then attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.pop_sports_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSportsControlBinding bind(@NonNull View rootView) {
    // Order of checks: iv_slop_add, iv_slop_sub, iv_speed_add, iv_speed_sub, rl_show_control,
    // rl_slop, tv_show_control, tv_slop, tv_speed, tv_speed_name. For example, if rl_slop and
    // tv_speed are both absent, the message names rl_slop.
    int id;
    missingId: {
      id = R.id.iv_slop_add;
      ImageView ivSlopAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSlopAdd == null) {
        break missingId;
      }

      id = R.id.iv_slop_sub;
      ImageView ivSlopSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSlopSub == null) {
        break missingId;
      }

      id = R.id.iv_speed_add;
      ImageView ivSpeedAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedAdd == null) {
        break missingId;
      }

      id = R.id.iv_speed_sub;
      ImageView ivSpeedSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedSub == null) {
        break missingId;
      }

      // No lookup here, so no id is set; this cast fails with ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rlOne = (RelativeLayout) rootView;

      id = R.id.rl_show_control;
      RelativeLayout rlShowControl = ViewBindings.findChildViewById(rootView, id);
      if (rlShowControl == null) {
        break missingId;
      }

      id = R.id.rl_slop;
      RelativeLayout rlSlop = ViewBindings.findChildViewById(rootView, id);
      if (rlSlop == null) {
        break missingId;
      }

      id = R.id.tv_show_control;
      TextView tvShowControl = ViewBindings.findChildViewById(rootView, id);
      if (tvShowControl == null) {
        break missingId;
      }

      id = R.id.tv_slop;
      TextView tvSlop = ViewBindings.findChildViewById(rootView, id);
      if (tvSlop == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_name;
      TextView tvSpeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new PopSportsControlBinding((RelativeLayout) rootView, ivSlopAdd, ivSlopSub,
          ivSpeedAdd, ivSpeedSub, rlOne, rlShowControl, rlSlop, tvShowControl, tvSlop, tvSpeed,
          tvSpeedName);
    }
    // id still holds the lookup that broke out, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
