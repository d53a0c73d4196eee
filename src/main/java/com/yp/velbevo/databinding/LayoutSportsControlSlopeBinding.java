/*
 * Gives typed access to the slope control layout: a LinearLayout root that also serves as llSlope,
 * two ImageViews, ivSlopeAdd and ivSlopeSub, and the tvSlope TextView. Inflation goes through the
 * three-argument inflate, which hands the new view to bind. bind searches for the three children
 * in a fixed order and either builds the binding or throws, naming the first id it did not find.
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

import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.layout_sports_control_slope (a stub of framlayout_sports_control), each looked up once in bind.
 */
public final class LayoutSportsControlSlopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSlope;

  @NonNull
  public final ImageView ivSlopeAdd;

  @NonNull
  public final ImageView ivSlopeSub;

  @NonNull
  public final TextView tvSlope;

  private LayoutSportsControlSlopeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSlope, @NonNull ImageView ivSlopeAdd, @NonNull ImageView ivSlopeSub, @NonNull TextView tvSlope) {
    this.rootView = rootView;
    this.llSlope = llSlope;
    this.ivSlopeAdd = ivSlopeAdd;
    this.ivSlopeSub = ivSlopeSub;
    this.tvSlope = tvSlope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsControlSlopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsControlSlopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from it.
    // Because addView is then called by hand, attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_sports_control_slope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsControlSlopeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivSlopeAdd, then ivSlopeSub, then tvSlope. When several are absent, only the
    // first in that order is named; for example, with both buttons missing the message ends in
    // :id/ivSlopeAdd.
    missingId: {
      id = R.id.ivSlopeAdd;
      ImageView ivSlopeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSlopeAdd == null) {
        break missingId;
      }

      id = R.id.ivSlopeSub;
      ImageView ivSlopeSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSlopeSub == null) {
        break missingId;
      }

      id = R.id.tvSlope;
      TextView tvSlope = ViewBindings.findChildViewById(rootView, id);
      if (tvSlope == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as llSlope, so both fields
      // refer to the same view object.
      return new LayoutSportsControlSlopeBinding((LinearLayout) rootView, (LinearLayout) rootView, ivSlopeAdd, ivSlopeSub, tvSlope);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
