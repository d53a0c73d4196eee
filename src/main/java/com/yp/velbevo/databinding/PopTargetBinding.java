/*
 * Wraps one inflated layout and holds typed references to fifteen of its child views, so callers
 * use fields instead of repeated id lookups. Both inflate overloads lead into bind, which finds
 * every child by id in a fixed order and only then calls the private constructor, so a returned
 * instance has every field set. If a lookup fails, bind names the first missing id and throws
 * instead of returning a partial object. getRoot returns the top-level RelativeLayout that bind
 * received.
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

import com.yp.velbevo.R;

public final class PopTargetBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; a layout whose root is
   * another view type fails that cast with ClassCastException, so no instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivKcal;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llContinueRun;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llKcal;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFinishRun;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, and only after all fifteen lookups have returned a
   * view.
   */
  private PopTargetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDistance,
      @NonNull ImageView ivKcal, @NonNull ImageView ivNumber, @NonNull ImageView ivTime,
      @NonNull LinearLayout llContinueRun, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llKcal, @NonNull LinearLayout llNumber, @NonNull LinearLayout llTime,
      @NonNull TextView tvCountdown, @NonNull TextView tvDistance, @NonNull TextView tvFinishRun,
      @NonNull TextView tvKcal, @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDistance = ivDistance;
    this.ivKcal = ivKcal;
    this.ivNumber = ivNumber;
    this.ivTime = ivTime;
    this.llContinueRun = llContinueRun;
    this.llDistance = llDistance;
    this.llKcal = llKcal;
    this.llNumber = llNumber;
    this.llTime = llTime;
    this.tvCountdown = tvCountdown;
    this.tvDistance = tvDistance;
    this.tvFinishRun = tvFinishRun;
    this.tvKcal = tvKcal;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true. The inflater can then use parent to
    // build layout params without adding the view, and the add happens below, so bind works on the
    // same root either way.
    View root = inflater.inflate(R.layout.pop_target, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because parent is dereferenced directly
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTargetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that was
    // not found. Lookups run in field order, so when several views are absent only the first one
    // is reported.
    missingId: {
      id = R.id.iv_distance;
      // findChildViewById searches beneath rootView and returns null instead of throwing when no
      // view matches.
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_kcal;
      ImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_continue_run;
      LinearLayout llContinueRun = ViewBindings.findChildViewById(rootView, id);
      if (llContinueRun == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_kcal;
      LinearLayout llKcal = ViewBindings.findChildViewById(rootView, id);
      if (llKcal == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_finish_run;
      TextView tvFinishRun = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishRun == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new PopTargetBinding((RelativeLayout) rootView, ivDistance, ivKcal, ivNumber, ivTime,
          llContinueRun, llDistance, llKcal, llNumber, llTime, tvCountdown, tvDistance, tvFinishRun,
          tvKcal, tvNumber, tvTime);
    }
    // Example: iv_distance through ll_number are found but ll_time is absent. The break then
    // leaves id equal to R.id.ll_time, and the message ends with a name of the form
    // package:id/ll_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
