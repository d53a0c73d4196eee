/*
 * Binds the item_home_target layout and exposes fifteen child views: three images, two progress
 * bars, five nested RelativeLayouts and five text views. The inflate overloads funnel into bind,
 * which resolves each id in turn, stops at the first one that is absent and throws with its
 * resource name. Only when all fifteen resolve does bind call the private constructor, passing
 * them in the same order as the fields. The returned holder keeps references to these views, so
 * callers can update them directly instead of searching the hierarchy again.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemHomeTargetBinding implements ViewBinding {
  /**
   * The root is itself a RelativeLayout, distinct from the five RelativeLayout children below,
   * which are found by id underneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ProgressBar pbKcal;

  @NonNull
  public final ProgressBar pbTime;

  /**
   * These five containers are all typed RelativeLayout; if the layout declares any of them as a
   * different view class, the assignment from findChildViewById fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlFive;

  @NonNull
  public final RelativeLayout rlFour;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvActKcal;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTargetKcal;

  @NonNull
  public final TextView tvTargetTime;

  /**
   * Private so that instances come only from bind, which checks that each argument was actually
   * found. The parameter order must match the argument list in bind exactly, since many parameters
   * share a type and a swap would still compile.
   */
  private ItemHomeTargetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivOne, @NonNull ImageView ivTwo, @NonNull ProgressBar pbKcal,
      @NonNull ProgressBar pbTime, @NonNull RelativeLayout rlFive, @NonNull RelativeLayout rlFour,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlThree, @NonNull RelativeLayout rlTwo,
      @NonNull TextView tvActKcal, @NonNull TextView tvActTime, @NonNull TextView tvOne,
      @NonNull TextView tvTargetKcal, @NonNull TextView tvTargetTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.pbKcal = pbKcal;
    this.pbTime = pbTime;
    this.rlFive = rlFive;
    this.rlFour = rlFour;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.tvActKcal = tvActKcal;
    this.tvActTime = tvActTime;
    this.tvOne = tvOne;
    this.tvTargetKcal = tvTargetKcal;
    this.tvTargetTime = tvTargetTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root's own layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_target, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException here,
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // From here the lookups switch to ProgressBar; a missing pb_kcal leaves id at R.id.pb_kcal,
      // so the exception names that id even though the three image views before it were found.
      id = R.id.pb_kcal;
      ProgressBar pbKcal = ViewBindings.findChildViewById(rootView, id);
      if (pbKcal == null) {
        break missingId;
      }

      id = R.id.pb_time;
      ProgressBar pbTime = ViewBindings.findChildViewById(rootView, id);
      if (pbTime == null) {
        break missingId;
      }

      id = R.id.rl_five;
      RelativeLayout rlFive = ViewBindings.findChildViewById(rootView, id);
      if (rlFive == null) {
        break missingId;
      }

      id = R.id.rl_four;
      RelativeLayout rlFour = ViewBindings.findChildViewById(rootView, id);
      if (rlFour == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = ViewBindings.findChildViewById(rootView, id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_act_kcal;
      TextView tvActKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvActKcal == null) {
        break missingId;
      }

      id = R.id.tv_act_time;
      TextView tvActTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_target_kcal;
      TextView tvTargetKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetKcal == null) {
        break missingId;
      }

      id = R.id.tv_target_time;
      TextView tvTargetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTime == null) {
        break missingId;
      }

      return new ItemHomeTargetBinding((RelativeLayout) rootView, ivBg, ivOne, ivTwo, pbKcal, pbTime,
          rlFive, rlFour, rlOne, rlThree, rlTwo, tvActKcal, tvActTime, tvOne, tvTargetKcal,
          tvTargetTime);
    }
    // Reachable only through a break, so id is always the id of the lookup that failed;
    // getResourceName turns it into a readable name, such as one ending in ":id/tv_target_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
