/*
 * Gives typed access to the speed control layout: a LinearLayout root that doubles as llSpeed, the
 * ivSpeedAdd and ivSpeedSub ImageViews, and the tvShowSpeed TextView. Either inflate overload
 * creates the tree and passes it to bind. bind looks up the three children in sequence and returns
 * the binding, or throws a NullPointerException carrying the resource name of the first child it
 * could not find.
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
 * Holds the views of R.layout.layout_sports_control_speed (a stub of framlayout_sports_control), each looked up once in bind.
 */
public final class LayoutSportsControlSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final ImageView ivSpeedAdd;

  @NonNull
  public final ImageView ivSpeedSub;

  @NonNull
  public final TextView tvShowSpeed;

  private LayoutSportsControlSpeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSpeed, @NonNull ImageView ivSpeedAdd, @NonNull ImageView ivSpeedSub, @NonNull TextView tvShowSpeed) {
    this.rootView = rootView;
    this.llSpeed = llSpeed;
    this.ivSpeedAdd = ivSpeedAdd;
    this.ivSpeedSub = ivSpeedSub;
    this.tvShowSpeed = tvShowSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsControlSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsControlSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params for the root. Attaching happens in the following
    // addView call, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sports_control_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsControlSpeedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break id is the one that failed. For
    // example, if ivSpeedAdd and ivSpeedSub are found but tvShowSpeed is missing, the message ends
    // in :id/tvShowSpeed.
    missingId: {
      id = R.id.ivSpeedAdd;
      ImageView ivSpeedAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedAdd == null) {
        break missingId;
      }

      id = R.id.ivSpeedSub;
      ImageView ivSpeedSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedSub == null) {
        break missingId;
      }

      id = R.id.tvShowSpeed;
      TextView tvShowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSpeed == null) {
        break missingId;
      }

      // rootView appears as both the root and llSpeed, so getRoot() and llSpeed return the same
      // LinearLayout.
      return new LayoutSportsControlSpeedBinding((LinearLayout) rootView, (LinearLayout) rootView, ivSpeedAdd, ivSpeedSub, tvShowSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
