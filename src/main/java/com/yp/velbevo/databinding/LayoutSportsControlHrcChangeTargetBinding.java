/*
 * Wraps a layout whose root is itself the llHrcChangeTarget LinearLayout, so the binding holds the
 * same view in two fields and performs no child lookups. inflate either leaves the root detached
 * or adds it to the given parent, then calls bind, which only casts. A root of any other type
 * fails with ClassCastException rather than the missing-id NullPointerException thrown by the
 * other bindings.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yp.velbevo.R;

/**
 * Holds the views of R.layout.layout_sports_control_hrc_change_target (a stub of framlayout_sports_control), each looked up once in bind.
 */
public final class LayoutSportsControlHrcChangeTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHrcChangeTarget;

  private LayoutSportsControlHrcChangeTargetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHrcChangeTarget) {
    this.rootView = rootView;
    this.llHrcChangeTarget = llHrcChangeTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsControlHrcChangeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsControlHrcChangeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.layout_sports_control_hrc_change_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsControlHrcChangeTargetBinding bind(@NonNull View rootView) {
    return new LayoutSportsControlHrcChangeTargetBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
