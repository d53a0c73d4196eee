/*
 * Wraps one inflated screen layout and holds typed references to the thirteen views the code reads
 * from it, including two DecimalScaleRulerView rulers. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up every view by id and builds the object only after all of them are found. Once
 * built, every public field is final and non-null, and getRoot returns the RelativeLayout the
 * lookups started from.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.DecimalScaleRulerView;
import com.yp.velbevo.R;

public final class ActivityCompletePersonalInforBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so generic ViewBinding code can reach the root
   * without knowing this class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecimalScaleRulerView heightRulerView;

  @NonNull
  public final LinearLayout llCompletePersonalBack;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlScale;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final DecimalScaleRulerView weightRulerView;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null; the arguments are stored as given with no further checks.
   */
  private ActivityCompletePersonalInforBinding(@NonNull RelativeLayout rootView,
      @NonNull DecimalScaleRulerView heightRulerView,
      @NonNull LinearLayout llCompletePersonalBack, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llWeight, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlScale, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvHeight, @NonNull TextView tvHeightTitle,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightTitle,
      @NonNull DecimalScaleRulerView weightRulerView) {
    this.rootView = rootView;
    this.heightRulerView = heightRulerView;
    this.llCompletePersonalBack = llCompletePersonalBack;
    this.llHeight = llHeight;
    this.llWeight = llWeight;
    this.rlOne = rlOne;
    this.rlScale = rlScale;
    this.rlTitle = rlTitle;
    this.tvConfirm = tvConfirm;
    this.tvHeight = tvHeight;
    this.tvHeightTitle = tvHeightTitle;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
    this.weightRulerView = weightRulerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletePersonalInforBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached anywhere; the
    // caller must add getRoot() to a window or view itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletePersonalInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // for the root; with true it would return parent itself, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_complete_personal_infor, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletePersonalInforBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.heightRulerView;
      // Lookups run in field order, so when several views are missing only the earliest one in
      // this sequence is reported; a rootView that is not a ViewGroup makes every lookup return
      // null, so heightRulerView is reported.
      DecimalScaleRulerView heightRulerView = ViewBindings.findChildViewById(rootView, id);
      if (heightRulerView == null) {
        break missingId;
      }

      id = R.id.ll_complete_personal_back;
      LinearLayout llCompletePersonalBack = ViewBindings.findChildViewById(rootView, id);
      if (llCompletePersonalBack == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_scale;
      RelativeLayout rlScale = ViewBindings.findChildViewById(rootView, id);
      if (rlScale == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.weightRulerView;
      DecimalScaleRulerView weightRulerView = ViewBindings.findChildViewById(rootView, id);
      if (weightRulerView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout, even when every id was found.
      return new ActivityCompletePersonalInforBinding((RelativeLayout) rootView, heightRulerView,
          llCompletePersonalBack, llHeight, llWeight, rlOne, rlScale, rlTitle, tvConfirm, tvHeight,
          tvHeightTitle, tvWeight, tvWeightTitle, weightRulerView);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_confirm
    // produces a message ending in ":id/tv_confirm" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means any binding a caller receives has every field
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
